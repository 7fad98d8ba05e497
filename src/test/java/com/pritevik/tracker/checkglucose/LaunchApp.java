/*
 * Drives the real start route inside Robolectric. Each show call builds the activity named by the
 * intent the previous screen recorded, advances the main looper so posted and delayed work runs,
 * then prints and captures the screen. next takes the recorded start intent and fails the run if a
 * click started nothing. The step counter is shared across calls and numbers the screens in
 * visiting order.
 */
package com.pritevik.tracker.checkglucose;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * "Starts the app": launches the manifest's LAUNCHER activity, lets its timers run, follows each activity it
 * starts through the start route (language, onboarding, tracker choice) to each tracker's main screen, prints
 * each screen's view tree and writes a PNG per screen under target/screenshots. Not a *Test, so a plain
 * `mvn test` skips it:  mvn -B test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
    /**
     * Incremented in show before use, so the first screen is named "1_…" and files sort in
     * visiting order.
     */
    private int step;

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no MAIN/LAUNCHER activity in the manifest", intent);
        Activity splash = show(intent);                                          // waits its 3.5 s
        Activity language = show(next(splash));
        language.findViewById(R.id.done).performClick();
        Activity onboarding = show(next(language));
        // Each click is followed by a second of looper time so the page change settles; the last
        // click is expected to start the next activity, which next asserts.
        for (int page = 0; page < 3; page++) {
            onboarding.findViewById(R.id.btn_next).performClick();
            idle(1);
        }
        Activity select = show(next(onboarding));
        // getNextStartedActivity consumes the recorded intent, so each pass sees only the start
        // caused by its own click on the same select screen.
        for (int button : new int[] {R.id.btn_blood_pressure, R.id.btn_heart_rate, R.id.btn_blood_sugar}) {
            select.findViewById(button).performClick();
            Activity started = show(next(select));
            // When the unit screen appears, its button must be pressed to reach the main screen;
            // otherwise started already is the main screen.
            if (started.findViewById(R.id.btnNextUnit) != null) {                // blood sugar, first time
                started.findViewById(R.id.btnNextUnit).performClick();
                show(next(started));
            }
        }
    }

    private static Intent next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(activity.getClass().getSimpleName() + " started no activity", intent);
        return intent;
    }

    private Activity show(Intent intent) throws Exception {
        // asSubclass fails the run if the component is not an Activity; setup drives create, start
        // and resume.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Four seconds of looper time lets delayed posts fire before the tree is printed.
        idle(4);
        String name = ++step + "_" + cls.getSimpleName();
        System.out.println("== " + name);
        dump(activity.getWindow().getDecorView(), "");
        File png = Screenshots.save(Screenshots.render(activity.getWindow().getDecorView()), name);
        System.out.println("Screenshot: " + png);
        return activity;
    }

    private static void idle(int seconds) {
        // Advances in 100 ms slices, ten per second, so idle(4) takes 40 steps.
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static void dump(View view, String indent) {
        // GONE views and their whole subtree are skipped; INVISIBLE ones are printed and tagged
        // "hidden".
        if (view.getVisibility() == View.GONE) {
            return;
        }
        // Ids print by resource entry name, e.g. " #btn_next"; views without an id print none.
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text
                + " [" + view.getWidth() + "x" + view.getHeight() + (view.getVisibility() == View.VISIBLE ? "" : " hidden") + "]");
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ");
            }
        }
    }

    public static void main(String[] args) {
        // Runs the test outside Maven with Robolectric's preinstrumented jars off; the exit code
        // is 0 only if it passed.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.exit(JUnitCore.runClasses(LaunchApp.class).wasSuccessful() ? 0 : 1);
    }
}
