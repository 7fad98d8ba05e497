/*
 * Serves as the first screen of the measuring flow: a pulsing heart button with an optional banner
 * ad. Tapping the heart asks the hosting MeaSureActivity whether permission is granted. If it is,
 * this fragment is replaced by MeaSureAddFragment in the fr_measure container; if not, a toast is
 * shown. The pulse animator is kept in a field so that it can be stopped when the view is
 * destroyed.
 */
package com.pritevik.tracker.checkglucose.feature.HeartRate.add.meanSure.views

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.ads.control.admob.AdsConsentManager
import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAd
import com.pritevik.tracker.checkglucose.Base.BaseFragment
import com.pritevik.tracker.checkglucose.R
import com.pritevik.tracker.checkglucose.Utils.CommonAds
import com.pritevik.tracker.checkglucose.databinding.FragmentMeasureStartBinding

class MeaSureStartFragment : BaseFragment<FragmentMeasureStartBinding>() {
    override fun setViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMeasureStartBinding {
        return FragmentMeasureStartBinding.inflate(layoutInflater, container, false)
    }
    /**
     * This field hides the Fragment's own activity accessor; the cast in initView throws if the
     * host is not a MeaSureActivity.
     */
    lateinit var activity :MeaSureActivity
    private var heartAnimator: ValueAnimator? = null
    override fun initView() {
        activity = requireActivity() as MeaSureActivity
        startAnimHeart()
        // The banner is loaded and shown only with a network connection, the banner_start_hr flag
        // on and ad consent given; otherwise its container is hidden.
        if (haveNetworkConnection(requireContext()) && CommonAds.banner_start_hr && AdsConsentManager.getConsentResult(
                requireContext()
            )
        ) {
            AperoAd.getInstance().loadBanner(
                requireActivity(),
                "YOUR_BANNER_AD_UNIT_ID"
            )
            binding.bannerMain.root.visibility = View.VISIBLE

        } else {
            binding.bannerMain.root.visibility = View.GONE
        }


    }

    override fun dataObservable() {
    }

    override fun viewListener() {
        binding.heartContainer.setOnClickListener {
            if (activity.checkPemission()) {
                val fragmentManager: FragmentManager = requireActivity().supportFragmentManager
                val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
                fragmentTransaction.replace(R.id.fr_measure, MeaSureAddFragment())
                // Putting the transaction on the back stack makes Back return to this start screen
                // instead of leaving the activity.
                fragmentTransaction.addToBackStack(MeaSureAddFragment::class.java.name)
                fragmentTransaction.commit()
            } else {
                Toast.makeText(requireContext(), getString(R.string.need_permission), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun startAnimHeart() {
        // The scale runs from 1 to 1.2 in 1000 ms and then back in reverse, forever, so one full
        // pulse takes 2 seconds.
        val scanAnimator = ValueAnimator.ofFloat(1f, 1.2f).also { heartAnimator = it }
        scanAnimator.duration = 1000
        scanAnimator.addUpdateListener { animation ->
            binding.heartContainer.scaleX = animation.animatedValue as Float
            binding.heartContainer.scaleY = animation.animatedValue as Float
        }
        scanAnimator.repeatCount = ValueAnimator.INFINITE
        scanAnimator.repeatMode = ValueAnimator.REVERSE
        scanAnimator.start()

    }

    /**
     * The infinite animator's listener writes to views in the binding, so it is cancelled and
     * dropped before the view goes away.
     */
    override fun onDestroyView() {
        heartAnimator?.cancel()
        heartAnimator = null
        super.onDestroyView()
    }

    /**
     * App-open resume is disabled for MeaSureActivity before leaving the app. With isFromMain,
     * this app's own details page is opened through a "package:" URI; otherwise the general
     * settings screen is started for result with request code 0. Either way, context must be an
     * Activity or the cast fails.
     */
    fun openAppSetting(context: Context, isFromMain: Boolean = false) {
        AppOpenManager.getInstance()
            .disableAppResumeWithActivity(MeaSureActivity::class.java)

        if (isFromMain) {
            val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
            val uri = Uri.parse("package:" + context.packageName)
            intent.data = uri
            (context as Activity).startActivity(intent)
        } else {
            (context as Activity).startActivityForResult(Intent(Settings.ACTION_SETTINGS), 0)
        }
    }

    companion object {
    }

}
