/*
 * Shows the result of one heart-rate measurement and lets the user save it. initView reads the bpm
 * passed in the "RESULT_MEASURE" extra, stamps the current time, classifies the reading with
 * calculateHrType and fills the views, while loadInter and loadNative start fetching ads. The Save
 * button hands a HeartRateEntity to AddHrViewModel and then opens MainHeartRateActivity, either
 * directly or after an interstitial. The bpm, the HeartRateType and the formatted time string are
 * kept in fields so the save can reuse exactly what was shown.
 */
package com.pritevik.tracker.checkglucose.feature.HeartRate.add.meanSure.views

import android.content.Intent
import android.os.Handler
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.ads.control.admob.AdsConsentManager
import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.ads.wrapper.ApNativeAd
import com.pritevik.tracker.checkglucose.Base.BaseActivity
import com.pritevik.tracker.checkglucose.DataBase.heartRate.HeartRateEntity
import com.pritevik.tracker.checkglucose.R
import com.pritevik.tracker.checkglucose.Utils.CommonAds
import com.pritevik.tracker.checkglucose.databinding.ActivityMeasureResultBinding
import com.pritevik.tracker.checkglucose.databinding.LoadingNativeResultBinding
import com.pritevik.tracker.checkglucose.dialog.DialogHeartRateInfo
import com.pritevik.tracker.checkglucose.feature.HeartRate.add.viewmodels.AddHrViewModel
import com.pritevik.tracker.checkglucose.feature.HeartRate.main.MainHeartRateActivity
import com.pritevik.tracker.checkglucose.models.HeartRateType

import java.text.SimpleDateFormat

class MeaSureResultActivity : BaseActivity<ActivityMeasureResultBinding>() {
    lateinit var viewmodel: AddHrViewModel
    /**
     * Holds a loaded interstitial, or null while none is ready; loadInter only requests a new one
     * when this is null, and it is cleared after being shown.
     */
    var interSaveResult: ApInterstitialAd? = null
    override fun getSetViewBinding(): ActivityMeasureResultBinding {
        return ActivityMeasureResultBinding.inflate(LayoutInflater.from(this))
    }

    fun loadNative() {

        val layoutInflater = LayoutInflater.from(this)
        val adBinding: LoadingNativeResultBinding =
            LoadingNativeResultBinding.inflate(layoutInflater)
        val bgView = adBinding.root

        // The native ad is requested only with a network connection, the native_result_hr flag on
        // and ad consent given; otherwise the ad container is hidden.
        if (haveNetworkConnection(this) && CommonAds.native_result_hr && AdsConsentManager.getConsentResult(
                this
            )
        ) {
            AperoAd.getInstance().loadNativeAdResultCallback(
                this,
                "YOUR_NATIVE_AD_UNIT_ID",
                R.layout.layout_native_result,
                object : AperoAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        // The container is made visible at once, but the ad content is filled into
                        // it only after a 1000 ms delay.
                        binding.nativeResult.visibility = View.VISIBLE
                        Handler().postDelayed({
                            AperoAd.getInstance().populateNativeAdView(
                                this@MeaSureResultActivity,
                                nativeAd,
                                binding.nativeResult, bgView
                            )
                        }, 1000)
                    }
                })
        } else {
            binding.nativeResult.visibility = View.GONE
        }

    }


    fun loadInter() {
        // The null check stops a second request while an ad is already held.
        if (interSaveResult == null && haveNetworkConnection(this) && AdsConsentManager.getConsentResult(
                this
            )
        ) {
            AperoAd.getInstance()
                .getInterstitialAds(this, idSaveResult, object : AperoAdCallback() {
                    override fun onInterstitialLoad(interstitialAd: ApInterstitialAd?) {
                        super.onInterstitialLoad(interstitialAd)
                        interSaveResult = interstitialAd
                    }
                })
        }
    }

    override fun initView() {
        viewmodel = ViewModelProvider(this).get(AddHrViewModel::class.java)
        // idSaveResult must be set before loadInter runs, because loadInter passes it as the ad
        // unit id.
        idSaveResult = "YOUR_INTERSTITIAL_AD_UNIT_ID"
        loadInter()
        loadNative()
        // A missing extra gives 0, which is still shown and classified like a real reading.
        currentValue = intent.getIntExtra("RESULT_MEASURE", 0)
        binding.tvValueMeasure.text = currentValue.toString()
        // The format has no seconds, so when this string is parsed again on save, the stored time
        // is the start of the displayed minute.
        stringDate = timneformater.format(System.currentTimeMillis())
        binding.tvTimeMeasure.text = getString(R.string.record_at_s, stringDate)
        hrType = calculateHrType(currentValue)
        binding.ivHrType.setImageDrawable(
            ContextCompat.getDrawable(this, hrType.largeIcon)
        )
        binding.tvHrType.text = getString(hrType.title)
        binding.tvHrType.setTextColor(ContextCompat.getColor(this, hrType.color))
        // LOW names only its upper bound and FAST only its lower bound; any other type, such as
        // the SAMPLE default, shows both bounds.
        binding.tvHrTypeRange.text = when (hrType) {
            HeartRateType.LOW -> getString(R.string.bpm_smaller, hrType.max)
            HeartRateType.NORMAL -> getString(R.string.bpm_betwent, hrType.min, hrType.max)
            HeartRateType.FAST -> getString(R.string.bpm_biger, hrType.min)
            else -> getString(R.string.bpm_betwent, hrType.min, hrType.max)
        }

    }

    override fun dataObservable() {
    }

    /**
     * These initializers run when the object is constructed, so they are already set when initView
     * uses them, even though they are declared below it.
     */
    var currentValue = 0
    var timneformater = SimpleDateFormat("dd/MM/yyyy . HH:mm ")
    var hrType: HeartRateType = HeartRateType.SAMPLE
    var stringDate = ""
    var idSaveResult = ""

    override fun viewListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        // The record is handed to the view model first, so it is saved whether or not an ad is
        // then shown.
        binding.btnSave.setOnClickListener {
            viewmodel.sevaHrRecord(
                HeartRateEntity(
                    id = null, time = timneformater.parse(stringDate).time,
                    value = currentValue,
                    type = hrType
                )
            )
            // The interstitial is shown only when its flag is on, one is loaded and the network is
            // up; in every other case navigation happens at once.
            if (CommonAds.inter_save_result_hr && interSaveResult != null && haveNetworkConnection(this@MeaSureResultActivity)) {
                AperoAd.getInstance().forceShowInterstitial(this,interSaveResult, object : AperoAdCallback() {
                    // Navigation waits for the ad flow to finish; the ad slot is then emptied and
                    // refilled for a later save.
                    override fun onNextAction() {
                        super.onNextAction()
                        startActivity(Intent(this@MeaSureResultActivity, MainHeartRateActivity::class.java))
                        interSaveResult = null
                        loadInter()

                    }
                })

            }else{
                startActivity(Intent(this@MeaSureResultActivity, MainHeartRateActivity::class.java))
            }
        }
        binding.tvHrType.setOnClickListener {
            DialogHeartRateInfo(this).apply {
                // When the dialog reports its heart-rate click, app-open resume handling is
                // disabled for this activity class.
                onHeartRateClick = {
                    AppOpenManager.getInstance()
                        .disableAppResumeWithActivity(this@MeaSureResultActivity::class.java)
                }
            }.show()

        }

    }

    /**
     * Bounds are checked in order: below LOW.max gives LOW, and up to and including NORMAL.max
     * gives NORMAL, so a reading exactly equal to LOW.max is NORMAL. Anything above NORMAL.max is
     * FAST.
     */
    fun calculateHrType(bpm: Int): HeartRateType {
        return when {
            bpm < HeartRateType.LOW.max -> HeartRateType.LOW
            bpm <= HeartRateType.NORMAL.max -> HeartRateType.NORMAL
            else -> HeartRateType.FAST
        }
    }

}
