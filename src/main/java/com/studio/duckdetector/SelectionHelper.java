package com.studio.duckdetector;

import android.widget.AbsListView;

/**
 * Static accessors for the selected-child-view flag of an {@link AbsListView}.
 */
public abstract class SelectionHelper {
    /**
     * Exposes AbsListView's selected-child-view flag through static calls.
     */
    public static boolean isChildSelectionEnabled(AbsListView absListView) {
        return absListView.isSelectedChildViewEnabled();
    }

    public static void setChildSelectionEnabled(AbsListView absListView, boolean enabled) {
        absListView.setSelectedChildViewEnabled(enabled);
    }
}
