/*
 * Wraps a JSON reply made of a success flag and a list of SocialMediaSetting entries, bound by
 * Gson from their keys. Either field can be null when its key is absent.
 */
package com.app.qubednetwork.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SocialIconModel {

    @SerializedName("success")
    @Expose
    private Boolean success;
    /**
     * Starting at null means a reply without "social_media_setting" leaves no list at all, not an
     * empty one. Callers should check for null before iterating.
     */
    @SerializedName("social_media_setting")
    @Expose
    private List<SocialMediaSetting> socialMediaSetting = null;

    public SocialIconModel() {
    }

    public SocialIconModel(Boolean success, List<SocialMediaSetting> socialMediaSetting) {
        this.success = success;
        this.socialMediaSetting = socialMediaSetting;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public List<SocialMediaSetting> getSocialMediaSetting() {
        return socialMediaSetting;
    }

    public void setSocialMediaSetting(List<SocialMediaSetting> socialMediaSetting) {
        this.socialMediaSetting = socialMediaSetting;
    }

}
