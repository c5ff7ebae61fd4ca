/*
 * Holds one mining response as parsed by Gson. Each JSON key maps to a field. Numbers arrive as
 * strings, and only balance can be changed after parsing.
 */
package com.app.qubednetwork.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the mining answer: the session's state, the balance and the team size; times are "yyyy-MM-dd-HH:mm:ss" strings.
 */
public class MiningModel {
    /**
     * Boxed Boolean, so getSuccess returns null when the key is absent; unboxing that into a
     * boolean throws NullPointerException.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("balance")
    @Expose
    private String balance;
    /**
     * Kept as a string; callers must parse it, and a null or non-numeric value makes parsing
     * throw.
     */
    @SerializedName("token_per_sec")
    @Expose
    private String tokenPerSec;
    @SerializedName("total_team")
    @Expose
    private String totalTeam;
    @SerializedName("total_mining_time_in_sec")
    @Expose
    private String totalMiningTimeInSec;
    @SerializedName("server_time")
    @Expose
    private String serverTime;
    @SerializedName("mining_end_time")
    @Expose
    private String miningEndTime;

    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getBalance() {
        return balance;
    }

    /**
     * The only setter, letting local code replace the parsed balance after the response.
     */
    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getTokenPerSec() {
        return tokenPerSec;
    }

    public String getTotalTeam() {
        return totalTeam;
    }

    public String getTotalMiningTimeInSec() {
        return totalMiningTimeInSec;
    }

    public String getServerTime() {
        return serverTime;
    }

    public String getMiningEndTime() {
        return miningEndTime;
    }
}
