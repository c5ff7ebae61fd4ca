package com.app.qubednetwork;

/**
 * A class containing data binding IDs for use at runtime
 */
public class BR {
  /**
   * Zero is the data binding ID that refers to every bindable property at once.
   */
  public static final int _all = 0;
}
