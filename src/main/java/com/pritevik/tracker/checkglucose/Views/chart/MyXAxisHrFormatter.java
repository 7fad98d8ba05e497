package com.pritevik.tracker.checkglucose.Views.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.pritevik.tracker.checkglucose.DataBase.heartRate.HeartRateEntity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Labels the heart-rate bar chart's x axis. HomeHeartRateFragment draws the readings with a value
 * among the last 50 at x = 1, 2, ...; the label is that reading's date.
 */
public class MyXAxisHrFormatter implements IAxisValueFormatter {
    private final List<HeartRateEntity> drawn = new ArrayList<>();
    private final DateFormat dateFormat = new SimpleDateFormat("dd/MM");

    public MyXAxisHrFormatter(List<HeartRateEntity> data) {
        for (HeartRateEntity item : data.subList(Math.max(0, data.size() - 50), data.size())) {
            if (item.getValue() != null) {
                drawn.add(item);
            }
        }
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        int index = Math.round(value) - 1;
        if (index < 0 || index >= drawn.size() || drawn.get(index).getTime() == null) {
            return "";
        }
        return dateFormat.format(drawn.get(index).getTime());
    }
}
