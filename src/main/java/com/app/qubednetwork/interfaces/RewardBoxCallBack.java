/*
 * Callback reporting a tap on a reward box by its position.
 */
package com.app.qubednetwork.interfaces;

public interface RewardBoxCallBack {
    void onItemClick(int position);
}
