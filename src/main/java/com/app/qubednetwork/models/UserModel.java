package com.app.qubednetwork.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the log-in answer: the account's state and profile.
 */
public class UserModel {
    @SerializedName("account_status")
    @Expose
    private String accountStatus;
    @SerializedName("username_count")
    @Expose
    private String usernameCount;
    @SerializedName("invite_setup")
    @Expose
    private String inviteSetup;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("profile_url")
    @Expose
    private String profileUrl;

    public String getAccountStatus() {
        return accountStatus;
    }

    public String getUsernameCount() {
        return usernameCount;
    }

    public String getInviteSetup() {
        return inviteSetup;
    }

    public String getUsername() {
        return username;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getCountry() {
        return country;
    }

    public String getProfileUrl() {
        return profileUrl;
    }
}
