/*
 * Gson-mapped news item whose JSON uses capitalised keys such as ID, Title and CreatedAt, except
 * the lower-case isliked. Every value, including the like count, the flags and the creation time,
 * is a String, so callers parse them themselves.
 */
package com.app.qubednetwork.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewsModel {


    @SerializedName("ID")
    @Expose
    private String id;
    @SerializedName("Image")
    @Expose
    private String image;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("CreatedAt")
    @Expose
    private String createdAt;
    @SerializedName("AdShow")
    @Expose
    private String adShow;
    /**
     * The capital R from the JSON key RAdShow carries into the accessors getRAdShow and
     * setRAdShow.
     */
    @SerializedName("RAdShow")
    @Expose
    private String rAdShow;
    /**
     * Like count held as text; changing it means parsing, adjusting and storing a new String
     * through setLikes.
     */
    @SerializedName("Likes")
    @Expose
    private String likes;
    /**
     * Like state kept as the server's text rather than a boolean; this class does not define which
     * strings mean liked.
     */
    @SerializedName("isliked")
    @Expose
    private String isliked;
    @SerializedName("Status")
    @Expose
    private String status;

    /**
     * No args constructor for use in serialization
     */
    public NewsModel() {
    }

    /**
     * Ten String arguments in JSON order; since all share one type, a misplaced argument still
     * compiles.
     */
    public NewsModel(String id, String image, String title, String description, String createdAt, String adShow, String rAdShow, String likes, String isliked, String status) {
        super();
        this.id = id;
        this.image = image;
        this.title = title;
        this.description = description;
        this.createdAt = createdAt;
        this.adShow = adShow;
        this.rAdShow = rAdShow;
        this.likes = likes;
        this.isliked = isliked;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getAdShow() {
        return adShow;
    }

    public void setAdShow(String adShow) {
        this.adShow = adShow;
    }

    public String getRAdShow() {
        return rAdShow;
    }

    public void setRAdShow(String rAdShow) {
        this.rAdShow = rAdShow;
    }

    public String getLikes() {
        return likes;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    public String getIsliked() {
        return isliked;
    }

    public void setIsliked(String isliked) {
        this.isliked = isliked;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
