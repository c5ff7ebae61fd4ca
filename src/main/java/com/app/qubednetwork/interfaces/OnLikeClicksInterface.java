/*
 * Callback through which a list reports a like tap by item position.
 */
package com.app.qubednetwork.interfaces;

public interface OnLikeClicksInterface {
    void onLikesClick(int position);
}
