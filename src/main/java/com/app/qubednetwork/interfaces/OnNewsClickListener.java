/*
 * Callback reporting which news item the user clicked, by position.
 */
package com.app.qubednetwork.interfaces;

public interface OnNewsClickListener {
    void onClickNews(int position);
}
