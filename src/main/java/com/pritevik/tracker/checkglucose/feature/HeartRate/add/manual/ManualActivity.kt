/*
 * Lets the user enter one heart-rate reading by hand, with its value, date and time, and saves it
 * through AddHrViewModel as a HeartRateEntity. Three fields hold the state: hrValue, typeHr and
 * timeHr. The plus and minus buttons and the text watcher change hrValue, the text watcher turns
 * it into typeHr, and the two pickers edit timeHr. Whenever the value text changes, setupUiByType
 * redraws the type card. viewListener needs initView to have run first, because it uses the
 * lateinit pickers and view model.
 */
package com.pritevik.tracker.checkglucose.feature.HeartRate.add.manual

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.ads.control.admob.AdsConsentManager
import com.ads.control.ads.AperoAd
import com.ads.control.admob.AppOpenManager
import com.pritevik.tracker.checkglucose.Base.BaseActivity
import com.pritevik.tracker.checkglucose.DataBase.heartRate.HeartRateEntity
import com.pritevik.tracker.checkglucose.R
import com.pritevik.tracker.checkglucose.Utils.CommonAds
import com.pritevik.tracker.checkglucose.databinding.ActivityManualBinding
import com.pritevik.tracker.checkglucose.dialog.DialogHeartRateInfo
import com.pritevik.tracker.checkglucose.feature.HeartRate.add.viewmodels.AddHrViewModel
import com.pritevik.tracker.checkglucose.models.HeartRateType

import java.text.SimpleDateFormat
import java.util.Calendar

class ManualActivity : BaseActivity<ActivityManualBinding>() {
    lateinit var viewmodel: AddHrViewModel
    lateinit var datePicker: DatePickerDialog
    lateinit var timePicker: TimePickerDialog
    /**
     * The text watcher keeps this in step with hrValue, and it is the type stored with the saved
     * record.
     */
    private var typeHr: HeartRateType = HeartRateType.NORMAL
    /**
     * A single Calendar shared by both pickers and the save handler. It starts at the moment the
     * screen is created, and each picker changes only its own fields.
     */
    private val timeHr = Calendar.getInstance()
    /**
     * The buttons keep this within 40..200, but typed text can set any number, and an empty field
     * gives 0.
     */
    private var hrValue = 80
    private val dateFormater = SimpleDateFormat("dd/MM/yyyy")
    /**
     * The "a" pattern means a 12-hour clock, such as 02:05 PM, which matches the picker built with
     * is24HourView false.
     */
    private val timeFormater = SimpleDateFormat("hh:mm a")
    override fun getSetViewBinding(): ActivityManualBinding {
        return ActivityManualBinding.inflate(LayoutInflater.from(this))
    }

    override fun initView() {
        viewmodel = ViewModelProvider(this)[AddHrViewModel::class.java]
        setupUiByType(typeHr)
        binding.edtValue.setText(hrValue.toString())
        binding.tvDate.setText(dateFormater.format(timeHr.timeInMillis))
        binding.tvTime.setText(timeFormater.format(timeHr.timeInMillis))
        // The banner is shown only when there is a network, the remote flag is on and consent was
        // given; otherwise its space is removed.
        if (haveNetworkConnection(this@ManualActivity)) {
            if (CommonAds.banner_start_hr && AdsConsentManager.getConsentResult(this@ManualActivity)) {
                AperoAd.getInstance()
                    .loadBanner(this@ManualActivity, "ca-app-pub-0000000000000000/0000000000")
                binding.bannerMain.root.visibility = View.VISIBLE
            } else {
                binding.bannerMain.root.visibility = View.GONE
            }
        } else {
            binding.bannerMain.root.visibility = View.GONE
        }
        // The dialog reads its starting date from timeHr only once, here.
        datePicker = DatePickerDialog(
            this@ManualActivity,
            R.style.TimePickerTheme,
            { _, year, month, day ->
                val select = Calendar.getInstance()
                // select keeps the current time of day from getInstance, so picking today gives
                // roughly now and passes the not-in-future check.
                select.set(year, month, day)
                // A date in the future falls back to the current time
                if (select.timeInMillis <= System.currentTimeMillis()) {
                    // Only the date fields change; the hour and minute picked earlier stay.
                    timeHr.set(year, month, day)
                } else {
                    // A future pick resets both the date and the time to now, so the time
                    // label is refreshed here too.
                    timeHr.setTimeInMillis(System.currentTimeMillis())
                    binding.tvTime.setText(timeFormater.format(timeHr.time))

                }
                // The date label is refreshed on both branches.
                binding.tvDate.setText(dateFormater.format(timeHr.time))

            }, timeHr.get(Calendar.YEAR), timeHr.get(Calendar.MONTH), timeHr.get(Calendar.DAY_OF_MONTH)
        )
        timePicker = TimePickerDialog(
            this@ManualActivity,
            R.style.TimePickerTheme,
            { _, hour, minutes ->
                timeHr.set(Calendar.HOUR_OF_DAY, hour)
                timeHr.set(Calendar.MINUTE, minutes)
                binding.tvTime.setText(timeFormater.format(timeHr.time))
            },
            timeHr.get(Calendar.HOUR_OF_DAY),
            timeHr.get(Calendar.MINUTE),
            false
        )
    }

    private fun setupUiByType(type: HeartRateType) {
        binding.ivHrType.setImageDrawable(
            ContextCompat.getDrawable(
                this@ManualActivity,
                type.largeIcon
            )
        )
        binding.tvHrType.setText(getString(type.title))
        binding.tvHrType.setTextColor(ContextCompat.getColor(this@ManualActivity, type.color))
        // NORMAL shows both bounds, LOW only its max and FAST only its min; any other constant
        // falls back to showing both bounds.
        binding.tvHrTypeRange.setText(
            when (type) {
                HeartRateType.NORMAL -> getString(R.string.bpm_betwent, type.min, type.max)
                HeartRateType.LOW -> getString(R.string.bpm_smaller, type.max)
                HeartRateType.FAST -> getString(R.string.bpm_biger, type.min)
                else -> getString(R.string.bpm_betwent, type.min, type.max)
            }
        )
    }

    override fun dataObservable() {

    }

    override fun viewListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.btnMinus.setOnClickListener {
            // At 40 a press shows the alert instead, so buttons cannot go below the save range.
            if (hrValue > 40) {
                hrValue--
                binding.edtValue.setText(hrValue.toString())
            } else {
                invalidvalueMessage()
            }
        }
        binding.btnPlus.setOnClickListener {
            if (hrValue < 200) {
                hrValue++
                binding.edtValue.setText(hrValue.toString())
            } else {
                invalidvalueMessage()
            }
        }
        binding.edtValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                val input = s.toString()
                // An empty field gives 0, which is classed LOW and then fails the save check.
                hrValue = if (input.isNotEmpty()) input.toInt() else 0
                typeHr = calculateHrType(hrValue)
                setupUiByType(typeHr)
            }
        })
        // The other picker is closed first, so only one dialog is open at a time.
        binding.datePressure.setOnClickListener {
            timePicker.dismiss()
            datePicker.show()
        }
        binding.timePressure.setOnClickListener {
            datePicker.dismiss()
            timePicker.show()
        }
        binding.tvSaveHr.setOnClickListener {
            // This range is the only check before saving; a typed 0 or 250 shows the alert and
            // nothing is stored.
            if (hrValue in 40..200) {
                val hrEntity = HeartRateEntity(
                    id = null,
                    type = typeHr,
                    time = timeHr.timeInMillis,
                    value = hrValue
                )
                viewmodel.sevaHrRecord(hrEntity)
                // The screen closes right after the save request and does not wait for it to
                // finish.
                finish()

            } else {
                invalidvalueMessage()
            }
        }
        binding.tvHrType.setOnClickListener {
            val dia = DialogHeartRateInfo(this)
            // When the dialog reports a click, app-open resume is turned off for this activity.
            dia.onHeartRateClick = {
                AppOpenManager.getInstance()
                    .disableAppResumeWithActivity(this@ManualActivity::class.java)
            }
            dia.show()
        }
    }

    /**
     * Shows the alert for one second. Each call posts its own hide, so quick repeated taps can
     * hide it sooner than a second after the last tap.
     */
    private fun invalidvalueMessage() {
        binding.lnAlert.visibility = View.VISIBLE
        Handler().postDelayed({
            binding.lnAlert.visibility = View.GONE
        }, 1000)
    }

    /**
     * The LOW test is strict and the NORMAL test is inclusive, so a value equal to LOW.max is
     * NORMAL, one equal to NORMAL.max is NORMAL, and anything above it is FAST. NORMAL.min is
     * never consulted.
     */
    fun calculateHrType(value: Int): HeartRateType {
        return when {
            value < HeartRateType.LOW.max -> HeartRateType.LOW

            value <= HeartRateType.NORMAL.max -> HeartRateType.NORMAL

            else -> HeartRateType.FAST
        }
    }
}
