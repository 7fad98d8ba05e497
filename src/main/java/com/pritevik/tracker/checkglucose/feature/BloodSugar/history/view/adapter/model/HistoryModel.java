/*
 * Display-ready data for one history row: preformatted value, unit, target and time strings, a
 * background resource, a text color, the note list and a Type that HistoryAdapter maps to a range
 * label. Only id, notes and color have setters; every other field is fixed by the constructor.
 */
package com.pritevik.tracker.checkglucose.feature.BloodSugar.history.view.adapter.model;

import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.historyNote.Note;

import java.util.List;

public class HistoryModel {
    private int id;
    private Type type;
    private String valueHistory, meaunitHistory;
    private String targetHistory, timeHistory;
    /**
     * Passed to setBackgroundResource by the adapter, so it holds a drawable resource id. The
     * color field is a color int applied to four text views.
     */
    private Integer bg;
    private Integer color;
    private List<Note> notes;


    public HistoryModel(int id,
            Type type, String valueHistory,
            String meaunitHistory,
            String targetHistory,
            String timeHistory, Integer bg,
            Integer color,
            List<Note> notes
            ) {
        this.id = id;
        this.type = type;
        this.valueHistory = valueHistory;
        this.meaunitHistory = meaunitHistory;
        this.targetHistory = targetHistory;
        this.timeHistory = timeHistory;
        this.bg = bg;
        this.color = color;
        this.notes= notes;
    }

    public List<Note> getNotes() {
        return notes;
    }

    public void setNotes(List<Note> notes) {
        this.notes = notes;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Type getType() {
        return type;
    }

    public String getMeaunitHistory() {
        return meaunitHistory;
    }

    public String getValueHistory() {
        return valueHistory;
    }

    public String getTargetHistory() {
        return targetHistory;
    }

    public String getTimeHistory() {
        return timeHistory;
    }

    public Integer getBg() {
        return bg;
    }

    public Integer getColor() {
        return color;
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    /**
     * Each constant selects one label string in HistoryAdapter.setupDataHistory. A null type makes
     * the adapter skip binding the row.
     */
    public enum Type {NORMAL, DIABETES, PRE_DIABETES, LOW, DEFAULT}


}
