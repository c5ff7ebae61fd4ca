/*
 * Holds four values that Gson binds from a JSON object's snake_case keys. All four are Strings, so
 * any amount or duration here must be parsed before use. A key missing from the JSON leaves its
 * field null, because Gson builds the object through the empty constructor.
 */
package com.app.qubednetwork.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Perks {

    @SerializedName("crutox_per_time")
    @Expose
    private String crutoxPerTime;
    @SerializedName("mining_time")
    @Expose
    private String miningTime;
    @SerializedName("crutox_reward")
    @Expose
    private String crutoxReward;
    @SerializedName("other_access")
    @Expose
    private String otherAccess;

    public Perks() {
    }

    /**
     * Arguments go in the same order as the fields. All four are Strings, so a swap still
     * compiles.
     */
    public Perks(String crutoxPerTime, String miningTime, String crutoxReward, String otherAccess) {
        this.crutoxPerTime = crutoxPerTime;
        this.miningTime = miningTime;
        this.crutoxReward = crutoxReward;
        this.otherAccess = otherAccess;
    }

    public String getCrutoxPerTime() {
        return crutoxPerTime;
    }

    public void setCrutoxPerTime(String crutoxPerTime) {
        this.crutoxPerTime = crutoxPerTime;
    }

    public String getMiningTime() {
        return miningTime;
    }

    public void setMiningTime(String miningTime) {
        this.miningTime = miningTime;
    }

    public String getCrutoxReward() {
        return crutoxReward;
    }

    public void setCrutoxReward(String crutoxReward) {
        this.crutoxReward = crutoxReward;
    }

    public String getOtherAccess() {
        return otherAccess;
    }

    public void setOtherAccess(String otherAccess) {
        this.otherAccess = otherAccess;
    }

}
