/*
 * Host callback that opens a screen by tag; WalletFragment sends "invite".
 */
package com.app.qubednetwork.interfaces;

public interface OpenFragmentByTagCallback {
    void openFragmentByTag(String tag);
}
