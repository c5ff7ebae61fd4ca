/*
 * Gson-mapped level record: a name and id as Strings, plus nested Perks and Stats objects read
 * from the "perks" and "stats" keys.
 */
package com.app.qubednetwork.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CurrentLevel {


    @SerializedName("level")
    @Expose
    private String level;
    /**
     * NextLevel's level_id is an Integer but this one stays a String, so comparing the two needs
     * parsing first.
     */
    @SerializedName("level_id")
    @Expose
    private String levelId;
    /**
     * Perks here and Perks__1 in NextLevel are separate types read from the same key name.
     */
    @SerializedName("perks")
    @Expose
    private Perks perks;
    @SerializedName("stats")
    @Expose
    private Stats stats;

    /**
     * No args constructor for use in serialization
     */
    public CurrentLevel() {
    }

    public CurrentLevel(String level, String levelId, Perks perks, Stats stats) {
        super();
        this.level = level;
        this.levelId = levelId;
        this.perks = perks;
        this.stats = stats;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLevelId() {
        return levelId;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public Perks getPerks() {
        return perks;
    }

    public void setPerks(Perks perks) {
        this.perks = perks;
    }

    public Stats getStats() {
        return stats;
    }

    public void setStats(Stats stats) {
        this.stats = stats;
    }

}
