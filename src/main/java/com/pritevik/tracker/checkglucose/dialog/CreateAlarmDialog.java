/*
 * Shows a time picker for a daily alarm, either for blood sugar or for heart rate, and reports the
 * chosen time as epoch milliseconds to a listener. The constructor inflates the layout and seeds
 * its state from stored preferences, or from a given time plus six hours. The hour and minute
 * pickers and the AM/PM buttons update the working fields. The sound and vibrate switches write
 * straight to preferences. Add combines the working fields into a timestamp for the callback.
 */
package com.pritevik.tracker.checkglucose.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;

import com.pritevik.tracker.checkglucose.R;
import com.pritevik.tracker.checkglucose.databinding.DialogCreateAlarmBinding;
import com.pritevik.tracker.checkglucose.local.SharePrefUtils;

import java.util.Calendar;
import java.util.Locale;

public class CreateAlarmDialog extends Dialog {
    /**
     * hour, min and isAm hold the working selection. The pickers and the AM/PM buttons write them,
     * and the Add button reads them. hour uses the 12-hour scale of Calendar.HOUR, 0 to 11.
     */
    int hour;
    int min;
    boolean isAm = true;
    /**
     * Read only when isFirst is true; otherwise the stored alarm time for the chosen type seeds
     * the pickers.
     */
    Long timeAdd;
    boolean isFirst = false;
    OnAlarmListener listener;
    boolean isAlarmSoundOn;
    boolean isVibrateOn;
    AlarmType alarmType;

    public enum AlarmType {
        BLOOD_SUGAR, HEART_RATE
    }

    /**
     * Created when the dialog is built. Add overwrites only hour, minute and AM/PM, so its day and
     * seconds stay those of construction.
     */
    Calendar timeSelect = Calendar.getInstance(Locale.getDefault());

    public CreateAlarmDialog(Context context, Long timeAdd, boolean isFirst, AlarmType alarmType) {
        super(context);
        this.timeAdd = timeAdd;
        this.isFirst = isFirst;
        this.alarmType = alarmType;
        init(context);
    }

    DialogCreateAlarmBinding binding;

    private void init(Context context) {
        binding = DialogCreateAlarmBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, 17 is Gravity.CENTER, and
        // ColorDrawable(0) is transparent, so only the layout's own background shows.
        getWindow().setLayout(-1, -2);
        getWindow().setGravity(17);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setCancelable(true);

        if (alarmType == AlarmType.BLOOD_SUGAR) {
            isAlarmSoundOn = SharePrefUtils.getBoolean(context, "isAlarmSoundOn");
            isVibrateOn = SharePrefUtils.getBoolean(context, "isVibrateOn");
            // Falls back to the current time when no blood-sugar alarm time is stored yet.
            Long defaultTime = SharePrefUtils.getLong(context, "ALARM_Time_set", Calendar.getInstance().getTimeInMillis());
            Calendar cal = Calendar.getInstance();
            // Example: isFirst with timeAdd at 9:30 AM becomes 3:30 PM after adding six hours, so
            // isAm is false, hour is 3 and min is 30.
            cal.setTimeInMillis(!isFirst ? defaultTime : timeAdd);
            if (isFirst) {
                cal.add(Calendar.HOUR, 6);
            }
            isAm = cal.get(Calendar.AM_PM) == Calendar.AM;
            if (isAm) {
                binding.btnAm.setTextColor(ContextCompat.getColor(context, R.color.color_004487));
                binding.btnAm.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_b3daff_c_8));
                binding.btnPm.setTextColor(ContextCompat.getColor(context, R.color.color_B3DAFF));
                binding.btnPm.setBackground(null);
            } else {
                binding.btnPm.setTextColor(ContextCompat.getColor(context, R.color.color_004487));
                binding.btnPm.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_b3daff_c_8));
                binding.btnAm.setTextColor(ContextCompat.getColor(context, R.color.color_B3DAFF));
                binding.btnAm.setBackground(null);
            }
            binding.swSound.setChecked(isAlarmSoundOn);
            binding.swVibrate.setChecked(isVibrateOn);
            // Calendar.HOUR reports noon and midnight as 0, not 12, which matches what the Add
            // button writes back.
            hour = cal.get(Calendar.HOUR);
            min = cal.get(Calendar.MINUTE);
            binding.npHour.setValue(cal.get(Calendar.HOUR));
            binding.npMin.setValue(cal.get(Calendar.MINUTE));

        } else {
            // Same seeding as the blood-sugar branch, but with the heart-rate keys and an explicit
            // false default for both switches.
            isAlarmSoundOn = SharePrefUtils.getBoolean(context, "isHrAlarmEnable", false);
            isVibrateOn = SharePrefUtils.getBoolean(context, "isHrVibrateOn", false);
            Long defaultTime = SharePrefUtils.getLong(context, "HR_ALARM_TIME", Calendar.getInstance().getTimeInMillis());

            Calendar cal = Calendar.getInstance(Locale.getDefault());
            cal.setTimeInMillis(!isFirst ? defaultTime : timeAdd);
            if (isFirst) {
                cal.add(Calendar.HOUR, 6);
            }
            isAm = cal.get(Calendar.AM_PM) == Calendar.AM;
            if (isAm) {
                binding.btnAm.setTextColor(ContextCompat.getColor(context, R.color.color_004487));
                binding.btnAm.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_b3daff_c_8));
                binding.btnPm.setTextColor(ContextCompat.getColor(context, R.color.color_B3DAFF));
                binding.btnPm.setBackground(null);
            } else {
                binding.btnPm.setTextColor(ContextCompat.getColor(context, R.color.color_004487));
                binding.btnPm.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_b3daff_c_8));
                binding.btnAm.setTextColor(ContextCompat.getColor(context, R.color.color_B3DAFF));
                binding.btnAm.setBackground(null);
            }
            binding.swSound.setChecked(isAlarmSoundOn);
            binding.swVibrate.setChecked(isVibrateOn);
            hour = cal.get(Calendar.HOUR);
            min = cal.get(Calendar.MINUTE);
            binding.npHour.setValue(hour);
            binding.npMin.setValue(min);
        }

        // Only the picker values reach the fields through these listeners, so the values set above
        // must already be copied into hour and min.
        binding.npHour.setOnValueChangedListener((numberPicker, oldValue, newValue) -> {
            hour = newValue;
        });

        binding.npMin.setOnValueChangedListener((numberPicker, oldValue, newValue) -> {
            min = newValue;
        });

        // Each toggle is saved to preferences at once, under the same key read during setup for
        // this alarm type. It stays saved even when the user then cancels.
        binding.swSound.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            isAlarmSoundOn = isChecked;
            SharePrefUtils.putBoolean(context, alarmType == AlarmType.BLOOD_SUGAR ? "isAlarmSoundOn" : "isHrAlarmEnable", isAlarmSoundOn);
        });

        binding.swVibrate.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            isVibrateOn = isChecked;
            SharePrefUtils.putBoolean(context, alarmType == AlarmType.BLOOD_SUGAR ? "isVibrateOn" : "isHrVibrateOn", isVibrateOn);
        });

        binding.btnCancel.setOnClickListener(view -> {
            dismiss();
        });

        // Example: hour 3, min 30, isAm false gives 15:30 on the construction day. The dialog
        // stays open; closing it is left to the listener, which must be set through
        // addOnAlarmListener before Add is tapped.
        binding.btnAdd.setOnClickListener(view -> {
            timeSelect.set(Calendar.HOUR, hour);
            timeSelect.set(Calendar.MINUTE, min);
            timeSelect.set(Calendar.AM_PM, isAm ? Calendar.AM : Calendar.PM);
            listener.onAddAlarm(timeSelect.getTimeInMillis());
        });

        binding.btnAm.setOnClickListener(view -> {
            binding.btnAm.setTextColor(ContextCompat.getColor(context, R.color.color_004487));
            binding.btnAm.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_b3daff_c_8));
            binding.btnPm.setTextColor(ContextCompat.getColor(context, R.color.color_B3DAFF));
            binding.btnPm.setBackground(null);
            isAm = true;
            // Both alarm types write this same key.
            SharePrefUtils.putBoolean(context, "isAlarmAm", true);
        });

        binding.btnPm.setOnClickListener(view -> {
            binding.btnPm.setTextColor(ContextCompat.getColor(context, R.color.color_004487));
            binding.btnPm.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_b3daff_c_8));
            binding.btnAm.setTextColor(ContextCompat.getColor(context, R.color.color_B3DAFF));
            binding.btnAm.setBackground(null);
            isAm = false;
            SharePrefUtils.putBoolean(context, "isAlarmAm", false);
        });
    }

    /**
     * Holds one listener; a later call replaces the earlier one.
     */
    public void addOnAlarmListener(OnAlarmListener listener) {
        this.listener = listener;
    }

    public interface OnAlarmListener {
        void onAddAlarm(Long timeCreate);
    }
}
