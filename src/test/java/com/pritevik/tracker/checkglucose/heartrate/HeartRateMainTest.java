/*
 * Exercises MainHeartRateActivity, the heart-rate shell. It covers the dialogs shown on first
 * launch, the bottom tabs and side navigation, the rate or quit prompt on back, the add dialog,
 * the dashboard statistics and bar chart, and the settings tab. Fragments are reached through the
 * activity, and the checks read both widgets and stored preferences. The CSV export test points
 * external storage at a temporary directory and clears FileProvider's cached roots, so the shared
 * file URI resolves there.
 */
package com.pritevik.tracker.checkglucose.heartrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.BarData;
import com.pritevik.tracker.checkglucose.Finger;
import com.pritevik.tracker.checkglucose.R;
import com.pritevik.tracker.checkglucose.Views.chart.MyMarkerView;
import com.pritevik.tracker.checkglucose.dialog.DialogAddHr;
import com.pritevik.tracker.checkglucose.dialog.DialogAttention;
import com.pritevik.tracker.checkglucose.dialog.exitapp.DialogQuestion;
import com.pritevik.tracker.checkglucose.dialog.rate.RatingDialog;
import com.pritevik.tracker.checkglucose.feature.BloodPressure.Main.views.MainPressureActivity;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.language.LanguageActivity;
import com.pritevik.tracker.checkglucose.feature.HeartRate.add.manual.ManualActivity;
import com.pritevik.tracker.checkglucose.feature.HeartRate.add.meanSure.views.MeaSureActivity;
import com.pritevik.tracker.checkglucose.feature.HeartRate.home.HomeHeartRateFragment;
import com.pritevik.tracker.checkglucose.feature.HeartRate.main.MainHeartRateActivity;
import com.pritevik.tracker.checkglucose.feature.HeartRate.setting.SettingHeartRateFragment;
import com.pritevik.tracker.checkglucose.local.SharePrefUtils;
import com.pritevik.tracker.checkglucose.models.HeartRateType;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** The heart-rate shell, its add dialog, dashboard and settings, driven through MainHeartRateActivity. */
@RunWith(RobolectricTestRunner.class)
public class HeartRateMainTest extends HeartRateTestBase {

    @Test
    public void shellShowsFirstRunDialogsTabsDrawerAndBackQuestions() {
        // Built with a plain setup(); the first dialog shown is the attention notice.
        MainHeartRateActivity a = Robolectric.buildActivity(MainHeartRateActivity.class).setup().get();
        idle();
        Dialog attention = ShadowDialog.getLatestDialog();
        assertTrue(attention instanceof DialogAttention);
        assertEquals(a.getString(R.string.attention_message),
                ((TextView) attention.findViewById(R.id.tv_attention_message)).getText().toString());
        ((DialogAttention) attention).getBinding().tvGotit.performClick();
        idle();
        // Dismissing the notice with its got-it button leads straight to the add-reading dialog.
        Dialog add = ShadowDialog.getLatestDialog();
        assertTrue(add instanceof DialogAddHr);
        add.dismiss();
        idle();
        // Both first-run flags are read with a default of true, so only a stored false passes.
        assertFalse(SharePrefUtils.getBoolean(app, "ATTENTION_ON", true));
        assertFalse(SharePrefUtils.getBoolean(app, "FIRST_TIME_OPEN_HEART_RATE", true));

        a.binding.bottomHeartRateMenu.getBinding().btnHeartHistory.performClick();
        // History is page 1 and settings is page 2 of the pager; the alarm button and the add icon
        // hide on those tabs.
        assertEquals(1, a.binding.mainViewPager.getCurrentItem());
        assertEquals("History", a.binding.tvHomeTitle.getText().toString());
        assertEquals(View.GONE, a.binding.btnAlarm.getVisibility());
        a.binding.bottomHeartRateMenu.getBinding().btnHeartSetting.performClick();
        assertEquals(2, a.binding.mainViewPager.getCurrentItem());
        assertEquals(View.GONE, a.binding.ivAddNewHeartRate.getVisibility());

        a.binding.btnSideBloodPressure.performClick();
        // The side menu starts the blood-pressure screen and finishes this one.
        assertEquals(MainPressureActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());

        // Back: not rated and the open count (1) is in the default remoteRate -> rate dialog; once rated -> quit question.
        a.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog);
        SharePrefUtils.forceRated(app);
        a.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogQuestion);
        assertEquals(3, SharePrefUtils.getCountOpenApp(app));
    }

    @Test
    public void addDialogOpensManualEntryOrMeasuring() {
        MainHeartRateActivity a = open();
        // Each tap on the add icon shows a new DialogAddHr, which is read as the latest dialog.
        a.binding.ivAddNewHeartRate.performClick();
        ((DialogAddHr) ShadowDialog.getLatestDialog()).getBinding().btnAddManual.performClick();
        assertEquals(ManualActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.binding.ivAddNewHeartRate.performClick();
        ((DialogAddHr) ShadowDialog.getLatestDialog()).getBinding().btnAddMeasure.performClick();
        assertEquals(MeaSureActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void dashboardShowsMaxMinAverageBarsByTypeAndMarker() throws Exception {
        long now = System.currentTimeMillis();
        // Readings are seeded three, two and one days back, plus one two days ahead. Only the
        // three past ones count: max 130, min 50, and average (72 + 130 + 50) / 3 = 84.
        seed(HeartRateType.NORMAL, now - 3 * DAY, 72);
        seed(HeartRateType.FAST, now - 2 * DAY, 130);
        seed(HeartRateType.LOW, now - DAY, 50);
        seed(HeartRateType.FAST, now + 2 * DAY, 190);   // a future day is left out
        HomeHeartRateFragment home = fragment(open(), HomeHeartRateFragment.class);
        assertEquals("130", home.getBinding().tvMaxValue.getText().toString());
        assertEquals("50", home.getBinding().tvMinValue.getText().toString());
        assertEquals("84", home.getBinding().tvAverageValue.getText().toString());
        BarChart chart = home.getBinding().barchartBp;
        BarData data = chart.getData();
        // data sets: normal, low, fast; bars at x = 1, 2, 3 in time order
        assertEquals(72f, data.getDataSetByIndex(0).getEntryForIndex(0).getY(), 0f);
        assertEquals(1f, data.getDataSetByIndex(0).getEntryForIndex(0).getX(), 0f);
        // Each type's data set holds its own reading: low has 50 and fast has 130.
        assertEquals(50f, data.getDataSetByIndex(1).getEntryForIndex(0).getY(), 0f);
        assertEquals(130f, data.getDataSetByIndex(2).getEntryForIndex(0).getY(), 0f);

        // A tap on the first bar shows its value in the marker.
        Field f = Chart.class.getDeclaredField("marker");
        // Chart keeps its marker in a private field, which is read by reflection to reach the
        // MyMarkerView text.
        f.setAccessible(true);
        MyMarkerView marker = (MyMarkerView) f.get(chart);
        android.widget.TextView content = marker.findViewById(R.id.tvContent);
        assertTrue(chart.getWidth() > 0);
        // Taps sweep across the chart at 80% of its height in 4-pixel steps until the marker shows
        // text, so the first bar is found without working out its pixel position.
        for (int x = 0; x < chart.getWidth() && content.getText().length() == 0; x += 4) {
            Finger.tap(chart, x, chart.getHeight() * 0.8f);
        }
        assertEquals("72", content.getText().toString());
    }

    @Test
    public void settingsSwitchRateLanguageAndCsvExport() throws Exception {
        seed(HeartRateType.FAST, System.currentTimeMillis() - DAY, 130);
        // As on a device, public Downloads lies inside external storage (the FileProvider root);
        // FileProvider's roots cached by an earlier test are dropped.
        Path sd = Files.createTempDirectory("sdcard");
        // Both roots point to the same temporary directory, so the public Downloads folder lies
        // inside external storage.
        ShadowEnvironment.setExternalStorageDirectory(sd);
        ShadowEnvironment.setExternalStoragePublicDirectory(sd);
        // sCache is FileProvider's static map of path strategies; clearing it makes the provider
        // rebuild its roots against the new storage directory.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        MainHeartRateActivity a = open();
        a.binding.bottomHeartRateMenu.getBinding().btnHeartSetting.performClick();
        idle();
        SettingHeartRateFragment s = fragment(a, SettingHeartRateFragment.class);
        // The alarm switch starts checked; one click stores ALARM_HR_ENABLE as false.
        assertTrue(s.getBinding().swAlarmSetting.isChecked());
        s.getBinding().swAlarmSetting.performClick();
        assertFalse(SharePrefUtils.getBoolean(app, "ALARM_HR_ENABLE", true));

        s.getBinding().btnRate.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog);

        s.getBinding().btnPolicy.performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(a).getNextStartedActivity().getAction());
        s.getBinding().btnLang.performClick();
        Intent lang = shadowOf(a).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), lang.getComponent().getClassName());
        // The language screen receives IS_BP set to 3 from this tab.
        assertEquals(3, lang.getIntExtra("IS_BP", 0));

        s.getBinding().btnExportFile.performClick();
        // The SEND intent is read from EXTRA_INTENT of the started intent rather than being the
        // started intent itself.
        Intent send = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The authority equals the package name, so the URI comes from the app's FileProvider.
        assertEquals("com.pritevik.tracker.checkglucose", uri.getAuthority());
        // The temporary directory starts empty for this test, so the first file listed is the
        // export.
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles();
        String csv = new String(Files.readAllBytes(files[0].toPath()));
        // The row holds the type title and the value between commas; the message argument prints
        // the whole CSV if the check fails.
        assertTrue(csv, csv.contains(",Fast heart rate,130,"));
    }
}
