package com.app.qubednetwork.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for one page of the team list.
 */
public class MyTeamModel {
    @SerializedName("data")
    @Expose
    private List<MyTeamDatum> data;

    public List<MyTeamDatum> getData() {
        return data;
    }
}
