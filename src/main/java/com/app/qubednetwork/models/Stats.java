/*
 * Holds a user's counters as Gson binds them from JSON: mined sessions, spun wheels, account age
 * in days, and invites. Account age is a boxed Integer. The other three counts are Strings that
 * callers parse before doing arithmetic.
 */
package com.app.qubednetwork.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Stats {

    @SerializedName("total_mined_sessions")
    @Expose
    private String totalMinedSessions;
    @SerializedName("total_spun_wheels")
    @Expose
    private String totalSpunWheels;
    /**
     * Integer, so a fractional JSON value makes Gson's parse fail, and an absent key gives null.
     * Unboxing it into an int then throws a NullPointerException.
     */
    @SerializedName("old_account_days")
    @Expose
    private Integer oldAccountDays;
    /**
     * Kept as text like the other counts. Adding or comparing needs Integer.parseInt, which throws
     * on null or non-numeric input.
     */
    @SerializedName("total_invites")
    @Expose
    private String totalInvites;

    public Stats() {
    }

    public Stats(String totalMinedSessions, String totalSpunWheels, Integer oldAccountDays, String totalInvites) {
        this.totalMinedSessions = totalMinedSessions;
        this.totalSpunWheels = totalSpunWheels;
        this.oldAccountDays = oldAccountDays;
        this.totalInvites = totalInvites;
    }

    public String getTotalMinedSessions() {
        return totalMinedSessions;
    }

    public void setTotalMinedSessions(String totalMinedSessions) {
        this.totalMinedSessions = totalMinedSessions;
    }

    public String getTotalSpunWheels() {
        return totalSpunWheels;
    }

    public void setTotalSpunWheels(String totalSpunWheels) {
        this.totalSpunWheels = totalSpunWheels;
    }

    public Integer getOldAccountDays() {
        return oldAccountDays;
    }

    public void setOldAccountDays(Integer oldAccountDays) {
        this.oldAccountDays = oldAccountDays;
    }

    public String getTotalInvites() {
        return totalInvites;
    }

    public void setTotalInvites(String totalInvites) {
        this.totalInvites = totalInvites;
    }

}
