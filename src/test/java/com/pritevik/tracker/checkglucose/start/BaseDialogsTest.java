/*
 * Robolectric tests that drive the blood-pressure main screen through its back-press and launch
 * dialogs, and check what each choice leaves in shared preferences and which activity it starts.
 * Each test builds the screen with start(), then reads the newest dialog from ShadowDialog and
 * taps its views. rate() opens the rating dialog with a back press, sets the stars and taps the
 * rate button. idle() advances the main looper in 100 ms steps so that posted and delayed work
 * runs. The update test installs the FakeUpdateFactory shadow, and its static manager must be set
 * before the screen is built.
 */
package com.pritevik.tracker.checkglucose.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.pritevik.tracker.checkglucose.R;
import com.pritevik.tracker.checkglucose.Utils.DataBaseManager;
import com.pritevik.tracker.checkglucose.dialog.UpdateDialog;
import com.pritevik.tracker.checkglucose.dialog.exitapp.DialogQuestion;
import com.pritevik.tracker.checkglucose.dialog.rate.RatingDialog;
import com.pritevik.tracker.checkglucose.feature.BloodPressure.Main.views.MainPressureActivity;
import com.pritevik.tracker.checkglucose.local.SharePrefUtils;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

/** BaseActivity's exit question, rate dialog and update prompt, as the blood-pressure screen shows them. */
@RunWith(RobolectricTestRunner.class)
public class BaseDialogsTest {
    /**
     * Application from Robolectric, passed to every SharePrefUtils read in the assertions.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // All three databases are opened before each test, ahead of building the activity.
        DataBaseManager.INSTANCE.initDataBase(app);
        DataBaseManager.INSTANCE.initPressureDataBase(app);
        DataBaseManager.INSTANCE.initHeartRateDataBase(app);
    }

    @Test
    public void backAsksForARatingCountsOpensAndNotNowLeaves() {
        Activity main = start();
        main.onBackPressed();
        // Without a stored rating, the first back press shows a RatingDialog rather than the exit
        // question.
        RatingDialog first = (RatingDialog) ShadowDialog.getLatestDialog();
        // After one build of the screen and one back press, the stored open count is expected to
        // read 2.
        assertEquals(2, SharePrefUtils.getCountOpenApp(app));
        // The rating bar starts with no stars, and the rate button stays disabled until some are
        // chosen.
        assertFalse(first.findViewById(R.id.btnRateUs).isEnabled());
        // Cancelling only dismisses the dialog and leaves the activity running.
        first.cancel();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        Dialog second = ShadowDialog.getLatestDialog();
        // Not Now both closes the dialog and finishes the activity, without marking the app as
        // rated.
        second.findViewById(R.id.btnNotNow).performClick();
        assertFalse(second.isShowing());
        assertTrue(main.isFinishing());
        assertFalse(SharePrefUtils.isRated(app));
    }

    @Test
    public void fewStarsSendFeedbackMailAndKeepRated() {
        Activity main = start();
        // Three stars count as a low rating: the rated flag is set and a mail chooser is started.
        rate(main, 3);
        assertTrue(SharePrefUtils.isRated(app));
        Intent chooser = shadowOf(main).getNextStartedActivity();
        // The chooser wraps the real SENDTO intent in EXTRA_INTENT, so the mail address and the
        // "Rate : 3" text are read from the wrapped intent.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getDataString().startsWith("mailto:" + SharePrefUtils.email));
        assertTrue(mail.getDataString().contains("Rate : 3"));
        assertTrue(main.isFinishing());
    }

    @Test
    public void manyStarsAskPlayForAReviewAndLeaveWhenItCannot() {
        Activity main = start();
        // Five stars take the in-app review path, and no mail chooser is started.
        Dialog dialog = rate(main, 5);
        idle(2000);                               // no Play Store here: the review request fails
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());
        assertFalse(SharePrefUtils.isRated(app));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void ratedUserGetsTheExitQuestion() {
        // With the rated flag already set, a back press shows DialogQuestion instead of the rating
        // dialog.
        SharePrefUtils.forceRated(app);
        Activity main = start();
        main.onBackPressed();
        Dialog question = ShadowDialog.getLatestDialog();
        assertTrue(question instanceof DialogQuestion);
        assertEquals(main.getString(R.string.are_you_sure_to_quit_this_app),
                ((TextView) question.findViewById(R.id.commend_dialog_ques)).getText().toString());
        // Cancel keeps the activity, and a later Quit finishes it.
        question.findViewById(R.id.tv_cancel).performClick();
        assertFalse(question.isShowing());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_quit).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    @Config(shadows = FakeUpdateFactory.class, instrumentedPackages = "com.google.android.play.core.appupdate")
    public void updatePromptShowsAtMostOnceADay() {
        // The fake is set before start() because the shadowed factory hands back this static
        // field. It reports version code 2 as an immediate update.
        FakeUpdateFactory.manager = new FakeAppUpdateManager(app);
        FakeUpdateFactory.manager.setUpdateAvailable(2, AppUpdateType.IMMEDIATE);
        Activity main = start();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof UpdateDialog);
        // UPDATE_CODE holds the time in milliseconds at which the prompt was shown. The 60 s
        // window allows for slow test runs.
        long shownAt = SharePrefUtils.getLong(app, "UPDATE_CODE");
        assertTrue(System.currentTimeMillis() - shownAt < 60_000);
        // The update button opens the store details page for this package, with "&hl=en" appended.
        prompt.findViewById(R.id.btn_update).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName() + "&hl=en", store.getDataString());

        // A second launch in the same day must show no new prompt: the newest dialog is still the
        // first prompt object, and the stored time is unchanged.
        start();
        assertSame(prompt, ShadowDialog.getLatestDialog());
        assertEquals(shownAt, (long) SharePrefUtils.getLong(app, "UPDATE_CODE"));
    }

    /** Hands BaseActivity the Play app-update library's own fake, which can report an update. */
    @Implements(AppUpdateManagerFactory.class)
    public static class FakeUpdateFactory {
        /**
         * Static so that the shadow's static create can reach it. It stays null unless a test sets
         * it.
         */
        static FakeAppUpdateManager manager;

        @Implementation
        protected static AppUpdateManager create(Context context) {
            return manager;
        }
    }

    private static Activity start() {
        // setup() runs create, start and resume. The 1000 ms idle then lets the screen's delayed
        // main-looper work, such as showing dialogs, run.
        Activity main = Robolectric.buildActivity(MainPressureActivity.class).setup().get();
        idle(1000);
        return main;
    }

    private static Dialog rate(Activity main, int stars) {
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.rtb)).setRating(stars);
        dialog.findViewById(R.id.btnRateUs).performClick();
        return dialog;
    }

    private static void idle(long millis) {
        // The loop runs in 100 ms steps and rounds up. For example, 2000 gives 20 steps, and 150
        // gives 2 steps, so 200 ms.
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
