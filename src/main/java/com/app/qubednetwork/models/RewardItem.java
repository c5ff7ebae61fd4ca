/*
 * A plain holder for one reward slot's id and its claimed and locked flags, with no JSON
 * annotations. The fields are primitives, so the empty constructor yields id 0 with both flags
 * false.
 */
package com.app.qubednetwork.models;

public class RewardItem {

    /**
     * Primitive booleans cannot be null, so "not claimed" and "unset" look the same.
     */
    private boolean isClaimed;
    private int id;
    private boolean isLocked;

    public RewardItem() {
    }

    public RewardItem(boolean isClaimed, int id, boolean isLocked) {
        this.isClaimed = isClaimed;
        this.id = id;
        this.isLocked = isLocked;
    }

    public boolean isClaimed() {
        return isClaimed;
    }

    /**
     * Setters drop the "is" prefix, matching the boolean getters isClaimed and isLocked.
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

    public boolean isLocked() {
        return isLocked;
    }

    public void setLocked(boolean locked) {
        isLocked = locked;
    }

}
