/*
 * Gson-mapped record of four values from the keys mining_sessions, spin_wheel, total_invite and
 * user_account_old, all kept as Strings. NextLevel holds one of these under its "criteria" key.
 */
package com.app.qubednetwork.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Criteria {


    /**
     * Values stay Strings exactly as sent, so any numeric comparison needs parsing by the caller.
     */
    @SerializedName("mining_sessions")
    @Expose
    private String miningSessions;
    @SerializedName("spin_wheel")
    @Expose
    private String spinWheel;
    @SerializedName("total_invite")
    @Expose
    private String totalInvite;
    @SerializedName("user_account_old")
    @Expose
    private String userAccountOld;

    /**
     * No args constructor for use in serialization
     */
    public Criteria() {
    }

    /**
     * Fills all four fields in JSON order; the no-argument constructor above is the one Gson uses
     * when reading JSON.
     */
    public Criteria(String miningSessions, String spinWheel, String totalInvite, String userAccountOld) {
        super();
        this.miningSessions = miningSessions;
        this.spinWheel = spinWheel;
        this.totalInvite = totalInvite;
        this.userAccountOld = userAccountOld;
    }

    public String getMiningSessions() {
        return miningSessions;
    }

    public void setMiningSessions(String miningSessions) {
        this.miningSessions = miningSessions;
    }

    public String getSpinWheel() {
        return spinWheel;
    }

    public void setSpinWheel(String spinWheel) {
        this.spinWheel = spinWheel;
    }

    public String getTotalInvite() {
        return totalInvite;
    }

    public void setTotalInvite(String totalInvite) {
        this.totalInvite = totalInvite;
    }

    public String getUserAccountOld() {
        return userAccountOld;
    }

    public void setUserAccountOld(String userAccountOld) {
        this.userAccountOld = userAccountOld;
    }


}
