/*
 * Shows one saved heart-rate record that arrives as JSON in the "HR_DETAIL" intent extra: its
 * value, time, type icon, title, color and bpm range. It also lets the user delete that record.
 * initView parses the record and fills the views. viewListener wires the back button, the delete
 * button and the type-info dialog, and deletion goes through MainHrViewModel before the screen
 * closes. A native ad is requested at startup and appears in nativeResult only when there is a
 * network connection and CommonAds.native_history_detail_hr is true.
 */
package com.pritevik.tracker.checkglucose.feature.HeartRate.history

import android.os.Handler
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApNativeAd
import com.ads.control.admob.AppOpenManager
import com.pritevik.tracker.checkglucose.Base.BaseActivity
import com.pritevik.tracker.checkglucose.DataBase.heartRate.HeartRateEntity
import com.pritevik.tracker.checkglucose.R
import com.pritevik.tracker.checkglucose.Utils.CommonAds
import com.pritevik.tracker.checkglucose.databinding.ActivityHistoryDetailBinding
import com.pritevik.tracker.checkglucose.databinding.LoadingNativeResultBinding
import com.pritevik.tracker.checkglucose.dialog.DialogHeartRateInfo
import com.pritevik.tracker.checkglucose.dialog.exitapp.DialogQuestion
import com.pritevik.tracker.checkglucose.dialog.exitapp.callback.IBaseListener
import com.pritevik.tracker.checkglucose.feature.HeartRate.main.viewmodels.MainHrViewModel
import com.pritevik.tracker.checkglucose.models.HeartRateType
import com.google.gson.Gson

import java.text.SimpleDateFormat

class HistoryDetailActivity : BaseActivity<ActivityHistoryDetailBinding>() {
    /**
     * Assigned in initView from the intent JSON and later read by the delete handler, so it has to
     * be set before any click is handled.
     */
    lateinit var heartRateData: HeartRateEntity
    lateinit var viewmodel: MainHrViewModel
    /**
     * Formats as day/month/year, then a literal " . ", then 24-hour time, with a trailing space;
     * the result fills the record_at_s string.
     */
    var timneformater = SimpleDateFormat("dd/MM/yyyy . HH:mm ")
    override fun getSetViewBinding(): ActivityHistoryDetailBinding {
        return ActivityHistoryDetailBinding.inflate(LayoutInflater.from(this))
    }

    override fun initView() {
        viewmodel = ViewModelProvider(this)[MainHrViewModel::class.java]
        loadNative()
        // The record comes in serialized by Gson, so the entity's field names must match between
        // the sender and this parse.
        var data = intent.getStringExtra("HR_DETAIL")
        var gson = Gson()
        heartRateData = gson.fromJson(data, HeartRateEntity::class.java)
        // Records of type SAMPLE hide the delete button, so only non-sample records can be deleted
        // from this screen.
        binding.ivDeleteRecord.visibility =  if (heartRateData.type != HeartRateType.SAMPLE) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.tvValueMeasure.text = heartRateData.value.toString()
        binding.tvTimeMeasure.text = getString(
            R.string.record_at_s, timneformater.format(heartRateData.time))
        // When type is null, icon, title and color are all skipped and the layout's defaults stay
        // in place.
        heartRateData.type?.let {
            binding.ivHrType.setImageDrawable(
                ContextCompat.getDrawable(
                this,it.largeIcon))
            binding.tvHrType.text = getString(it.title)
            binding.tvHrType.setTextColor(ContextCompat.getColorStateList(this,it.color))
        }
        // LOW and FAST get a one-sided range text (below LOW's max, above FAST's min), while other
        // types show both min and max.
        binding.tvHrTypeRange.text = when(heartRateData.type){
            HeartRateType.LOW -> {
                getString(
                    R.string.bpm_smaller,
                    heartRateData.type!!.max
                )
            }
            HeartRateType.FAST ->{
                getString(
                    R.string.bpm_biger,
                    heartRateData.type!!.min
                )
            }
            else-> {
                // If the type is null, the range text is empty.
                heartRateData.type?.let {
                    getString(
                        R.string.bpm_betwent,
                        it.min,
                        it.max
                    )
                } ?: ""
            }
        }
        ;
    }

    override fun viewListener() {
        binding.ivBack.setOnClickListener{finish()}
        binding.ivDeleteRecord.setOnClickListener {
            DialogQuestion(this,
                object : IBaseListener {
                    override fun onExit() {
                        // The delete is requested and the activity finishes immediately, without
                        // waiting for the delete to complete.
                        viewmodel.deleteData(heartRateData)
                        finish()
                    }

                    override fun onCancel() {
                    }
                },
                DialogQuestion.QuestionType.DELETE_PRESSURE
            ).show()
        }
        binding.tvHrType.setOnClickListener {
            // The dialog's action stops the app-open ad from showing when the user comes back to
            // this activity.
            DialogHeartRateInfo(this).apply { onHeartRateClick = {  AppOpenManager.getInstance()
                .disableAppResumeWithActivity(this@HistoryDetailActivity::class.java) } }.show()
        }
    }

    override fun dataObservable() {

    }
    fun loadNative(){
        // This placeholder view is passed to populateNativeAdView as the loading layout for the
        // ad.
        var bindingShimmer =
            LoadingNativeResultBinding.inflate(LayoutInflater.from(this)).root
        if (haveNetworkConnection(this) && CommonAds.native_history_detail_hr) {
            AperoAd.getInstance().loadNativeAdResultCallback(
                this,
                "ca-app-pub-0000000000000000/0000000000",
                R.layout.layout_native_result,
                object : AperoAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        binding.nativeResult.visibility = View.VISIBLE
                        // The ad is populated 1000 ms after it loads, so nativeResult becomes
                        // visible about a second before the ad fills it.
                        Handler().postDelayed({
                            AperoAd.getInstance()
                                .populateNativeAdView(
                                    this@HistoryDetailActivity,
                                    nativeAd,
                                    binding.nativeResult,
                                    bindingShimmer
                                )
                        }, 1000)
                    }
                })
        } else {
            // With no network, or with the flag turned off, no ad is requested and the ad slot is
            // hidden.
            binding.nativeResult.visibility = View.GONE
        }
    }
}
