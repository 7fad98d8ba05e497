/*
 * Drives the heart-rate entry and history screens in Robolectric on a phone-sized screen, with
 * readings stored in Room through DataBaseManager. ManualActivity is used to type values, pick a
 * date and time through dialogs, and save. The stored entities are then read back, or shown by
 * HistoryHearRateFragment inside MainHeartRateActivity, where the rows, share labels, type
 * dropdown and date popups are checked. rows reads the laid-out RecyclerView children, and pickDay
 * reaches the CalendarView's private delegate by reflection to call its date listener.
 * HistoryDetailActivity is opened with a reading serialised by Gson under the same extra that a
 * history row sends.
 */
package com.pritevik.tracker.checkglucose.heartrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CalendarView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pritevik.tracker.checkglucose.DataBase.heartRate.HeartRateEntity;
import com.pritevik.tracker.checkglucose.R;
import com.pritevik.tracker.checkglucose.Utils.DataBaseManager;
import com.pritevik.tracker.checkglucose.dialog.DialogHeartRateInfo;
import com.pritevik.tracker.checkglucose.dialog.exitapp.DialogQuestion;
import com.pritevik.tracker.checkglucose.feature.HeartRate.add.manual.ManualActivity;
import com.pritevik.tracker.checkglucose.feature.HeartRate.history.HistoryDetailActivity;
import com.pritevik.tracker.checkglucose.feature.HeartRate.history.HistoryHearRateFragment;
import com.pritevik.tracker.checkglucose.feature.HeartRate.home.HomeHeartRateFragment;
import com.pritevik.tracker.checkglucose.feature.HeartRate.main.MainHeartRateActivity;
import com.pritevik.tracker.checkglucose.models.HeartRateType;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Manual entry, the type rule, History (filters, pie shares, delete) and the detail screen, over Room. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")   // a phone-sized screen, so History has room for its rows
public class HeartRateEntryTest extends HeartRateTestBase {

    ManualActivity manual() {
        // Each call builds a new activity through setup(), so nothing typed in one carries over to
        // the next.
        return Robolectric.buildActivity(ManualActivity.class).setup().get();
    }

    @Test
    public void manualEntrySavesValueTypeDateAndTime() {
        ManualActivity m = manual();
        // The value field starts at 80, and plus adds one.
        assertEquals("80", m.binding.edtValue.getText().toString());
        m.binding.btnPlus.performClick();
        assertEquals("81", m.binding.edtValue.getText().toString());
        // Typing 130 is enough to switch the label to the fast type; no button needs to be
        // pressed.
        m.binding.edtValue.setText("130");
        assertEquals("Fast heart rate", m.binding.tvHrType.getText().toString());
        m.binding.tvHrType.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogHeartRateInfo);
        Calendar day = Calendar.getInstance();
        // The day is two days back, so the stored time shows whether the picked date was applied.
        day.add(Calendar.DAY_OF_MONTH, -2);
        m.binding.datePressure.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate only sets the picker; the positive button delivers the date to the activity's
        // listener.
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        m.binding.timePressure.performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 7:45 in 24-hour time, checked below as HOUR_OF_DAY 7 and MINUTE 45.
        time.updateTime(7, 45);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Saving stores exactly one entity and finishes the activity, as the asserts below check.
        m.binding.tvSaveHr.performClick();

        List<HeartRateEntity> all = DataBaseManager.INSTANCE.getAllHeartRate();
        assertEquals(1, all.size());
        assertEquals(130, (int) all.get(0).getValue());
        assertEquals(HeartRateType.FAST, all.get(0).getType());
        Calendar saved = Calendar.getInstance();
        saved.setTimeInMillis(all.get(0).getTime());
        // DAY_OF_YEAR checks the date dialog; hour and minute check the time dialog.
        assertEquals(day.get(Calendar.DAY_OF_YEAR), saved.get(Calendar.DAY_OF_YEAR));
        assertEquals(7, saved.get(Calendar.HOUR_OF_DAY));
        assertEquals(45, saved.get(Calendar.MINUTE));
        assertTrue(m.isFinishing());
    }

    @Test
    public void typeRuleAndOutOfRangeValuesAreRefused() {
        ManualActivity m = manual();
        // These are boundary cases: 59 is low, 60 and 100 are normal, and 101 is fast. Each row
        // gives the value, the expected type and the range text.
        Object[][] cases = {{59, HeartRateType.LOW, "Below 60 BPM"}, {60, HeartRateType.NORMAL, "Between 60 and 100 BPM"},
                {100, HeartRateType.NORMAL, "Between 60 and 100 BPM"}, {101, HeartRateType.FAST, "Above 100 BPM"}};
        for (Object[] c : cases) {
            m.binding.edtValue.setText(String.valueOf(c[0]));
            HeartRateType type = (HeartRateType) c[1];
            assertEquals(m.getString(type.getTitle()), m.binding.tvHrType.getText().toString());
            assertEquals(c[2], m.binding.tvHrTypeRange.getText().toString());
            // The dashboard fragment's calculateHrType must agree with the entry screen's label at
            // every boundary.
            assertEquals(type, new HomeHeartRateFragment().calculateHrType((Integer) c[0]));
        }
        m.binding.edtValue.setText("200");
        // At 200, plus leaves the value unchanged and shows the alert instead.
        m.binding.btnPlus.performClick();
        assertEquals("200", m.binding.edtValue.getText().toString());
        assertEquals(View.VISIBLE, m.binding.lnAlert.getVisibility());
        // The alert is gone again after one second of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, m.binding.lnAlert.getVisibility());
        // 39, 201 and an empty field are each refused on save with the alert, and nothing reaches
        // the database.
        for (String v : new String[] {"39", "201", ""}) {
            m.binding.edtValue.setText(v);
            m.binding.tvSaveHr.performClick();
            assertEquals(View.VISIBLE, m.binding.lnAlert.getVisibility());
        }
        assertTrue(DataBaseManager.INSTANCE.getAllHeartRate().isEmpty());
    }

    /**
     * For each laid-out child that has a value view, this collects text such as "72 Normal". Rows
     * that are not attached as children are left out, which is why the class asks for a
     * phone-sized screen.
     */
    static List<String> rows(HistoryHearRateFragment h) {
        RecyclerView rcv = h.getBinding().rcvHistory;
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rcv.getChildCount(); i++) {
            TextView value = rcv.getChildAt(i).findViewById(R.id.tv_hr_value);
            if (value != null) {
                out.add(value.getText() + " " + ((TextView) rcv.getChildAt(i).findViewById(R.id.tv_history_hr_type)).getText());
            }
        }
        return out;
    }

    static void pickDay(View popupContent, int daysAgo) throws Exception {
        CalendarView cv = popupContent.findViewById(R.id.calendar_view);
        // mDelegate is CalendarView's private delegate, and mOnDateChangeListener on it holds the
        // listener the fragment set; calling it stands in for a tap on a day.
        Field f = CalendarView.class.getDeclaredField("mDelegate");
        f.setAccessible(true);
        Object delegate = f.get(cv);
        Field l = delegate.getClass().getDeclaredField("mOnDateChangeListener");
        l.setAccessible(true);
        Calendar c = Calendar.getInstance();
        // daysAgo counts back from today; 3 gives three days ago, and -1 gives tomorrow.
        c.add(Calendar.DAY_OF_MONTH, -daysAgo);
        ((CalendarView.OnDateChangeListener) l.get(delegate))
                .onSelectedDayChange(cv, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void historyListsEnteredReadingsWithSharesTypeFilterAndDateRange() throws Exception {
        // Two readings are entered through the manual screen, then one is seeded five days back;
        // the list shows 72, 130 and then 50.
        for (String v : new String[] {"72", "130"}) {
            ManualActivity m = manual();
            m.binding.edtValue.setText(v);
            m.binding.tvSaveHr.performClick();
        }
        seed(HeartRateType.LOW, System.currentTimeMillis() - 5 * DAY, 50);
        MainHeartRateActivity a = open();
        a.binding.bottomHeartRateMenu.getBinding().btnHeartHistory.performClick();
        idle();
        HistoryHearRateFragment h = fragment(a, HistoryHearRateFragment.class);
        assertEquals(List.of("72 Normal", "130 Fast", "50 Low"), rows(h));
        // Each of the three types has one reading out of three, so each share is 1 / 3 = 33.33% to
        // two decimals.
        assertEquals("33.33%", h.getBinding().tvNorPercen.getText().toString());
        assertEquals("33.33%", h.getBinding().tvLowPercen.getText().toString());

        View dropDown = h.getBinding().ddAlltype;
        // The filler view opens the list of types.
        dropDown.findViewById(R.id.filler_view).performClick();
        idle();
        RecyclerView types = dropDown.findViewById(R.id.rcv_filter_category);
        types.getChildAt(3).performClick();   // all, normal, low, fast
        idle();
        // Only the fast reading is left, so the fast share is 1 / 1 = 100.00%.
        assertEquals(List.of("130 Fast"), rows(h));
        assertEquals("100.00%", h.getBinding().tvFastPercen.getText().toString());
        // All types are restored before the date range is tried.
        types.getChildAt(0).performClick();
        idle();

        // Opening the end popup makes its content view hold the calendar that pickDay looks up.
        h.getBinding().dateFillterEnd.performClick();
        pickDay(h.getPopupEndWindow().getContentView(), 3);     // end 3 days ago: only the old reading
        idle();
        assertEquals(List.of("50 Low"), rows(h));
        h.getBinding().dateFillterStart.performClick();
        pickDay(h.getPopupStartWindow().getContentView(), 1);   // start after end: refused
        // A start one day ago is later than the end three days ago, so a toast is shown and the
        // start label stays empty.
        assertEquals("Invalid date", ShadowToast.getTextOfLatestToast());
        assertEquals("", h.getBinding().tvStartDate.getText().toString());
        pickDay(h.getPopupEndWindow().getContentView(), -1);    // end in the future: refused
        // The list still shows only the old reading, so the refused future end kept the earlier
        // range.
        assertEquals(List.of("50 Low"), rows(h));
    }

    @Test
    public void historyRowOpensDetailAndDeleteAsksFirst() {
        // Both readings fall on the same day; the first row is the 72 one, as the detail extra
        // confirms.
        seed(HeartRateType.NORMAL, System.currentTimeMillis() - DAY, 72);
        seed(HeartRateType.FAST, System.currentTimeMillis() - DAY, 130);
        MainHeartRateActivity a = open();
        a.binding.bottomHeartRateMenu.getBinding().btnHeartHistory.performClick();
        idle();
        HistoryHearRateFragment h = fragment(a, HistoryHearRateFragment.class);
        RecyclerView rcv = h.getBinding().rcvHistory;
        // A tap on the row container, not on the delete icon, starts HistoryDetailActivity.
        rcv.getChildAt(0).findViewById(R.id.hr_history_container).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(HistoryDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The reading travels as Gson JSON under HR_DETAIL.
        assertEquals(72, (int) new Gson().fromJson(detail.getStringExtra("HR_DETAIL"), HeartRateEntity.class).getValue());

        rcv.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof DialogQuestion);
        // The reading is only removed after tv_quit is clicked in the question dialog.
        ask.findViewById(R.id.tv_quit).performClick();
        idle();
        assertEquals(1, DataBaseManager.INSTANCE.getAllHeartRate().size());
        assertEquals(List.of("130 Fast"), rows(h));

        // The chosen type stays chosen when a deletion reloads the list.
        seed(HeartRateType.NORMAL, System.currentTimeMillis() - 2 * DAY, 60);
        // With the fast filter, the list holds 130 and 140; deleting the first row leaves only
        // 140, which shows the reload kept the filter.
        seed(HeartRateType.FAST, System.currentTimeMillis() - 3 * DAY, 140);
        View dropDown = h.getBinding().ddAlltype;
        dropDown.findViewById(R.id.filler_view).performClick();
        idle();
        ((RecyclerView) dropDown.findViewById(R.id.rcv_filter_category)).getChildAt(3).performClick();   // fast
        idle();
        rcv.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_quit).performClick();
        idle();
        assertEquals(List.of("140 Fast"), rows(h));
    }

    @Test
    public void detailShowsReadingAndDeletes() {
        seed(HeartRateType.FAST, System.currentTimeMillis(), 130);
        // The entity is read back from Room, so the extra holds the stored entity.
        HeartRateEntity e = DataBaseManager.INSTANCE.getAllHeartRate().get(0);
        Intent i = new Intent().putExtra("HR_DETAIL", new Gson().toJson(e));
        HistoryDetailActivity d = Robolectric.buildActivity(HistoryDetailActivity.class, i).setup().get();
        assertEquals("130", d.binding.tvValueMeasure.getText().toString());
        assertEquals("Fast heart rate", d.binding.tvHrType.getText().toString());
        assertEquals("Above 100 BPM", d.binding.tvHrTypeRange.getText().toString());
        // The time text depends on the clock and locale, so only its prefix is checked.
        assertTrue(d.binding.tvTimeMeasure.getText().toString().startsWith("Recorded at "));
        d.binding.tvHrType.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogHeartRateInfo);
        d.binding.ivDeleteRecord.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_quit).performClick();
        // Deleting from the detail screen removes the row and also closes the screen.
        assertTrue(DataBaseManager.INSTANCE.getAllHeartRate().isEmpty());
        assertTrue(d.isFinishing());
    }
}
