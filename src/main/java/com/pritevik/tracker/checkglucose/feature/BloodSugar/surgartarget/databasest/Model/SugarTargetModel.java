/*
 * Holds one row of the target range list: a config id, a name, whether the range is switched on,
 * and its three limits already converted to the display unit. SugarTargetActivity builds these
 * rows from TargetRange entries. SugarTargetAdapter binds them and flips check when the switch is
 * tapped.
 */
package com.pritevik.tracker.checkglucose.feature.BloodSugar.surgartarget.databasest.Model;

import com.pritevik.tracker.checkglucose.Utils.DataBaseManager;

public class SugarTargetModel {
    private DataBaseManager.ConfigId idConfig;
    private String name;
    /**
     * Index of the source range in the full emitted list; SugarTargetAdapter treats 1 as the
     * default row.
     */
    private int id;
    /**
     * True while the range is switched on. The adapter changes it directly, and sortList uses it
     * to group rows.
     */
    private Boolean check;
    /**
     * Upper limits of the low, normal and prediabetes bands, in the unit chosen when the row was
     * built.
     */
    private float low, normal, diabetes;

    public SugarTargetModel(DataBaseManager.ConfigId idConfig, int id, String name, Boolean check, float low, float normal, float diabetes) {
        this.idConfig = idConfig;
        this.name = name;
        this.id = id;
        this.check = check;
        this.low = low;
        this.normal = normal;
        this.diabetes = diabetes;
    }

    public DataBaseManager.ConfigId getIdConfig() {
        return idConfig;
    }

    public void setIdConfig(DataBaseManager.ConfigId idConfig) {
        this.idConfig = idConfig;
    }

    public float getDiabetes() {
        return diabetes;
    }

    public float getLow() {
        return low;
    }

    public float getNormal() {
        return normal;
    }

    public Boolean getCheck() {
        return check;
    }

    public void setCheck(Boolean check) {
        this.check = check;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDiabetes(float diabetes) {
        this.diabetes = diabetes;
    }

    public void setLow(float low) {
        this.low = low;
    }


    public void setNormal(float normal) {
        this.normal = normal;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
