package com.app.qubednetwork.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one prize of the rewards wheel.
 */
public class Spin {
    @SerializedName("ID")
    @Expose
    private String id;
    @SerializedName("Prize")
    @Expose
    private String prize;
    @SerializedName("Type")
    @Expose
    private String type;
    @SerializedName("Color")
    @Expose
    private String color;
    @SerializedName("Status")
    @Expose
    private String status;

    public String getId() {
        return id;
    }

    public String getPrize() {
        return prize;
    }

    public String getType() {
        return type;
    }

    public String getColor() {
        return color;
    }

    public String getStatus() {
        return status;
    }
}
