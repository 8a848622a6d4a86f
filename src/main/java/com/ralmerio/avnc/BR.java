package com.ralmerio.avnc;

/**
 * Ids of the bindable variables, as the bindings pass them to setVariable and notifyPropertyChanged.
 */
public class BR {
    public static final int profile = 4;

    public static final int viewModel = 7;
}
