/*
 * Holds app-wide settings that Gson reads from one JSON object: version and maintenance flags with
 * their messages, a set of links, a support address, mining and sign-up values, and a USD figure.
 * Each field is tied to a snake_case key by @SerializedName and marked @Expose, so Gson still
 * reads and writes it when it is built to skip fields without that annotation. Only usd is
 * numeric. Every other value, including the flags and amounts, is kept as a String that callers
 * must compare or parse themselves.
 */
package com.app.qubednetwork.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtherSetting {

    /**
     * Each field gets its JSON key from the annotation and not from its Java name. Renaming a
     * field does not change binding, but changing the annotation value changes which key is read.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("update_version")
    @Expose
    private String updateVersion;
    /**
     * maintenance and force_update are Strings, not booleans. Gson turns a JSON number or boolean
     * sent here into its text form (true becomes "true"), so any check against these values must
     * compare text.
     */
    @SerializedName("maintenance")
    @Expose
    private String maintenance;
    @SerializedName("force_update")
    @Expose
    private String forceUpdate;
    @SerializedName("update_message")
    @Expose
    private String updateMessage;
    @SerializedName("maintenance_message")
    @Expose
    private String maintenanceMessage;
    @SerializedName("update_link")
    @Expose
    private String updateLink;
    /**
     * Gson matches keys case-sensitively and letter for letter. This annotation value must keep
     * exactly this spelling, or the field stays null.
     */
    @SerializedName("pirvacy_policy_link")
    @Expose
    private String pirvacyPolicyLink;
    @SerializedName("term_n_condition_link")
    @Expose
    private String termNConditionLink;
    @SerializedName("support_email")
    @Expose
    private String supportEmail;
    @SerializedName("faq_link")
    @Expose
    private String faqLink;
    @SerializedName("white_paper_link")
    @Expose
    private String whitePaperLink;
    @SerializedName("road_map_link")
    @Expose
    private String roadMapLink;
    @SerializedName("about_us_link")
    @Expose
    private String aboutUsLink;
    /**
     * The percentage is stored as text. Arithmetic needs a parse first, and Double.parseDouble
     * throws on null or non-numeric text.
     */
    @SerializedName("mining_percentage")
    @Expose
    private String miningPercentage;
    @SerializedName("sign_up_reward")
    @Expose
    private String signUpReward;
    /**
     * Boxed Double, so a missing or null "usd" key leaves it null rather than 0.0. Unboxing it
     * straight into a double would then throw a NullPointerException.
     */
    @SerializedName("usd")
    @Expose
    private Double usd;

    /**
     * Gson uses this no-arg constructor when it builds the object from JSON. Any key absent from
     * the JSON leaves its field null.
     */
    public OtherSetting() {
    }

    /**
     * Sets all seventeen fields in declaration order. Most parameters are Strings, so swapping two
     * arguments still compiles, and callers must keep the order by hand.
     */
    public OtherSetting(String id, String updateVersion, String maintenance, String forceUpdate, String updateMessage, String maintenanceMessage, String updateLink, String pirvacyPolicyLink, String termNConditionLink, String supportEmail, String faqLink, String whitePaperLink, String roadMapLink, String aboutUsLink, String miningPercentage, String signUpReward, Double usd) {
        this.id = id;
        this.updateVersion = updateVersion;
        this.maintenance = maintenance;
        this.forceUpdate = forceUpdate;
        this.updateMessage = updateMessage;
        this.maintenanceMessage = maintenanceMessage;
        this.updateLink = updateLink;
        this.pirvacyPolicyLink = pirvacyPolicyLink;
        this.termNConditionLink = termNConditionLink;
        this.supportEmail = supportEmail;
        this.faqLink = faqLink;
        this.whitePaperLink = whitePaperLink;
        this.roadMapLink = roadMapLink;
        this.aboutUsLink = aboutUsLink;
        this.miningPercentage = miningPercentage;
        this.signUpReward = signUpReward;
        this.usd = usd;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUpdateVersion() {
        return updateVersion;
    }

    public void setUpdateVersion(String updateVersion) {
        this.updateVersion = updateVersion;
    }

    public String getMaintenance() {
        return maintenance;
    }

    public void setMaintenance(String maintenance) {
        this.maintenance = maintenance;
    }

    public String getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(String forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getUpdateMessage() {
        return updateMessage;
    }

    public void setUpdateMessage(String updateMessage) {
        this.updateMessage = updateMessage;
    }

    public String getMaintenanceMessage() {
        return maintenanceMessage;
    }

    public void setMaintenanceMessage(String maintenanceMessage) {
        this.maintenanceMessage = maintenanceMessage;
    }

    public String getUpdateLink() {
        return updateLink;
    }

    public void setUpdateLink(String updateLink) {
        this.updateLink = updateLink;
    }

    public String getPirvacyPolicyLink() {
        return pirvacyPolicyLink;
    }

    public void setPirvacyPolicyLink(String pirvacyPolicyLink) {
        this.pirvacyPolicyLink = pirvacyPolicyLink;
    }

    public String getTermNConditionLink() {
        return termNConditionLink;
    }

    public void setTermNConditionLink(String termNConditionLink) {
        this.termNConditionLink = termNConditionLink;
    }

    public String getSupportEmail() {
        return supportEmail;
    }

    public void setSupportEmail(String supportEmail) {
        this.supportEmail = supportEmail;
    }

    public String getFaqLink() {
        return faqLink;
    }

    public void setFaqLink(String faqLink) {
        this.faqLink = faqLink;
    }

    public String getWhitePaperLink() {
        return whitePaperLink;
    }

    public void setWhitePaperLink(String whitePaperLink) {
        this.whitePaperLink = whitePaperLink;
    }

    public String getRoadMapLink() {
        return roadMapLink;
    }

    public void setRoadMapLink(String roadMapLink) {
        this.roadMapLink = roadMapLink;
    }

    public String getAboutUsLink() {
        return aboutUsLink;
    }

    public void setAboutUsLink(String aboutUsLink) {
        this.aboutUsLink = aboutUsLink;
    }

    public String getMiningPercentage() {
        return miningPercentage;
    }

    public void setMiningPercentage(String miningPercentage) {
        this.miningPercentage = miningPercentage;
    }

    public String getSignUpReward() {
        return signUpReward;
    }

    public void setSignUpReward(String signUpReward) {
        this.signUpReward = signUpReward;
    }

    /**
     * May return null when the key was absent, as the field note explains.
     */
    public Double getUsd() {
        return usd;
    }

    public void setUsd(Double usd) {
        this.usd = usd;
    }

}
