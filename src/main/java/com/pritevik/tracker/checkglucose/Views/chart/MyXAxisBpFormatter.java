package com.pritevik.tracker.checkglucose.Views.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.pritevik.tracker.checkglucose.DataBase.Pressure.Pressure;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Labels the pressure bar chart's x axis: bars of record i (1-based) sit around x = i, so the
 * label is that record's date.
 */
public class MyXAxisBpFormatter implements IAxisValueFormatter {
    private final List<Pressure> data;
    private final DateFormat dateFormat = new SimpleDateFormat("dd/MM");

    public MyXAxisBpFormatter(List<Pressure> data) {
        this.data = data;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        int index = Math.round(value) - 1;
        if (index < 0 || index >= data.size() || data.get(index).getTime() == null) {
            return "";
        }
        return dateFormat.format(data.get(index).getTime());
    }
}
