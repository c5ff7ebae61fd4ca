package com.app.qubednetwork.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one member of the team list; uid "-1" marks a placeholder row.
 */
public class MyTeamDatum {
    @SerializedName("uid")
    @Expose
    private String uid;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("total_invite")
    @Expose
    private String totalInvite;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("is_mining")
    @Expose
    private Boolean isMining;
    @SerializedName("profile_url")
    @Expose
    private String profileUrl;

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getUsername() {
        return username;
    }

    public String getTotalInvite() {
        return totalInvite;
    }

    public String getToken() {
        return token;
    }

    public Boolean getIsMining() {
        return isMining;
    }

    public String getProfileUrl() {
        return profileUrl;
    }
}
