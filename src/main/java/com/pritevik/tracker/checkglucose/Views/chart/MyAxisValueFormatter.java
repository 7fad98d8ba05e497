package com.pritevik.tracker.checkglucose.Views.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;

/**
 * Labels the blood-sugar chart's x axis. HomeFragment lays the last three months side by side,
 * oldest first, so x = 1 is the first day of the month two months back and each unit is a day.
 */
public class MyAxisValueFormatter implements IAxisValueFormatter {
    private final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd/MM");

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        LocalDate firstDay = YearMonth.now().minusMonths(2).atDay(1);
        return firstDay.plusDays((long) Math.floor(value) - 1).format(formatter);
    }
}
