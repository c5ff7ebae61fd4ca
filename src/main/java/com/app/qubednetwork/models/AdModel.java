/*
 * Holds a settings record that Gson reads from JSON: an id, a status, an SDK key and three further
 * ids. Each field maps to the JSON key named in its SerializedName annotation. Expose marks it for
 * Gson builders that include only exposed fields. Every value, status included, stays a String, so
 * callers must parse or compare it themselves.
 */
package com.app.qubednetwork.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdModel {


    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("applovin_sdk_key")
    @Expose
    private String applovinSdkKey;
    @SerializedName("applovin_inter_id")
    @Expose
    private String applovinInterId;
    @SerializedName("applovin_reward_id")
    @Expose
    private String applovinRewardId;
    @SerializedName("status")
    @Expose
    private String status;


    /**
     * This field keeps the JSON name as its Java name, unlike the camel-case fields above. Its
     * accessors are therefore getApplovin_native_id and setApplovin_native_id.
     */
    @SerializedName("applovin_native_id")
    @Expose
    private String applovin_native_id;

    public String getApplovin_native_id() {
        return applovin_native_id;
    }

    public void setApplovin_native_id(String applovin_native_id) {
        this.applovin_native_id = applovin_native_id;
    }

    /**
     * No args constructor for use in serialization
     */
    public AdModel() {
    }

    /**
     * Sets all six fields at once; the native id comes last, after status, unlike its place among
     * the fields.
     */
    public AdModel(String id, String applovinSdkKey, String applovinInterId, String applovinRewardId, String status, String applovin_native_id) {
        super();
        this.id = id;
        this.applovinSdkKey = applovinSdkKey;
        this.applovinInterId = applovinInterId;
        this.applovinRewardId = applovinRewardId;
        this.status = status;
        this.applovin_native_id = applovin_native_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getApplovinSdkKey() {
        return applovinSdkKey;
    }

    public void setApplovinSdkKey(String applovinSdkKey) {
        this.applovinSdkKey = applovinSdkKey;
    }

    public String getApplovinInterId() {
        return applovinInterId;
    }

    public void setApplovinInterId(String applovinInterId) {
        this.applovinInterId = applovinInterId;
    }

    public String getApplovinRewardId() {
        return applovinRewardId;
    }

    public void setApplovinRewardId(String applovinRewardId) {
        this.applovinRewardId = applovinRewardId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
