/*
 * Callback reporting a tap on a social icon by its position.
 */
package com.app.qubednetwork.interfaces;

public interface SocialIconInterface {
    void onClickIcon(int position);
}
