/*
 * Abstract activity base that puts a subclass-supplied view binding on screen and offers shared
 * helpers to its subclasses. onCreate applies the saved locale before the superclass runs, builds
 * the binding through the subclass, sets it as content, and then calls initView, viewListener and
 * dataObservable in that fixed order. onResume turns app-open ads on or off for the concrete class
 * based on the consent result, and hides the navigation bar again each time it reappears. The
 * remaining methods are opt-in helpers: a Play Store update prompt limited to once a day, an exit
 * confirmation, a rating dialog that ends the task, and a connectivity check.
 */
package com.pritevik.tracker.checkglucose.Base

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewbinding.ViewBinding

import com.ads.control.admob.AdsConsentManager
import com.ads.control.admob.AppOpenManager
import com.pritevik.tracker.checkglucose.R
import com.pritevik.tracker.checkglucose.dialog.UpdateDialog
import com.pritevik.tracker.checkglucose.dialog.exitapp.DialogQuestion
import com.pritevik.tracker.checkglucose.dialog.exitapp.callback.IBaseListener
import com.pritevik.tracker.checkglucose.dialog.rate.RatingDialog
import com.pritevik.tracker.checkglucose.feature.BloodPressure.Main.views.MainPressureActivity
import com.pritevik.tracker.checkglucose.local.SharePrefUtils
import com.pritevik.tracker.checkglucose.local.SystemUtil
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

import java.util.Objects
import java.util.concurrent.TimeUnit

abstract class BaseActivity< B: ViewBinding
        > : AppCompatActivity() {
        // Assigned in onCreate from getSetViewBinding. Reading it before that, including from a
        // subclass before it calls super.onCreate, throws UninitializedPropertyAccessException.
        lateinit var binding : B
    // manager and reviewInfo are assigned only inside the rating callback of showRateDialog, and
    // reviewInfo only when the review request succeeds.
    lateinit var manager : ReviewManager
    lateinit var reviewInfo : ReviewInfo
    abstract fun getSetViewBinding(): B
    abstract fun initView()
    abstract fun viewListener()
    abstract fun dataObservable()
    override fun onCreate(savedInstanceState: Bundle?) {
        // The locale is set before super.onCreate so that resources resolved while the activity is
        // being created already use it.
        SystemUtil.setLocale(this)
        super.onCreate(savedInstanceState)
        // The binding has to exist before setContentView and before the three setup hooks, which
        // may read it.
        binding = getSetViewBinding()
        setContentView(binding.root)
        initView()
        viewListener()
        dataObservable()
    }

    override fun onResume() {
        super.onResume()
        // The key is this.javaClass, so each concrete subclass is enabled or disabled on its own,
        // and this is checked again on every resume.
        if (AdsConsentManager.getConsentResult(this)) {
            AppOpenManager.getInstance()
                .enableAppResumeWithActivity(this.javaClass)
        } else {
            AppOpenManager.getInstance()
                .disableAppResumeWithActivity(this.javaClass)
        }

        // On API 30 and above the controller comes from the decor view and may be null, in which
        // case all the bar handling below is skipped. On older versions a controller is built from
        // the window and the binding root.
        val windowInsetsController: WindowInsetsControllerCompat? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                ViewCompat.getWindowInsetsController(window.decorView)
            } else {
                WindowInsetsControllerCompat(window, binding.root)
            }
        if (windowInsetsController == null) {
            return
        }
        // Configure the behavior of the hidden system bars
        windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_SWIPE

        // Hide the navigation bar
        windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())

        // Hide the navigation bar again a few seconds after it becomes visible
        window.decorView.setOnSystemUiVisibilityChangeListener { visibility ->
            if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                // When the bars become visible, this waits 3000 ms on the current thread's looper,
                // then rebuilds the controller and hides the navigation bar again. Each resume
                // installs a new listener, which replaces the previous one.
                Handler().postDelayed({
                    val windowInsetsController: WindowInsetsControllerCompat? =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            ViewCompat.getWindowInsetsController(window.decorView)
                        } else {
                            WindowInsetsControllerCompat(window, binding.root)
                        }
                    Objects.requireNonNull(windowInsetsController)
                    windowInsetsController?.hide(WindowInsetsCompat.Type.navigationBars())
                }, 3000)
            }
        }
    }

    // Play update info arrives asynchronously. The dialog appears only when an update is available
    // and immediate updates are allowed, and at most once per 24 hours.
    fun checkVersionPlayStore() {
        val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask: Task<AppUpdateInfo> = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(
                    AppUpdateType.IMMEDIATE
                )
            ) {
                // This is a millisecond timestamp. For example, a last value of 1,000,000 and a
                // current time of 87,400,000 differ by 86,400,000, which is exactly one day, so
                // the dialog is shown.
                val last_time = SharePrefUtils.getLong(this, "UPDATE_CODE")
                val currentTime = System.currentTimeMillis()
                // Prompt for the update at most once a day
                if (currentTime - last_time >= TimeUnit.DAYS.toMillis(1)) {
                    // Tapping the dialog opens this package's store listing through an ACTION_VIEW
                    // intent.
                    val dialog = UpdateDialog(this, 0).apply {
                        addCLickListener {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName&hl=en")
                                )
                            )
                        }
                        show()
                    }
                    // The time is saved when the dialog is shown, not when it is tapped, so
                    // dismissing the dialog still starts the next one-day wait.
                    SharePrefUtils.putlong(
                        this,
                        "UPDATE_CODE",
                        System.currentTimeMillis()
                    )
                }
            }
        }
    }

    // Choosing exit closes every activity in this task through finishAffinity. The cancel callback
    // is empty.
    public fun showDialogExit() {
        val questionDialog = DialogQuestion(this, object : IBaseListener {
            override fun onCancel() {

            }

            override fun onExit() {
                finishAffinity()
            }

        }, DialogQuestion.QuestionType.QUIT_APP)
        // The window background is made transparent so that only the dialog's own layout is drawn.
        questionDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        questionDialog.show()
    }

    // The later path, the send path and a successful review flow each end the task with
    // finishAffinity. The cancel callback is empty.
    fun showRateDialog() {
        val dialog = RatingDialog(this)
        dialog.init(object : RatingDialog.OnPress {
            override fun later() {
                dialog.dismiss()
                finishAffinity()
            }

            override fun send() {
                dialog.dismiss()
                // Builds a mailto URI from the stored addresses and subject, with the chosen
                // rating in the body. trimIndent removes the shared leading indentation and the
                // blank first and last lines.
                val content_email = """
                 mailto:${SharePrefUtils.email},${SharePrefUtils.email1}?subject=${SharePrefUtils.subject}&body=Rate : ${dialog.getRating()}
                 Content: 
                 """.trimIndent()
                val uri = Uri.parse(content_email)
                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    data = uri
                }
                try {
                    // finishAffinity is called, app-open ads are disabled for MainPressureActivity
                    // and forceRated is recorded, all before the chooser is started. If no
                    // activity can handle the intent, a toast is shown instead.
                    finishAffinity()
                    AppOpenManager.getInstance()
                        .disableAppResumeWithActivity(MainPressureActivity::class.java)
                    SharePrefUtils.forceRated(this@BaseActivity)
                    startActivity(
                        Intent.createChooser(
                            intent,
                            getString(R.string.Send_Email)
                        )
                    )
                } catch (ex: ActivityNotFoundException) {
                    Toast.makeText(
                        this@BaseActivity,
                        getString(R.string.There_is_no),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun rating() {
                // The review info request is asynchronous. On success the in-app review flow is
                // launched, and forceRated, dismiss and finish happen only after that flow
                // succeeds. A failed request dismisses and finishes without recording forceRated.
                manager = ReviewManagerFactory.create(this@BaseActivity)
                val managerInfoTask: Task<ReviewInfo> = manager.requestReviewFlow()
                managerInfoTask.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        reviewInfo = task.result
                        val flow = manager.launchReviewFlow(this@BaseActivity, reviewInfo)
                        flow.addOnSuccessListener {
                            SharePrefUtils.forceRated(this@BaseActivity)
                            dialog.dismiss()
                            finishAffinity()
                        }
                    } else {
                        dialog.dismiss()
                        finishAffinity()
                    }
                }
            }

            override fun cancel() {

            }
        })
        // show can throw BadTokenException when the activity's window token is no longer valid.
        // The exception is caught and its stack trace printed instead of crashing.
        try {
            dialog.show()
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
        }
    }

    // Returns true only when a ConnectivityManager is available and its active network reports
    // being connected. A missing service or no active network gives false.
    fun haveNetworkConnection(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val networkInfo = cm?.activeNetworkInfo
        if (networkInfo != null && networkInfo.isConnected) {
            return true
        }

        return false
    }


}
