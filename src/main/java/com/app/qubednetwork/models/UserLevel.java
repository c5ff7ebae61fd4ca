/*
 * Pairs the user's current and next level objects, which Gson fills from the "current_level" and
 * "next_level" keys. If a key is missing, its field is left null.
 */
package com.app.qubednetwork.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserLevel {

    @SerializedName("current_level")
    @Expose
    private CurrentLevel currentLevel;
    /**
     * Callers should check for null before use, because a reply without "next_level" leaves this
     * field unset.
     */
    @SerializedName("next_level")
    @Expose
    private NextLevel nextLevel;

    public UserLevel() {
    }

    public UserLevel(CurrentLevel currentLevel, NextLevel nextLevel) {
        this.currentLevel = currentLevel;
        this.nextLevel = nextLevel;
    }

    public CurrentLevel getCurrentLevel() {
        return currentLevel;
    }

    public void setCurrentLevel(CurrentLevel currentLevel) {
        this.currentLevel = currentLevel;
    }

    public NextLevel getNextLevel() {
        return nextLevel;
    }

    public void setNextLevel(NextLevel nextLevel) {
        this.nextLevel = nextLevel;
    }

}
