/*
 * Gson-mapped level record that pairs a String name and an Integer id with nested Perks__1 and
 * Criteria objects from the keys perks and criteria.
 */
package com.app.qubednetwork.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NextLevel {


    @SerializedName("level")
    @Expose
    private String level;
    /**
     * Because this is an Integer, a missing or null level_id stays null, and unboxing it to int
     * would throw NullPointerException.
     */
    @SerializedName("level_id")
    @Expose
    private Integer levelId;
    @SerializedName("perks")
    @Expose
    private Perks__1 perks;
    /**
     * Criteria carries the four String values mining_sessions, spin_wheel, total_invite and
     * user_account_old.
     */
    @SerializedName("criteria")
    @Expose
    private Criteria criteria;

    /**
     * No args constructor for use in serialization
     */
    public NextLevel() {
    }

    public NextLevel(String level, Integer levelId, Perks__1 perks, Criteria criteria) {
        super();
        this.level = level;
        this.levelId = levelId;
        this.perks = perks;
        this.criteria = criteria;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public Integer getLevelId() {
        return levelId;
    }

    public void setLevelId(Integer levelId) {
        this.levelId = levelId;
    }

    public Perks__1 getPerks() {
        return perks;
    }

    public void setPerks(Perks__1 perks) {
        this.perks = perks;
    }

    public Criteria getCriteria() {
        return criteria;
    }

    public void setCriteria(Criteria criteria) {
        this.criteria = criteria;
    }

}
