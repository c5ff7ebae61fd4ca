package com.app.qubednetwork.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one badge: a "Name: description" title, whether it is earned, and progress towards it.
 */
public class UserBadge {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("earned")
    @Expose
    private Boolean earned;
    @SerializedName("progress")
    @Expose
    private String progress;
    @SerializedName("total")
    @Expose
    private String total;

    public String getTitle() {
        return title;
    }

    public Boolean getEarned() {
        return earned;
    }

    public String getProgress() {
        return progress;
    }

    public String getTotal() {
        return total;
    }
}
