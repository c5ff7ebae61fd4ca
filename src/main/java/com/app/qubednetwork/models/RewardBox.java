/*
 * Carries the result of a reward request as Gson binds it from JSON: a success flag, two time
 * values, claim counts, a min and max bound, the reward amount, and a progress value. The field
 * types differ by key: booleans and numbers are boxed, and times, counts and progress are Strings.
 * Every boxed field can be null when its key is absent, so callers should null-check before
 * unboxing.
 */
package com.app.qubednetwork.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RewardBox {
    /**
     * Boxed Boolean, so a response without "success" gives null. Writing if (getSuccess()) would
     * then throw a NullPointerException.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;
    /**
     * Both times are kept as raw text. Comparing them or measuring a gap needs a parse in whatever
     * format the response uses.
     */
    @SerializedName("server_time")
    @Expose
    private String serverTime;
    @SerializedName("coin_end_time")
    @Expose
    private String coinEndTime;
    /**
     * The claimed total and the allowed maximum are Strings. Checking one against the other needs
     * a numeric parse, because comparing text gives "10" < "9".
     */
    @SerializedName("total_coin_claim")
    @Expose
    private String totalCoinClaim;
    @SerializedName("max_coin_claim_allow")
    @Expose
    private String maxCoinClaimAllow;
    /**
     * min is a Float and accepts fractions such as 0.5.
     */
    @SerializedName("min")
    @Expose
    private Float min;
    /**
     * max is an Integer. A fractional JSON value here makes Gson's parse fail with a
     * JsonSyntaxException, even though min accepts one.
     */
    @SerializedName("max")
    @Expose
    private Integer max;
    /**
     * Double keeps fractional reward amounts. It is null if the key is missing.
     */
    @SerializedName("reward")
    @Expose
    private Double reward;
    @SerializedName("progress")
    @Expose
    private String progress;

    public RewardBox() {
    }

    public RewardBox(Boolean success, String serverTime, String coinEndTime, String totalCoinClaim, String maxCoinClaimAllow, Float min, Integer max, Double reward, String progress) {
        this.success = success;
        this.serverTime = serverTime;
        this.coinEndTime = coinEndTime;
        this.totalCoinClaim = totalCoinClaim;
        this.maxCoinClaimAllow = maxCoinClaimAllow;
        this.min = min;
        this.max = max;
        this.reward = reward;
        this.progress = progress;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getServerTime() {
        return serverTime;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    public String getCoinEndTime() {
        return coinEndTime;
    }

    public void setCoinEndTime(String coinEndTime) {
        this.coinEndTime = coinEndTime;
    }

    public String getTotalCoinClaim() {
        return totalCoinClaim;
    }

    public void setTotalCoinClaim(String totalCoinClaim) {
        this.totalCoinClaim = totalCoinClaim;
    }

    public String getMaxCoinClaimAllow() {
        return maxCoinClaimAllow;
    }

    public void setMaxCoinClaimAllow(String maxCoinClaimAllow) {
        this.maxCoinClaimAllow = maxCoinClaimAllow;
    }

    public Float getMin() {
        return min;
    }

    public void setMin(Float min) {
        this.min = min;
    }

    public Integer getMax() {
        return max;
    }

    public void setMax(Integer max) {
        this.max = max;
    }

    public Double getReward() {
        return reward;
    }

    public void setReward(Double reward) {
        this.reward = reward;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

}
