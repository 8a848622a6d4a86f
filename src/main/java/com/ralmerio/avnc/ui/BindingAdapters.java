package com.ralmerio.avnc.ui;

import android.view.View;

/**
 * The app's binding adapter that shows a view for true and removes it from the layout for false.
 */
public class BindingAdapters {
    public static void visibilityAdapter(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
