/*
 * Shows heart-rate history as a bar chart with max, min and average figures. When the fragment
 * resumes it asks the view model to reload the data. The observer on the view model's list sorts
 * the entries by time and drops any dated after today. It then fills the summary text views and
 * redraws the chart. Chart styling is set once in setupBarChart, while drawDataOnChart replaces
 * the data each time and widens the x axis to fit up to 50 bars.
 */
package com.pritevik.tracker.checkglucose.feature.HeartRate.home

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.pritevik.tracker.checkglucose.Base.BaseFragment
import com.pritevik.tracker.checkglucose.DataBase.heartRate.HeartRateEntity
import com.pritevik.tracker.checkglucose.R
import com.pritevik.tracker.checkglucose.Views.chart.MyMarkerView
import com.pritevik.tracker.checkglucose.Views.chart.MyXAxisHrFormatter
import com.pritevik.tracker.checkglucose.databinding.FragmentHomeHearRateBinding
import com.pritevik.tracker.checkglucose.feature.HeartRate.main.viewmodels.MainHrViewModel
import com.pritevik.tracker.checkglucose.models.HeartRateType
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class HomeHeartRateFragment : BaseFragment<FragmentHomeHearRateBinding>() {
    /**
     * Assigned in initView; onResume and dataObservable read it, so reading it before initView
     * runs throws UninitializedPropertyAccessException.
     */
    lateinit var viewmodel: MainHrViewModel
    private val dateFormat: DateFormat = SimpleDateFormat("dd/MM/yyyy")
    /**
     * Formats dates without a time of day, so converting to text and back cuts a timestamp down to
     * local midnight.
     */
    private val FORMAT_DATE_DEFAULT = "yyyy/MM/dd"

    override fun setViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeHearRateBinding {
      return  FragmentHomeHearRateBinding.inflate(inflater,container,false)
    }

    override fun initView() {
        viewmodel = ViewModelProvider(this)[MainHrViewModel::class.java]
        setupBarChart()
    }
    /**
     * Reused for every emission and cleared first. The same list instance is handed to
     * MyXAxisHrFormatter.
     */
    private var allHrItems = ArrayList<HeartRateEntity>()

    override fun onResume() {
        super.onResume()
        viewmodel.getALLHrData()
    }

    override fun dataObservable() {
        viewmodel.allHrData.observe(viewLifecycleOwner) { it1 ->
            allHrItems.clear()
                if (!it1.isNullOrEmpty()) {
                    // The observer sorts its own copy, so the source order from the view model
                    // does not matter.
                    val allBpItems = it1.sortedBy { it.time }
                    // Keep only entries dated up to today
                    for (allBp in allBpItems) {
                        val instance = Calendar.getInstance()
                        // An entry with no time counts as the current moment, so it always passes
                        // the date filter.
                        instance.timeInMillis = (allBp.time ?: System.currentTimeMillis()) as Long
                        val isValidDate = isValidDate(instance)

                        if (isValidDate) {
                            allHrItems.add(allBp)
                        }
                    }
                }
            /** Get Average Max Min  **/
            val maxValue = if (allHrItems.isNotEmpty()) allHrItems.maxOf { it.value ?: 0 } else 0
            val minValue = if (allHrItems.isNotEmpty()) allHrItems.minOf { it.value ?: 0 } else 0
            // Integer division truncates: values 70 and 81 sum to 151, and 151 / 2 gives 75. An
            // empty list shows 0 for all three figures.
            val averageValue = if (allHrItems.isNotEmpty()) allHrItems.sumOf { it.value ?: 0 }.div(
                allHrItems.size
            ) else 0

            /** Set Value View **/
            binding.tvMaxValue.text = maxValue?.toString()
            binding.tvMinValue.text = minValue?.toString()
            binding.tvAverageValue.text = averageValue.toString()

            /**Draw Chart**/
            drawDataOnChart(allHrItems)

        }
    }

    private fun setupBarChart() {
        binding.barchartBp.description.isEnabled = false
        binding.barchartBp.animateY(500)
        binding.barchartBp.axisRight.isEnabled = false
        binding.barchartBp.setPinchZoom(false)
        binding.barchartBp.setDrawBarShadow(false)
        binding.barchartBp.setDrawGridBackground(false)
        binding.barchartBp.setGridBackgroundColor(Color.TRANSPARENT)
        binding.barchartBp.isScaleXEnabled = false
        binding.barchartBp.isScaleYEnabled = false
        binding.barchartBp.setMaxVisibleValueCount(7);
        binding.barchartBp.setDrawValueAboveBar(true)
        binding.barchartBp.setScaleMinima(1f, 1f)
        val legend = binding.barchartBp.legend
        legend.isEnabled = false

        /** Set Chart X Axis  **/
        val xAxis: XAxis = binding.barchartBp.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // Only a starting range; drawDataOnChart resets the maximum to 50.5 once data arrives.
        xAxis.axisMaximum = 10f
        xAxis.axisMinimum = 0f
        val color: Int =
            AppCompatResources.getColorStateList(requireActivity(), R.color.color_2A87E4)
                .getDefaultColor()
        xAxis.textColor = color
        xAxis.setDrawGridLinesBehindData(false)
        xAxis.granularity = 1f
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.textSize = 10F
        xAxis.setLabelCount(7)


        /** Set Chart Y Axis  **/
        val leftAxis = binding.barchartBp.getAxisLeft()
        leftAxis.setDrawAxisLine(false)
        val color1: Int =
            AppCompatResources.getColorStateList(requireActivity(), R.color.color_2A87E4)
                .getDefaultColor()
        leftAxis.textColor = color1
        val color2: Int =
            AppCompatResources.getColorStateList(requireActivity(), R.color.color_2A87E4)
                .getDefaultColor()

        leftAxis.gridColor = color2
        leftAxis.enableGridDashedLine(18f, 10f, 0f)
        // Fixed y range, so heart-rate values outside 0 to 300 fall outside the plotted area.
        leftAxis.axisMaximum = 300f
        leftAxis.axisMinimum = 0f

        binding.barchartBp.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {}
            override fun onNothingSelected() {}
        })

        val mv = MyMarkerView(requireContext(), R.layout.custom_marker_view)
        // Passing the chart to the marker lets it keep its popup inside the chart bounds.
        mv.setChartView(binding.barchartBp) // For bounds control
        binding.barchartBp.setMarker(mv) // Set the marker to the chart

    }

    private fun drawDataOnChart(allHrItems: ArrayList<HeartRateEntity>) {
        /**
         * Draw Entries to Chart
         */
        val normalList = ArrayList<BarEntry>()
        val lowList = ArrayList<BarEntry>()
        val heightList = ArrayList<BarEntry>()
        // Counts only entries with a non-null value, so bars sit at x = 1, 2, 3 and so on with no
        // gaps. Entries with a null value are skipped.
        var entryIndex = 0
            for (allBp in allHrItems) {
                // Only the last 50 entries are drawn
                if (allHrItems.size > 50 && allHrItems.indexOf(allBp) < allHrItems.size - 50) {
                    continue
                }
                allBp.value?.let { value ->
                    entryIndex = entryIndex.plus(1)
                    val type = calculateHrType(value)
                    // Each bar goes into the data set for its type, and each data set has its own
                    // colour. The bars share one x sequence, so the three sets interleave along
                    // the axis.
                    when (type) {
                        HeartRateType.LOW ->{
                            lowList.add(BarEntry(entryIndex.toFloat(), value.toFloat()))
                        }
                        HeartRateType.NORMAL -> {
                            normalList.add(BarEntry(entryIndex.toFloat(), value.toFloat()))
                        }
                        HeartRateType.FAST -> {
                            heightList.add(BarEntry(entryIndex.toFloat(), value.toFloat()))
                        }
                        else -> {
                            normalList.add(BarEntry(entryIndex.toFloat(), value.toFloat()))
                        }
                    }
                }
            }

            /** Set Chart X Axis  **/
            val xAxisFormatter: IAxisValueFormatter = MyXAxisHrFormatter(allHrItems)
            binding.barchartBp.xAxis.valueFormatter = xAxisFormatter

            val nor = BarDataSet(normalList, "nor")
            nor.setColor(ContextCompat.getColor(requireContext(), R.color.color_00B368))

            val low = BarDataSet(lowList, "low")
            low.setColor(ContextCompat.getColor(requireContext(), R.color.color_FFB802))

            val fast = BarDataSet(heightList, "fast")
            fast.setColor(ContextCompat.getColor(requireContext(), R.color.color_FB3A24))


            val barData = BarData()
            barData.addDataSet(nor)
            barData.addDataSet(low)
            barData.addDataSet(fast)
            binding.barchartBp.data = barData



        val offsetPadding = 0.5f
        // The extra 0.5 keeps the 50th bar, centred at x = 50, from being clipped at the right
        // edge.
        binding.barchartBp.xAxis.axisMaximum = 50 + offsetPadding
        // A minimum x scale of 10 keeps the chart zoomed in horizontally, so only part of the
        // 50-slot axis is visible at once.
        binding.barchartBp.setScaleMinima(10f, 1f)

        binding.barchartBp.getBarData().barWidth = 0.12f

        binding.barchartBp.barData.setValueTextColor(AppCompatResources.getColorStateList(requireActivity(),R.color.color_002952).defaultColor)
        binding.barchartBp.barData.setValueTypeface(
            ResourcesCompat.getFont(
                requireActivity(),
                R.font.sourcesanspro_semibold
            )
        )
        // Labels show each value truncated to a whole number, so 72.0 is drawn as 72.
        binding.barchartBp.barData.setValueFormatter(IValueFormatter { value, entry, dataSetIndex, viewPortHandler -> value.toInt().toString() })

        binding.barchartBp.setDrawValueAboveBar(true)

        // Scrolls the viewport near the right end so the newest bars are in view; with x up to 8,
        // the view moves to x = 5.
        binding.barchartBp.moveViewToX(barData.xMax - 3)

        binding.barchartBp.invalidate()
    }



    /**
     * The lower band uses a strict comparison and the normal band an inclusive one. A value equal
     * to LOW.max is therefore NORMAL, and a value equal to NORMAL.max is still NORMAL.
     */
    fun calculateHrType(glucoseLevel: Int): HeartRateType {
        return when {
            glucoseLevel < HeartRateType.LOW.max -> {
                HeartRateType.LOW
            }

            glucoseLevel <= HeartRateType.NORMAL.max  -> {
                HeartRateType.NORMAL
            }
            else -> {
                HeartRateType.FAST
            }
        }
    }
    /**
     * Compares calendar days only, so any entry from today or earlier is kept. For example, an
     * entry for tomorrow at 08:00 becomes tomorrow at midnight, which is later than today at
     * midnight, so it is rejected. Any exception counts as not valid.
     */
    private fun isValidDate(historyDate: Calendar): Boolean {
        return try {
            val currentDate = Calendar.getInstance()
            // This changes the caller's Calendar, which here is a throwaway instance made for each
            // entry. Milliseconds are not cleared, but the round trip through text drops them
            // anyway.
            historyDate[Calendar.SECOND] = 0
            historyDate[Calendar.HOUR_OF_DAY] = 0
            historyDate[Calendar.MINUTE] = 0
            val date1 = convertTimeToDate(historyDate) ?: return false
            val date2 = convertTimeToDate(currentDate)
            date1.time <= date2!!.time
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Makes a Date at local midnight by formatting the calendar and parsing the text back. If
     * parsing fails, including on the empty string that convertTimeToString returns on error, the
     * current time is used instead.
     */
    fun convertTimeToDate(calendar: Calendar): Date {
        return try {
            SimpleDateFormat(FORMAT_DATE_DEFAULT).parse(
                convertTimeToString(
                    calendar
                )
            )!!
        } catch (e: Exception) {
            Date()
        }
    }

    /**
     * A null calendar makes format throw, and the catch turns that into an empty string.
     */
    fun convertTimeToString(calendar: Calendar?): String {
        return try {
            SimpleDateFormat(FORMAT_DATE_DEFAULT).format(calendar?.time)
        } catch (e: Exception) {
            ""
        }
    }

    override fun viewListener() {


    }
}
