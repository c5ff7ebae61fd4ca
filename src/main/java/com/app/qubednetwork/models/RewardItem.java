package com.app.qubednetwork.models;

/**
 * Plain local model with no JSON annotations; primitive fields default to false and 0.
 */
public class RewardItem {

    private boolean isClaimed;
    private int id;
    private boolean isFirstIndex;

    public RewardItem() {
    }

    public RewardItem(boolean isClaimed, int id, boolean isFirstIndex) {
        this.isClaimed = isClaimed;
        this.id = id;
        this.isFirstIndex = isFirstIndex;
    }

    public boolean isClaimed() {
        return isClaimed;
    }

    /**
     * Setters drop the "is" prefix, matching the boolean getters isClaimed and isFirstIndex.
     */
    public void setClaimed(boolean claimed) {
        isClaimed = claimed;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isFirstIndex() {
        return isFirstIndex;
    }

    public void setFirstIndex(boolean firstIndex) {
        isFirstIndex = firstIndex;
    }

}
