/*
 * Has the same four JSON keys and String fields as Perks, so a JSON object that fits one fits the
 * other. Gson fills it through the empty constructor, and any absent key leaves its field null.
 * Numeric-looking values stay text until a caller parses them.
 */
package com.app.qubednetwork.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Perks__1 {

    /**
     * Gson reads this key case-sensitively. Renaming the Java field keeps binding, while editing
     * the annotation value changes it.
     */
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

    public Perks__1() {
    }

    /**
     * All four parameters are Strings in field order, so the compiler cannot catch two swapped
     * arguments.
     */
    public Perks__1(String crutoxPerTime, String miningTime, String crutoxReward, String otherAccess) {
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
