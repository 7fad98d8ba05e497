// Stand-in for florent37's SingleDateAndTimePicker (not served by any registry here): a small view
// holding a date and time (now, until changed). It shows them as text; a tap opens a
// DatePickerDialog, then a TimePickerDialog, and the picked date and time replace the held ones.
package com.github.florent37.singledateandtimepicker;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Unlike the library's scrolling wheel picker, this stub shows the held date and time as one line
 * of text and changes them only through a system date dialog followed by a time dialog, which also
 * zeroes the seconds and milliseconds.
 */
public class SingleDateAndTimePicker extends LinearLayout {
    private final Calendar calendar = Calendar.getInstance();
    private final TextView text;

    public SingleDateAndTimePicker(Context context) {
        this(context, null);
    }

    public SingleDateAndTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        text = new TextView(context);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        text.setPadding(padding, padding, padding, padding);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(v -> pickDate());
        showDate();
    }

    public Date getDate() {
        return calendar.getTime();
    }

    public void setDefaultDate(Date date) {
        calendar.setTime(date);
        showDate();
    }

    private void pickDate() {
        new DatePickerDialog(getContext(), (view, year, month, day) -> {
            calendar.set(year, month, day);
            showDate();
            pickTime();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void pickTime() {
        new TimePickerDialog(getContext(), (view, hour, minute) -> {
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            showDate();
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
                android.text.format.DateFormat.is24HourFormat(getContext())).show();
    }

    private void showDate() {
        text.setText(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(calendar.getTime()));
    }
}
