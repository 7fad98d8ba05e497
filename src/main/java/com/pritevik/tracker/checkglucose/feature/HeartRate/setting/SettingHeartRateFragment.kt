/*
 * Settings page of the heart-rate screen, covering the reminder switch, language, privacy page,
 * rating and CSV export. It shares the activity-scoped MainHrViewModel. onResume asks the view
 * model to reload all readings, and the observer set in dataObservable copies them into items.
 * exportCsv writes items as a CSV file into the public Downloads folder and offers it through a
 * share chooser. Before starting external screens it calls
 * AppOpenManager.disableAppResumeWithActivity for MainHeartRateActivity.
 */
package com.pritevik.tracker.checkglucose.feature.HeartRate.setting

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider

import com.ads.control.admob.AppOpenManager
import com.draratia.tracker.pedometer.heathandfitness.watertracker.AlarmHelper
import com.pritevik.tracker.checkglucose.Base.BaseFragment
import com.pritevik.tracker.checkglucose.DataBase.heartRate.HeartRateEntity
import com.pritevik.tracker.checkglucose.R
import com.pritevik.tracker.checkglucose.databinding.FragmentSettingHeartRateBinding
import com.pritevik.tracker.checkglucose.dialog.rate.RatingDialog
import com.pritevik.tracker.checkglucose.feature.BloodSugar.language.LanguageActivity
import com.pritevik.tracker.checkglucose.feature.HeartRate.main.MainHeartRateActivity
import com.pritevik.tracker.checkglucose.feature.HeartRate.main.viewmodels.MainHrViewModel
import com.pritevik.tracker.checkglucose.local.SharePrefUtils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class SettingHeartRateFragment : BaseFragment<FragmentSettingHeartRateBinding>() {
    private var reviewInfo: ReviewInfo? = null
    private var manager: ReviewManager? = null
    /**
     * These formatters use the device's default locale and time zone.
     */
    private val formatter = SimpleDateFormat("d/MM/yyyy")
    private val timeFormat = SimpleDateFormat("HH:mm:ss")
    /**
     * Copy of the latest list from allHrData, replaced whole on each emission and read by
     * exportCsv.
     */
    private val items = mutableListOf<HeartRateEntity>()
    private val dayFormatter = SimpleDateFormat("dd-MM-yyyy")
    lateinit var viewmodel: MainHrViewModel
    override fun setViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSettingHeartRateBinding {
        return FragmentSettingHeartRateBinding.inflate(inflater,container,false)
    }

    override fun initView() {
        // Scoping to the activity gives this fragment the same view model instance, and so the
        // same allHrData, as the other pages.
        viewmodel = ViewModelProvider(requireActivity())[MainHrViewModel::class.java]
    }

    override fun onResume() {
        super.onResume()
        // The switch state is re-read on every resume and defaults to on when never saved. Setting
        // isChecked may trigger the listener from viewListener, which saves the same value back.
        binding.swAlarmSetting.isChecked = SharePrefUtils.getBoolean(requireContext(), "ALARM_HR_ENABLE", true)
        viewmodel.getALLHrData()
    }

    override fun viewListener() {
        binding.btnRate.setOnClickListener {
            // Once SharePrefUtils.isRated is true, this button does nothing.
            if (!SharePrefUtils.isRated(requireActivity())){
                showRateDialog(0)
            }
        }
        binding.btnPolicy.setOnClickListener {
            val intent = Intent("android.intent.action.VIEW", Uri.parse("https://privacy-policy.example/policy.html"))
            AppOpenManager.getInstance().disableAppResumeWithActivity(MainHeartRateActivity::class.java)
            startActivity(intent)
        }
        binding.btnExportFile.setOnClickListener {
            exportCsv()
        }

        binding.btnLang.setOnClickListener {
            val intent = Intent(requireActivity(), LanguageActivity::class.java)
            intent.putExtra("IS_BP", 3)
            startActivity(intent)
        }

        binding.swAlarmSetting.setOnCheckedChangeListener { _, isChecked ->
            SharePrefUtils.putBoolean(requireContext(), "ALARM_HR_ENABLE", isChecked)
            // Turning the switch on cancels any scheduled notification alarm and then sets it
            // again. Turning it off only saves the flag.
            if (isChecked) {
                AlarmHelper.stopNotificationsAlarm(requireContext())
                AlarmHelper.setNotificationsAlarm(requireContext())
            }
        }
    }

    override fun dataObservable() {
        viewmodel.allHrData.observe(viewLifecycleOwner){
            // Clearing first means a null or empty list leaves items empty instead of keeping
            // older rows.
            items.clear()
            it?.let {
                if (it.isNotEmpty()) {
                    items.addAll(it)
                }
            }
        }
    }
    /**
     * Builds one CSV line holding the date (d/MM/yyyy, day unpadded), the time (HH:mm:ss), the
     * type's title string and the value, each followed by a comma. For example, time 14:05:09 and
     * value 72 give "<date>,14:05:09,<title>,72,". Throws if time or type is null.
     */
    private fun importRow(h: HeartRateEntity) : String{
        val s = "%s,%s,%s,%s,"
        val rs = s.format(
            formatter.format(Date().apply { time = h.time!! }) , timeFormat.format(Date().apply { time = h.time!! }) , getString(h.type!!.title), h.value
        )
        return rs
    }

    private fun exportCsv(){
        val builder = StringBuilder()
        val calendar = Calendar.getInstance()
        // Sets today's day of month onto a new Date, which already holds today, so the result is
        // today's date as dd-MM-yyyy for the file name.
        val day : String = dayFormatter.format(Date().apply { date = calendar.get(Calendar.DAY_OF_MONTH) })
        // The four header strings are appended with no separator added here, so any commas must
        // come from the resources.
        builder.append(getString(R.string.csv_collum_day))
        builder.append(getString(R.string.csv_collum_time))
        builder.append(getString(R.string.csv_collum_type_bp))
        builder.append(getString(R.string.csv_collum_value_hr))
        builder.append("\n")
        // Rows follow the order of items, which is the order the database returned.
        for (i in items){
            builder.append(importRow(i))
            builder.append("\n")
        }
        val path =Environment.getExternalStoragePublicDirectory(  Environment.DIRECTORY_DOWNLOADS);
        val nameFile = "MyHeartRate_${day}.csv"
        // The name carries only the day, and FileWriter truncates an existing file, so a second
        // export on the same day replaces the first.
        val file = File(path, nameFile)
        try {
            FileWriter(file).use { fileWriter ->
                fileWriter.write(builder.toString())
                fileWriter.flush()
            }
        }catch (e: IOException){
            e.printStackTrace()
            Toast.makeText(requireActivity(), e.localizedMessage.orEmpty(), Toast.LENGTH_SHORT).show()
            return
        }

        // The authority must match a FileProvider declared for the app whose paths cover this
        // file; otherwise getUriForFile throws IllegalArgumentException.
        val uri =FileProvider.getUriForFile(requireActivity(),"com.pritevik.tracker.checkglucose", file.absoluteFile)
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/csv"
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        AppOpenManager.getInstance().disableAppResumeWithActivity(MainHeartRateActivity::class.java)
        startActivity(Intent.createChooser(intent, "Share with"))
    }
    /**
     * Shows RatingDialog and handles its buttons. Send opens an email draft carrying the rating,
     * rating starts the in-app review flow, later increases the open-app counter and cancel does
     * nothing.
     */
    private fun showRateDialog(checkRate: Int) {
        val dialog = RatingDialog(requireActivity())
        dialog.init(object : RatingDialog.OnPress {
            override fun send() {
                dialog.dismiss()
                val uri = Uri.parse(
                    """
                 mailto:${SharePrefUtils.email},${SharePrefUtils.email1}?subject=${SharePrefUtils.subject}&body=Rate : ${dialog.getRating()}
                 Content: 
                 """.trimIndent()
                )
                val intent = Intent(Intent.ACTION_SENDTO, uri)
                try {
                    AppOpenManager.getInstance().disableAppResumeWithActivity(MainHeartRateActivity::class.java)
                    startActivity(Intent.createChooser(intent,
                        getString(R.string.Send_Email)
                    ))
                    // The app is marked rated only if the chooser starts without
                    // ActivityNotFoundException.
                    SharePrefUtils.forceRated(requireActivity())
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                        requireActivity(), getString(R.string.There_is_no),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun cancel() {}
            override fun rating() {
                manager = ReviewManagerFactory.create(requireActivity())
                // The review request runs asynchronously, and the dialog stays open until it
                // completes. On failure the dialog is only dismissed, without marking rated.
                val request: Task<ReviewInfo> = manager!!.requestReviewFlow()
                request.addOnCompleteListener(OnCompleteListener<ReviewInfo?> { task ->
                    if (task.isSuccessful) {
                        reviewInfo = task.result
                        Log.e("ReviewInfo", "" + reviewInfo)
                        val flow: Task<Void> =
                            manager!!.launchReviewFlow(requireActivity(), reviewInfo!!)
                        // The rated flag is saved only when the launch task succeeds.
                        flow.addOnSuccessListener {
                            SharePrefUtils.forceRated(requireActivity())
                            dialog.dismiss()
                        }
                    } else {
                        dialog.dismiss()
                    }
                })
            }

            override fun later() {
                // Choosing later does not mark rated, so the rate button keeps opening the dialog.
                SharePrefUtils.increaseCountOpenApp(requireActivity())
                dialog.dismiss()
            }
        })
        try {
            // show can throw BadTokenException when the activity's window is no longer valid.
            // Catching it keeps the click from crashing the app.
            dialog.show()
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
        }
    }
}
