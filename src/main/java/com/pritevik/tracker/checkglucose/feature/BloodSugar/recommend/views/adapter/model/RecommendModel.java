/*
 * Holds one recommendation as a category plus resource ids; the adapter reads it to draw a card,
 * and the detail screen rebuilds it from JSON. title and commend are string ids. bg, img, imgfull
 * and color are boxed ids that get unboxed when they are passed to resource setters, so a null in
 * any of them fails at that call.
 */
package com.pritevik.tracker.checkglucose.feature.BloodSugar.recommend.views.adapter.model;

public class RecommendModel {
    private int id;
    private Type type;
    private int title;
    private int commend;
    private Integer bg;
    private Integer img;
    private Integer imgfull;
    private Integer color;

    /**
     * Category of a recommendation; the adapter only checks whether it is null.
     */
    public enum Type {
        ALL, BLOOD_SUGAR, DIABETES, LOWBLOODSUGAR;
    }

    public RecommendModel(int id, Type type, int title,int commend, Integer bg, Integer img, Integer imgfull, Integer color) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.commend = commend;
        this.bg = bg;
        this.img = img;
        this.imgfull = imgfull;

        this.color = color;
    }

    public int getId() {
        return id;
    }

    public Integer getImgfull() {
        return imgfull;
    }

    public Type getType() {
        return type;
    }

    public int getTitle() {
        return title;
    }

    public int getCommend() {
        return commend;
    }

    public Integer getBg() {
        return bg;
    }

    public Integer getImg() {
        return img;
    }

    public Integer getColor() {
        return color;
    }
    public void setColor(Integer color) {
        this.color = color;
    }



}
