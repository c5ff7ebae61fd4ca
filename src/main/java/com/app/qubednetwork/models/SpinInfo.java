/*
 * Holds spin settings and timing that Gson binds from a JSON object whose keys are PascalCase.
 * Every field is a String, including the limits, totals and time values, so callers parse them
 * before comparing or counting. Any key missing from the JSON leaves its field null.
 */
package com.app.qubednetwork.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SpinInfo {

    /**
     * These keys start with capitals, unlike the snake_case keys in the other models. Gson matches
     * keys case-sensitively, so "maxLimit" in the JSON would not fill this field.
     */
    @SerializedName("MaxLimit")
    @Expose
    private String maxLimit;
    @SerializedName("Time")
    @Expose
    private String time;
    @SerializedName("AdType")
    @Expose
    private String adType;
    @SerializedName("ShowAd")
    @Expose
    private String showAd;
    @SerializedName("Total")
    @Expose
    private String total;
    /**
     * EndAt, StartedAt and CurrentTime stay as raw text. Working out time left or elapsed means
     * parsing both values into the same format first.
     */
    @SerializedName("EndAt")
    @Expose
    private String endAt;
    @SerializedName("StartedAt")
    @Expose
    private String startedAt;
    @SerializedName("CurrentTime")
    @Expose
    private String currentTime;
    /**
     * SpinShow, like ShowAd, is text, so checks against it must compare strings.
     */
    @SerializedName("SpinShow")
    @Expose
    private String spinShow;

    public SpinInfo() {
    }

    /**
     * Nine String parameters in field order. Passing two of them swapped compiles silently.
     */
    public SpinInfo(String maxLimit, String time, String adType, String showAd, String total, String endAt, String startedAt, String currentTime, String spinShow) {
        this.maxLimit = maxLimit;
        this.time = time;
        this.adType = adType;
        this.showAd = showAd;
        this.total = total;
        this.endAt = endAt;
        this.startedAt = startedAt;
        this.currentTime = currentTime;
        this.spinShow = spinShow;
    }

    public String getMaxLimit() {
        return maxLimit;
    }

    public void setMaxLimit(String maxLimit) {
        this.maxLimit = maxLimit;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public String getShowAd() {
        return showAd;
    }

    public void setShowAd(String showAd) {
        this.showAd = showAd;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getEndAt() {
        return endAt;
    }

    public void setEndAt(String endAt) {
        this.endAt = endAt;
    }

    public String getStartedAt() {
        return startedAt;
    }

    public void setStartedAt(String startedAt) {
        this.startedAt = startedAt;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public String getSpinShow() {
        return spinShow;
    }

    public void setSpinShow(String spinShow) {
        this.spinShow = spinShow;
    }

}
