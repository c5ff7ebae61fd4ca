package com.app.qubednetwork;

/** This is used to trigger compilation with Data Binding, to build the BR class. */
public class DataBindingTriggerClass {}
