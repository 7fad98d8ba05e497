package com.pritevik.tracker.checkglucose.models;

/**
 * One dropdown/filter option. Callers read and write the public fields directly as well as through
 * the accessors; Gson keys are id, name and isChose.
 */
public class DropDownModel {
    public String id;
    public String name;
    public boolean isChose;

    public DropDownModel(String id, String name, boolean isChose) {
        this.id = id;
        this.name = name;
        this.isChose = isChose;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setChose(boolean chose) {
        isChose = chose;
    }
}
