/*
 * Shows stored heart-rate records as a list filtered by type and by an inclusive day range, with a
 * pie chart and percentage labels for each type's share. onResume rebuilds the two date-picker
 * popups and the type drop-down, then asks MainHrViewModel for all records. The allHrData observer
 * copies them into allItemHr, and getHistoryByType rebuilds itemHr, the list given to
 * HistoryHrAdapter, from the selected type, timeStart and timeEnd. An empty result gets a sample
 * entry, and a null-id placeholder may be inserted for a native ad. The adapter's item click may
 * show an interstitial before opening HistoryDetailActivity with the record as JSON, and its
 * delete click confirms, deletes and refetches.
 */
package com.pritevik.tracker.checkglucose.feature.HeartRate.history

import android.content.Context.LAYOUT_INFLATER_SERVICE
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.widget.CalendarView
import android.widget.PopupWindow
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.ads.control.admob.AdsConsentManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.pritevik.tracker.checkglucose.Base.BaseFragment
import com.pritevik.tracker.checkglucose.DataBase.heartRate.HeartRateEntity
import com.pritevik.tracker.checkglucose.R
import com.pritevik.tracker.checkglucose.Utils.CommonAds
import com.pritevik.tracker.checkglucose.Views.dropdown.DropDownView
import com.pritevik.tracker.checkglucose.databinding.FragmentHistoryHeartRateBinding
import com.pritevik.tracker.checkglucose.dialog.exitapp.DialogQuestion
import com.pritevik.tracker.checkglucose.dialog.exitapp.callback.IBaseListener
import com.pritevik.tracker.checkglucose.feature.HeartRate.history.adapters.HistoryHrAdapter
import com.pritevik.tracker.checkglucose.feature.HeartRate.main.MainHeartRateActivity
import com.pritevik.tracker.checkglucose.feature.HeartRate.main.viewmodels.MainHrViewModel
import com.pritevik.tracker.checkglucose.models.DropDownModel
import com.pritevik.tracker.checkglucose.models.HeartRateType
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.google.gson.Gson

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class HistoryHearRateFragment : BaseFragment<FragmentHistoryHeartRateBinding>() {
    /**
     * Both popups are recreated on every onResume, so these references always point at the latest
     * instances.
     */
    var popupStartWindow: PopupWindow? = null
    var popupEndWindow: PopupWindow? = null

    lateinit var adapter: HistoryHrAdapter

    lateinit var viewmodel: MainHrViewModel
    /**
     * Displayed rows: filtered records plus, at times, one SAMPLE entry and one placeholder whose
     * id is null.
     */
    var itemHr = ArrayList<HeartRateEntity>()
    /**
     * Unfiltered copy of the last list from allHrData; every filter pass starts again from it.
     */
    var allItemHr = ArrayList<HeartRateEntity>()
    /**
     * Toggle flags for the two popups, set when one is shown and cleared by its dismiss listener.
     */
    var isSelectStartDate: Boolean = false
    var isSelectEndDate: Boolean = false
    /**
     * Range bounds; the pickers replace them with calendars set to midnight of the chosen day.
     */
    var timeStart = Calendar.getInstance()
    var timeEnd = Calendar.getInstance()

    /**
     * Used only for the hint texts; it uses the default locale and time zone.
     */
    private val dateFormat: DateFormat = SimpleDateFormat("dd/MM/yyyy")
    /**
     * Pattern with no time part, used by convertTimeToDate to cut a calendar down to its day.
     */
    private val FORMAT_DATE_DEFAULT = "yyyy/MM/dd"
    var interHistoryDetail: ApInterstitialAd? = null
    private var idHistoryDetail = ""
    /**
     * Arms the native-ad reload in onResume; starts true so the first resume loads one.
     */
    private var isResume = true
    /**
     * Guards against a second native request while one is pending; the nativeHistoryHr observer
     * clears it.
     */
    private var isNativeLoading = false

    override fun setViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHistoryHeartRateBinding {
        return FragmentHistoryHeartRateBinding.inflate(inflater, container, false)
    }

    /**
     * viewListener sets click handlers on this adapter, so this must run first or the lateinit
     * access throws.
     */
    override fun initView() {
        idHistoryDetail = "YOUR_INTERSTITIAL_AD_UNIT_ID"
        // Scoped to this fragment, not to the activity, so this view model instance belongs to
        // this page alone.
        viewmodel = ViewModelProvider(this).get(MainHrViewModel::class.java)
        binding.rcvHistory.layoutManager = LinearLayoutManager(requireContext())
        // itemHr is passed in here; this class changes itemHr in place and then calls
        // notifyDataSetChanged.
        adapter = HistoryHrAdapter(
            requireActivity(),
            itemHr,
        )
        binding.rcvHistory.adapter = adapter


    }

    override fun onResume() {
        super.onResume()

        loadInter()
        // If a date was already picked, the rebuilt popups open at timeStart or timeEnd instead of
        // the defaults.
        showDateStartPopup()
        showDateEndPopup()
        setupDropDownData()
        // The result arrives through the allHrData observer in dataObservable, which refilters and
        // redraws.
        viewmodel.getALLHrData()

        // The date texts stay empty until the user picks a date, so the hint shows the default
        // bound.
        if (binding.tvEndDate.text.toString().isEmpty()) {
            binding.tvEndDate.hint = dateFormat.format(Date())
        }
        if (binding.tvStartDate.text.toString().isEmpty()) {
            // The lenient Calendar normalizes month minus 2, so in January (month 0) the value -2
            // becomes November of the previous year.
            val calendar = Calendar.getInstance()
            calendar.set(
                Calendar.getInstance().get(Calendar.YEAR),
                Calendar.getInstance().get(Calendar.MONTH) - 2,
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
            )
            binding.tvStartDate.hint = dateFormat.format(calendar.time)
        }
        // Runs once per arming of isResume, which is set at start, by the add-data callback, and
        // when the pager selects a page other than index 1.
        if (isResume) {
            // The shared native ad is cleared and the list refreshed before a new one is
            // requested.
            CommonAds.nativeHistoryHr = null
            adapter.notifyDataSetChanged()
            if (!isNativeLoading) {
                if (haveNetworkConnection(requireContext())) {
                    // Without a network nothing is requested and the flag stays false, so a later
                    // armed resume can try again.
                    isNativeLoading = true
                    viewmodel.getNativeHistoryHrKey(
                        requireActivity(),
                        "YOUR_NATIVE_AD_UNIT_ID",
                        R.layout.layout_native_history_hr
                    )
                }
            }
            isResume = false
        }
    }

    override fun viewListener() {
        // A chosen category refilters at once; opening the drop-down closes both date popups.
        binding.ddAlltype.addOnChoseCategory(object : DropDownView.OnFilterChose {
            override fun onClick(value: DropDownModel?) {
                getHistoryByType(value)
            }

            override fun onViewClick() {
                // Nothing is dismissed unless both popups exist, which holds after onResume has
                // run.
                if (popupEndWindow != null && popupStartWindow != null) {
                    popupStartWindow?.dismiss()
                    popupEndWindow?.dismiss()
                }
            }
        })
        // Each tap toggles the start popup and closes the end popup and the drop-down, so only one
        // overlay is open.
        binding.dateFillterStart.setOnClickListener {
            binding.ddAlltype.turnOffCategories()
            if (isSelectStartDate) {
                popupStartWindow?.dismiss()
            } else {
                popupEndWindow?.dismiss()
                binding.ddAlltype.turnOffCategories()
                popupStartWindow?.showAsDropDown(binding.dateFillterStart)
                isSelectStartDate = true
            }
        }
        binding.dateFillterEnd.setOnClickListener {
            binding.ddAlltype.turnOffCategories()
            if (isSelectEndDate) {
                popupEndWindow?.dismiss()
            } else {
                popupStartWindow?.dismiss()
                binding.ddAlltype.turnOffCategories()
                popupEndWindow?.showAsDropDown(binding.dateFillterEnd)
                isSelectEndDate = true
            }
        }
        // The interstitial is shown only when the remote flag, a network, a loaded ad and ad
        // consent all hold; otherwise the detail opens at once.
        adapter.itemClickListener = { data ->
            if (CommonAds.Inter_HistoryDetail_hr &&
                haveNetworkConnection(requireContext()) &&
                interHistoryDetail != null &&
                AdsConsentManager.getConsentResult(requireContext())
            ) {
                AperoAd.getInstance()
                    .forceShowInterstitial(
                        requireContext(),
                        interHistoryDetail,
                        object : AperoAdCallback() {
                            override fun onNextAction() {
                                super.onNextAction()
                                val intent =
                                    Intent(requireContext(), HistoryDetailActivity::class.java)
                                // The whole entity travels as a Gson JSON string under the key
                                // HR_DETAIL.
                                intent.putExtra("HR_DETAIL", Gson().toJson(data))
                                startActivity(intent)
                                // loadInter only loads when the field is null, so dropping the
                                // used ad lets it fetch the next one.
                                interHistoryDetail = null
                                loadInter()
                            }

                        })
            } else {
                val intent = Intent(requireContext(), HistoryDetailActivity::class.java)
                intent.putExtra("HR_DETAIL", Gson().toJson(data))
                startActivity(intent)
                interHistoryDetail = null
                loadInter()
            }
        }
        // The confirm path deletes the record and refetches; the observer then rebuilds both lists
        // and the chart.
        adapter.deleteClickListener = { data ->
            DialogQuestion(requireActivity(), object : IBaseListener {
                override fun onExit() {
                    viewmodel.deleteData(data)
                    viewmodel.getALLHrData()
                }

                override fun onCancel() {

                }
            }, DialogQuestion.QuestionType.DELETE_PRESSURE).show()
        }
        (requireActivity() as MainHeartRateActivity).binding.drawerHeartRate.addDrawerListener(object :
            DrawerLayout.DrawerListener {
            // Any drawer movement closes the date popups and the drop-down list.
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                closeAllDatePopup()
            }

            override fun onDrawerOpened(drawerView: View) {
            }

            override fun onDrawerClosed(drawerView: View) {
            }

            override fun onDrawerStateChanged(newState: Int) {
            }

        }.also { drawerListener = it })
        (requireActivity() as MainHeartRateActivity).binding.mainViewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Selecting page index 1 clears isResume and any other page sets it.
                isResume = (position != 1)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        }.also { pageChangeListener = it })
        (requireActivity() as MainHeartRateActivity).addOnAddDataListener {
            // After the activity reports added data, the next onResume reloads the native ad.
            isResume = true
        }
    }

    /**
     * Kept so onDestroyView can remove them from the activity's views, which outlive this
     * fragment's view.
     */
    private var drawerListener: DrawerLayout.DrawerListener? = null
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    /**
     * Unregisters both listeners before the view goes, so the drawer and pager stop calling into
     * this fragment.
     */
    override fun onDestroyView() {
        val activity = requireActivity() as MainHeartRateActivity
        drawerListener?.let { activity.binding.drawerHeartRate.removeDrawerListener(it) }
        pageChangeListener?.let { activity.binding.mainViewPager.removeOnPageChangeListener(it) }
        super.onDestroyView()
    }

    override fun dataObservable() {
        // Null or empty data leaves both lists empty, which later yields only the sample row.
        viewmodel.allHrData.observe(viewLifecycleOwner) { data ->
            itemHr.clear()
            allItemHr.clear()
            if (!data.isNullOrEmpty()) {
                allItemHr.addAll(data)
                itemHr.addAll(data)
            }

            adapter.notifyDataSetChanged()


            // setupDropDownData resets the filter to "all", so the selection is saved first and
            // restored by id; a null selection falls back to "all".
            val selected = binding.ddAlltype.filterSelected
            // This draws from the unfiltered records; getHistoryByType below redraws from the
            // filtered list.
            setupPieChart()
            setupDropDownData()
            binding.ddAlltype.setFilter(selected?.id ?: "all")

            getHistoryByType(binding.ddAlltype.filterSelected)

        }

        // A null result removes the placeholder row; a non-null ad is stored in
        // CommonAds.nativeHistoryHr and the row stays.
        viewmodel.nativeHistoryHr.observe(viewLifecycleOwner) { nativeData ->
            if (nativeData == null) {
                // The native ad slot is the entry without an id
                val nativeItem = itemHr.lastOrNull { it.id == null }
                if (nativeItem != null) {
                    itemHr.remove(nativeItem)
                }
            }else {
                CommonAds.nativeHistoryHr = nativeData
            }
            isNativeLoading = false
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Rebuilds itemHr from allItemHr. The type filter and the day range are applied, then the
     * chart, sample and placeholder are updated.
     */
    private fun getHistoryByType(value: DropDownModel?) {
        itemHr.clear()
        // Only this branch updates the record-count label of the drop-down.
        if (value?.id == "all") {
            allItemHr.forEach { data ->
                val calendar = Calendar.getInstance(Locale.ROOT)
                // A record with no time counts as now, so it passes only when the range reaches
                // today.
                calendar.timeInMillis = data.time ?: System.currentTimeMillis()
                if (isValidDate(calendar)) {
                    itemHr.add(data)
                }
            }
            binding.ddAlltype.setRecordHistory(
                binding.ddAlltype.filterSelected.name,
                itemHr.size
            )

        } else {
            allItemHr.forEach { data ->
                if (data.type?.ordinal.toString() == value?.id) {
                    val calendar = Calendar.getInstance(Locale.ROOT)
                    calendar.timeInMillis = data.time ?: System.currentTimeMillis()
                    if (isValidDate(calendar)) {
                        itemHr.add(data)
                    }
                }
            }
        }


        // The chart is drawn before the sample and placeholder are added, so neither enters the
        // counts.
        setupPieChart()
        addSample()
        addNative()
        adapter.notifyDataSetChanged()
    }

    /**
     * An empty result gets one SAMPLE entry built from 0, the current time and 70. After this the
     * list has at least one row.
     */
    private fun addSample() {
        if (itemHr.isEmpty()) {
            itemHr.add(
                HeartRateEntity(
                    0,
                    HeartRateType.SAMPLE,
                    System.currentTimeMillis(),
                    70
                )
            )

        }
    }

    /**
     * Builds a new start-date popup on each call. Without a picked date it opens two months back
     * and sets timeStart to that day.
     */
    private fun showDateStartPopup() {
        val inflater = requireActivity().getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = inflater.inflate(R.layout.layout_date_picker, null, false)
        popupStartWindow = PopupWindow(
            view,  // Custom view to show in popup window
            LayoutParams.WRAP_CONTENT,  // Width of popup window
            LayoutParams.WRAP_CONTENT // Window height
        )
        popupStartWindow?.contentView = view
        // Outside touches do not close it; the toggle, the drawer, onPause or a valid pick do.
        popupStartWindow?.isOutsideTouchable = false

        val calendarView = view.findViewById<CalendarView>(R.id.calendar_view)
        if (binding.tvStartDate.text.toString().isEmpty()) {
            val calendar = Calendar.getInstance()
            calendar.set(
                Calendar.getInstance().get(Calendar.YEAR),
                Calendar.getInstance().get(Calendar.MONTH) - 2,
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
            )
            calendarView.date = calendar.timeInMillis
            // Only year, month and day are copied, so timeStart keeps the current time of day;
            // convertTimeToDate drops it when comparing.
            timeStart.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        } else {
            calendarView.date = timeStart.timeInMillis
        }

        calendarView.setOnDateChangeListener { calendarView, year, month, dayOfMonth ->
            val calendar = Calendar.getInstance(Locale.ROOT)
            calendar.set(year, month, dayOfMonth, 0, 0, 0)
            val dateOutput = convertTimeToDate(calendar)
            val dateTimeNow = convertTimeToDate(Calendar.getInstance())
            val dateEndTime = convertTimeToDate(timeEnd)
            // Dates after today are refused, and the calendar jumps back to today; timeStart stays
            // as it was.
            if (dateOutput.time > dateTimeNow.time) {
                Toast.makeText(
                    requireContext(),
                    R.string.invalid_date,
                    Toast.LENGTH_SHORT
                ).show()
                calendarView.date = Calendar.getInstance().timeInMillis
            } else {
                // A start later than the current end day is refused with the same toast.
                if (dateOutput.time <= dateEndTime.time) {
                    // The new bound is a Locale.ROOT calendar at 00:00:00 of the chosen day.
                    timeStart = calendar
                    var mMonth = (month + 1).toString()
                    // Values below 10 get a leading zero: month index 2 gives "03", while 12 / 10
                    // = 1 stays "12".
                    if (mMonth.toInt() / 10 < 1) {
                        mMonth = "0$mMonth"
                    }
                    var dayOfMonthStr = dayOfMonth.toString()
                    if (dayOfMonthStr.toInt() / 10 < 1) {
                        dayOfMonthStr = "0$dayOfMonthStr"
                    }
                    binding.tvStartDate.text =
                        "$dayOfMonthStr/$mMonth/$year"
                    popupStartWindow?.dismiss()
                    getHistoryByType(binding.ddAlltype.filterSelected)
                }else {
                    Toast.makeText(
                        requireContext(),
                        R.string.invalid_date,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        // Any dismissal, including after a pick, clears the flag so the next tap opens the popup
        // again.
        popupStartWindow?.setOnDismissListener {
            isSelectStartDate = false
        }
    }

    /**
     * Mirrors the start popup for the end bound; without a picked date it opens on today.
     */
    private fun showDateEndPopup() {
        val inflater = requireActivity().getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = inflater.inflate(R.layout.layout_date_picker, null, false)
        popupEndWindow = PopupWindow(
            view,  // Custom view to show in popup window
            LayoutParams.WRAP_CONTENT,  // Width of popup window
            LayoutParams.WRAP_CONTENT // Window height
        )
        popupEndWindow?.contentView = view
        popupEndWindow?.isOutsideTouchable = false

        val calendarView = view.findViewById<CalendarView>(R.id.calendar_view)
        if (binding.tvEndDate.text.toString().isEmpty()) {
            // With no end picked, the end bound is midnight today, and isValidDate compares by
            // day, so today's records are in range.
            val calendar = Calendar.getInstance(Locale.ROOT)
            calendar.set(
                Calendar.getInstance().get(Calendar.YEAR),
                Calendar.getInstance().get(Calendar.MONTH),
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH),
                0,
                0,
                0
            )
            calendarView.date = calendar.timeInMillis
            timeEnd.set(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
                0,
                0,
                0
            )
        } else {
            calendarView.date = timeEnd.timeInMillis
        }

        calendarView.setOnDateChangeListener { calendarView, year, month, dayOfMonth ->
            val calendar = Calendar.getInstance(Locale.ROOT)
            calendar.set(year, month, dayOfMonth, 0, 0, 0)
            val dateOutput = convertTimeToDate(calendar)
            val dateTimeNow = convertTimeToDate(Calendar.getInstance())
            val dateStartTime = convertTimeToDate(timeStart)
            if (dateOutput.time > dateTimeNow.time) {
                Toast.makeText(
                    requireContext(),
                    R.string.invalid_date,
                    Toast.LENGTH_SHORT
                ).show()
                calendarView.date = Calendar.getInstance().timeInMillis
            } else {
                // An end earlier than the start day is refused.
                if (dateStartTime.time <= dateOutput.time) {
                    timeEnd = calendar

                    var mMonth = (month + 1).toString()
                    if (mMonth.toInt() / 10 < 1) {
                        mMonth = "0$mMonth"
                    }
                    var dayOfMonthStr = dayOfMonth.toString()
                    if (dayOfMonthStr.toInt() / 10 < 1) {
                        dayOfMonthStr = "0$dayOfMonthStr"
                    }
                    binding.tvEndDate.text =
                        "$dayOfMonthStr/$mMonth/$year"
                    popupEndWindow?.dismiss()
                    getHistoryByType(binding.ddAlltype.filterSelected)


                }else {
                    Toast.makeText(
                        requireContext(),
                        R.string.invalid_date,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        popupEndWindow?.setOnDismissListener {
            isSelectEndDate = false

        }
    }

    // Inserts an entry without data as the native ad slot, or removes the existing one
    fun addNative() {
        // Inserts the ad placeholder only with a network and the remote flag on. Otherwise it
        // removes the last null-id row.
        if (itemHr.size >= 1) {
            if (haveNetworkConnection(requireContext())) {
                if (CommonAds.native_history_hr) {
                    // Index 1 puts the slot after the first row; within getHistoryByType addSample
                    // runs first, so the size check always passes there.
                    itemHr.add(1, HeartRateEntity(null, null, null, null))
                    return
                }
            }
        }
        val nativeItem = itemHr.lastOrNull { it.id == null }
        if (nativeItem != null) {
            itemHr.remove(nativeItem)
        }
    }

    /**
     * Counts the types in itemHr and feeds the share of each non-zero count to the chart and the
     * three labels.
     */
    private fun setupPieChart() {
        binding.pieHr.setUsePercentValues(true)
        binding.pieHr.setDrawRoundedSlices(true)
        binding.pieHr.setDrawSliceText(false)
        binding.pieHr.setDrawMarkers(false)
        binding.pieHr.setDrawCenterText(false)
        binding.pieHr.setDrawEntryLabels(false)
        binding.pieHr.legend.isEnabled = false
        binding.pieHr.description.isEnabled = false
        binding.pieHr.holeRadius = 70f
        binding.pieHr.setTouchEnabled(false)

        val pieEntries = ArrayList<PieEntry>()
        val pieColors = ArrayList<Int>()
        var countL = 0
        var countN = 0
        var countF = 0
        itemHr.forEach {
            // Any type other than NORMAL and FAST, null included, is counted in countL and shown
            // in tvLowPercen.
            when (it.type) {
                HeartRateType.NORMAL -> {
                    countN++
                }

                HeartRateType.FAST -> {
                    countF++
                }

                else -> countL++

            }
        }

        // Entries and colors are added in the same order, so each slice keeps its color even when
        // a type is missing.
        if (countL != 0) {
            pieColors.add(ContextCompat.getColor(requireContext(), R.color.color_FFB802))
            pieEntries.add(
                PieEntry(countL.toFloat() / itemHr.size.toFloat() * 100, "")
            )
        }
        if (countN != 0) {
            pieColors.add(ContextCompat.getColor(requireContext(), R.color.color_00B368))
            pieEntries.add(
                PieEntry(countN.toFloat() / itemHr.size.toFloat() * 100, "")
            )
        }
        if (countF != 0) {
            pieColors.add(ContextCompat.getColor(requireContext(), R.color.color_FB3A24))
            pieEntries.add(
                PieEntry(countF.toFloat() / itemHr.size.toFloat() * 100, "")
            )
        }

        // Example: 4 records with 1 L, 2 N and 1 F give 25.00%, 50.00% and 25.00%.
        var percenN = countN.toFloat() / itemHr.size.toFloat() * 100
        var percenL = countL.toFloat() / itemHr.size.toFloat() * 100
        // The F share is what remains of 100. With no records, 0/0 gives NaN, and NaN > 0f is
        // false, so all three labels read 0%.
        var percenF = 100 - (percenL + percenN)
        binding.tvNorPercen.text =
            if (percenN > 0f) "%.2f".format(percenN) + "%" else "0%"
        binding.tvLowPercen.text =
            if (percenL > 0f) "%.2f".format(percenL) + "%" else "0%"
        binding.tvFastPercen.text =
            if (percenF > 0f) "%.2f".format(percenF) + "%" else "0%"

        val pieSet = PieDataSet(pieEntries, "heartrate")

        val data = PieData(pieSet)
        // Slice values are formatted as blank text, so no numbers are drawn on the chart.
        data.setValueFormatter { _, _, _, _ -> "" }
        binding.pieHr.data = data
        // The colors are set after the data is attached; invalidate then redraws with them.
        pieSet.colors = pieColors

        binding.pieHr.invalidate()

    }

    /**
     * Builds the filter list from HeartRateType, with "all" first, and resets the filter and count
     * label to all of itemHr.
     */
    private fun setupDropDownData() {
        val list = ArrayList<DropDownModel>()
        list.clear()
        HeartRateType.values().forEach {
            // The type whose title is R.string.sample is left out, so sample rows cannot be picked
            // as a filter.
            if (it.title != R.string.sample) {
                list.add(
                    DropDownModel(
                        it.ordinal.toString(),
                        getString(it.title),
                        false
                    )
                )

            }
        }
        // Id "all" goes at index 0; the other ids are ordinals, which is what getHistoryByType
        // compares.
        list.add(
            0,
            DropDownModel(
                "all", getString(R.string.all_types), false
            )
        )
        binding.ddAlltype.addData(list)
        binding.ddAlltype.setUpData(requireContext())
        // Resets any earlier choice; dataObservable saves and restores the selection around this
        // call.
        binding.ddAlltype.setFilter("all")
        binding.ddAlltype.setRecordHistory(
            getString(R.string.all_types),
            itemHr.size
        )
    }

    /**
     * Formats the calendar as yyyy/MM/dd and parses it back, which gives midnight of that day in
     * the default time zone. If this fails, the current instant is returned.
     */
    fun convertTimeToDate(calendar: Calendar): Date {
        return try {
            val inputFormat =
                SimpleDateFormat(FORMAT_DATE_DEFAULT)
            inputFormat.parse(convertTimeToString(calendar))

        } catch (e: Exception) {
            Date()
        }
    }

    /**
     * Any exception, such as a null calendar, yields an empty string; convertTimeToDate then fails
     * to parse it and returns now.
     */
    fun convertTimeToString(calendar: Calendar?): String {
        return try {
            val sdf = SimpleDateFormat(FORMAT_DATE_DEFAULT)
            sdf.format(calendar?.time)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Keeps a record when its day lies between the start and end days, both ends inclusive. Any
     * exception rejects it.
     */
    private fun isValidDate(historyDate: Calendar): Boolean {
        return try {
            // Clears the time fields on the caller's calendar in place; getHistoryByType passes a
            // fresh one per record.
            historyDate.set(Calendar.SECOND, 0)
            historyDate.set(Calendar.HOUR_OF_DAY, 0)
            historyDate.set(Calendar.MINUTE, 0)
            val dateOutput = convertTimeToDate(historyDate)
            val dateStartTime = convertTimeToDate(timeStart)
            val dateEndTime = convertTimeToDate(timeEnd)

            if (dateOutput == null) {
                false
            } else if (dateStartTime == null) {
                false
            } else if (dateEndTime != null) {
                // With start and end both on day D, a record at 18:00 on D truncates to D 00:00,
                // which passes both checks. A record on D+1 fails the end check.
                dateOutput.time <= dateEndTime.time && historyDate.timeInMillis >= dateStartTime.time
            } else {
                false
            }
        } catch (ex: Exception) {
            false
        }
    }

    /**
     * Closes both popups and the drop-down; onPause and drawer movement call it so no overlay
     * stays open.
     */
    fun closeAllDatePopup() {
        if (popupEndWindow != null && popupStartWindow != null) {
            popupStartWindow?.dismiss()
            popupEndWindow?.dismiss()
        }
        binding.ddAlltype.turnOffCategories()
    }

    override fun onPause() {
        super.onPause()
        closeAllDatePopup()
    }

    /**
     * Requests an interstitial only when none is held, a network is up and consent is given; a
     * load result fills interHistoryDetail.
     */
    fun loadInter() {
        if (interHistoryDetail == null) {
            if (haveNetworkConnection(requireContext()) && AdsConsentManager.getConsentResult(
                    requireContext()
                )
            ) {
                AperoAd.getInstance().getInterstitialAds(
                    requireContext(),
                    idHistoryDetail,
                    object : AperoAdCallback() {
                        override fun onInterstitialLoad(interstitialAd: ApInterstitialAd?) {
                            super.onInterstitialLoad(interstitialAd)
                            // The item click checks this field for null before showing the ad, so
                            // a failed load means the detail opens directly.
                            interHistoryDetail = interstitialAd
                        }
                    })
            }
        }
    }
}
