/*
 * Robolectric tests that walk the app's start path screen by screen: the splash opened from the
 * launcher intent, the first-start language list, onboarding, the tracker choice and the first
 * blood-sugar unit screen. Each test builds one activity and acts on its views. It then pops the
 * shadow's queue of started intents to check which screen comes next, and often builds that screen
 * from the same intent. Shared preferences carry state between steps: seeded JSON lists, the unit,
 * the chosen language and first-open counters. Firebase is reset before each test, and the default
 * locale is restored after it.
 */
package com.pritevik.tracker.checkglucose.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pritevik.tracker.checkglucose.Finger;
import com.pritevik.tracker.checkglucose.R;
import com.pritevik.tracker.checkglucose.Utils.DataBaseManager;
import com.pritevik.tracker.checkglucose.feature.AppSelect.SelectAppActivity;
import com.pritevik.tracker.checkglucose.feature.BloodPressure.Main.views.MainPressureActivity;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.Main.views.MainActivity;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.unit.UnitActivity;
import com.pritevik.tracker.checkglucose.feature.HeartRate.main.MainHeartRateActivity;
import com.pritevik.tracker.checkglucose.feature.languagestart.LanguageStartActivity;
import com.pritevik.tracker.checkglucose.feature.onBoarding.OnBoardingActivity;
import com.pritevik.tracker.checkglucose.feature.splash.SplashActivity;
import com.pritevik.tracker.checkglucose.local.SharePrefUtils;
import com.pritevik.tracker.checkglucose.local.SystemUtil;

import java.time.Duration;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start route: splash, first-start language, onboarding, tracker choice, first unit. */
@RunWith(RobolectricTestRunner.class)
public class StartRouteTest {
    /**
     * Keys the splash fills with JSON lists on a first launch. Each must be non-empty afterwards.
     */
    private static final String[] SEEDED = {"CONDITIONS_KEY", "TARGETS_KEY", "NOTE_KEY", "BP_NOTE_KEY", "FILTER_ITEMS"};
    /**
     * Captured when JUnit builds the instance for each test, before any test changes it, so
     * restoreLocale can put it back.
     */
    private final Locale device = Locale.getDefault();
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        FirebaseApp.clearInstancesForTest();   // the Splash under test has to initialise it itself
        // Clearing remote config means the values read later are the ones the splash sets.
        FirebaseRemoteConfig.getInstance().reset();
    }

    @After
    public void restoreLocale() {
        // Locale.setDefault is JVM-wide, and without this the Spanish default would leak into
        // later tests.
        Locale.setDefault(device);
    }

    @Test
    public void firstLaunchSeedsDefaultsReadsConfigAndOpensLanguageAfterSplashDelay() {
        Activity splash = launch();
        for (String key : SEEDED) {
            assertFalse(key, SharePrefUtils.getString(app, key).isEmpty());
        }
        // A first launch stores unit 1 as the default, and each of the three history databases
        // answers with a non-null list.
        assertEquals(1, SharePrefUtils.getInteger(app, "UNIT_KEY"));
        assertNotNull(DataBaseManager.INSTANCE.getAllHistory());
        assertNotNull(DataBaseManager.INSTANCE.getAllPressureHistory());
        assertNotNull(DataBaseManager.INSTANCE.getAllHeartRate());
        assertEquals("1,2,3,4,5", FirebaseRemoteConfig.getInstance().getString("remote_rate"));
        // Nothing has started by 3400 ms, and the language screen has started by 3600 ms, so the
        // splash delay falls between the two.
        idle(3400);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(200);
        assertStarted(LanguageStartActivity.class, splash);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterLaunchKeepsStoredValuesAndOpensTrackerChoice() {
        // A "first" value of 1 in "dataLang" marks the language as already chosen, which sends the
        // splash to the tracker choice instead.
        app.getSharedPreferences("dataLang", Context.MODE_PRIVATE).edit().putInt("first", 1).commit();
        String mine = "[{\"idConfig\":\"CDD0001\",\"name\":\"Mine\"}]";
        SharePrefUtils.putString(app, "CONDITIONS_KEY", mine);
        SharePrefUtils.putString(app, "NOTE_KEY", mine);
        SharePrefUtils.putInteger(app, "UNIT_KEY", 2);
        Activity splash = launch();
        idle(3600);
        assertStarted(SelectAppActivity.class, splash);
        // Stored lists and the unit survive the launch, while TARGETS_KEY, left unset, is still
        // filled in.
        assertEquals(mine, SharePrefUtils.getString(app, "CONDITIONS_KEY"));
        assertEquals(mine, SharePrefUtils.getString(app, "NOTE_KEY"));
        assertFalse(SharePrefUtils.getString(app, "TARGETS_KEY").isEmpty());
        assertEquals(2, SharePrefUtils.getInteger(app, "UNIT_KEY"));
    }

    @Test
    public void doneWithFrenchStoresItRenamesSeedsAndLaterScreensSpeakFrench() {
        // A Spanish device locale puts Spanish at row 0 of the six-language list and French at row
        // 1.
        Locale.setDefault(new Locale("es"));
        SystemUtil.setLocale(app);
        // The condition and target lists are seeded before the screen is built, so that Done has
        // lists to rename.
        DataBaseManager.INSTANCE.initCondition(app);
        DataBaseManager.INSTANCE.initTargetRange(app);
        LanguageStartActivity language = Robolectric.buildActivity(LanguageStartActivity.class).setup().get();
        RecyclerView list = language.findViewById(R.id.rcv_langstart);
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("Spanish", row(list, 0).getText().toString());
        TextView french = row(list, 1);
        assertEquals("French", french.getText().toString());
        // The tap goes to the row view that holds the label, not to the label itself.
        Finger.tap((View) french.getParent());
        language.findViewById(R.id.done).performClick();

        // Done stores "fr", sets the first-language counter to 1 and renames the first item of
        // each seeded list into its French string. The CDD0009 entry stays in the condition list.
        assertEquals("fr", SystemUtil.getPreLanguage(app));
        assertEquals(1, SharePrefUtils.getCountOpenFirstLang(app));
        Context fr = in(Locale.FRENCH);
        assertEquals(fr.getString(R.string.all_types), firstName("CONDITIONS_KEY"));
        assertEquals(fr.getString(R.string.all_types), firstName("TARGETS_KEY"));
        assertEquals(fr.getString(R.string.feel_good), firstName("NOTE_KEY"));
        assertEquals(fr.getString(R.string.signture), firstName("BP_NOTE_KEY"));
        assertEquals(fr.getString(R.string.all_level), firstName("FILTER_ITEMS"));
        assertTrue(SharePrefUtils.getString(app, "CONDITIONS_KEY").contains("CDD0009"));
        assertTrue(language.isFinishing());

        // Onboarding is built from the intent the language screen started, and its title must be
        // the French string, not the English one.
        Activity onboarding = Robolectric.buildActivity(OnBoardingActivity.class, next(language)).setup().get();
        String title = ((TextView) onboarding.findViewById(R.id.tv_title)).getText().toString();
        assertEquals(fr.getString(R.string.onboard_title1), title);
        assertNotEquals(in(Locale.ENGLISH).getString(R.string.onboard_title1), title);
    }

    @Test
    public void onboardingPagesThroughThreeAndGetStartedOpensTrackerChoice() {
        Activity onboarding = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        TextView title = onboarding.findViewById(R.id.tv_title);
        TextView button = onboarding.findViewById(R.id.btn_next);
        assertEquals(onboarding.getString(R.string.onboard_title1), title.getText().toString());
        assertEquals(onboarding.getString(R.string.next), button.getText().toString());
        assertDot(onboarding, R.id.cricle_1, R.drawable.ic_dot_selected);
        // Each Next click is followed by a 1 s idle so the page change settles. Two clicks reach
        // page 3, where the button reads Get Started.
        button.performClick();
        idle(1000);
        button.performClick();
        idle(1000);
        assertEquals(onboarding.getString(R.string.onboard_title3), title.getText().toString());
        assertEquals(onboarding.getString(R.string.get_started), button.getText().toString());
        // The dot images follow the page: dot 1 is drawn as not selected and dot 3 as selected.
        assertDot(onboarding, R.id.cricle_1, R.drawable.ic_dot_not_select);
        assertDot(onboarding, R.id.cricle_3, R.drawable.ic_dot_selected);
        // Nothing starts until Get Started is tapped on the last page, which opens the tracker
        // choice and finishes onboarding.
        assertNull(shadowOf(onboarding).getNextStartedActivity());
        button.performClick();
        assertStarted(SelectAppActivity.class, onboarding);
        assertTrue(onboarding.isFinishing());
    }

    @Test
    public void eachTrackerButtonStartsItsScreenAndBackLeaves() {
        Activity select = Robolectric.buildActivity(SelectAppActivity.class).setup().get();
        // Each assertStarted pops the intent from the click just before it, so the clicks and
        // checks must stay paired in this order.
        select.findViewById(R.id.btn_blood_pressure).performClick();
        assertStarted(MainPressureActivity.class, select);
        select.findViewById(R.id.btn_heart_rate).performClick();
        assertStarted(MainHeartRateActivity.class, select);
        select.findViewById(R.id.btn_blood_sugar).performClick();
        Intent unit = assertStarted(UnitActivity.class, select);
        // Blood sugar goes to the unit screen in first-unit mode, and the selection screen keeps
        // running until back is pressed.
        assertTrue(unit.getBooleanExtra("FIRST_UNIT", false));
        assertFalse(select.isFinishing());
        select.onBackPressed();
        assertTrue(select.isFinishing());
    }

    @Test
    public void firstUnitChoiceIsStoredOnceThenBloodSugarOpensMainDirectly() {
        Activity select = Robolectric.buildActivity(SelectAppActivity.class).setup().get();
        select.findViewById(R.id.btn_blood_sugar).performClick();
        // Built from the intent carrying FIRST_UNIT, the unit screen shows its Next button and
        // hides its top bar.
        Activity unit = Robolectric.buildActivity(UnitActivity.class, next(select)).setup().get();
        assertEquals(View.VISIBLE, unit.findViewById(R.id.btnNextUnit).getVisibility());
        assertEquals(View.GONE, unit.findViewById(R.id.top_unit).getVisibility());
        Finger.tap(unit.findViewById(R.id.itemMG));
        Finger.tap(unit.findViewById(R.id.btnNextUnit));
        // Choosing the mg item stores unit 2, sets the first-unit counter to 1 and opens the
        // blood-sugar main screen with IS_FIRST_TIME set.
        assertEquals(2, SharePrefUtils.getInteger(app, "UNIT_KEY"));
        assertEquals(1, SharePrefUtils.getCountOpenFirstUnit(app));
        assertTrue(assertStarted(MainActivity.class, unit).getBooleanExtra("IS_FIRST_TIME", false));

        // Once the first unit is stored, blood sugar skips the unit screen, and this time the
        // selection screen finishes.
        Activity again = Robolectric.buildActivity(SelectAppActivity.class).setup().get();
        again.findViewById(R.id.btn_blood_sugar).performClick();
        assertTrue(assertStarted(MainActivity.class, again).getBooleanExtra("IS_FIRST_TIME", false));
        assertTrue(again.isFinishing());
    }

    private Activity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Checks that the manifest's launcher entry is the splash, so launch() follows the real
        // start path.
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    private static Intent next(Activity activity) {
        // Pops one intent from the queue, so each call consumes the next started activity. It
        // fails when none is left.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    private static Intent assertStarted(Class<?> cls, Activity from) {
        Intent intent = next(from);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static TextView row(RecyclerView list, int position) {
        // Only rows that have been laid out have a holder here. A row off screen gives null.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvLang);
    }

    private static void assertDot(Activity activity, int dot, int drawable) {
        ImageView view = activity.findViewById(dot);
        // Compares the resource id the shown drawable was created from, not the drawable object.
        assertEquals(drawable, shadowOf(view.getDrawable()).getCreatedFromResId());
    }

    private String firstName(String key) {
        JsonObject item = JsonParser.parseString(SharePrefUtils.getString(app, key)).getAsJsonArray().get(0).getAsJsonObject();
        // The first list item keeps its name either inside a nested "condition" object or at its
        // top level. Both shapes are read.
        return (item.has("condition") ? item.getAsJsonObject("condition") : item).get("name").getAsString();
    }

    private Context in(Locale locale) {
        // A copy of the app configuration with only the locale changed, so getString on the result
        // resolves that language's strings.
        Configuration config = new Configuration(app.getResources().getConfiguration());
        config.setLocale(locale);
        return app.createConfigurationContext(config);
    }

    private static void idle(long millis) {
        // Same 100 ms stepping as in the dialog tests. For example, 3400 gives 34 steps.
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
