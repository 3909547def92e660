/*
 * Static helpers that forward to two View methods: one returns the view's accessibility delegate,
 * and the other passes styled-attribute data to the view. Both platform methods exist only from
 * Android API level 29.
 */
package com.studio.duckdetector;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

public abstract class ViewHelper {
    public static View.AccessibilityDelegate getAccessibilityDelegate(View view) {
        return view.getAccessibilityDelegate();
    }

    /**
     * Every argument is passed unchanged and in the same order to saveAttributeDataForStyleable.
     */
    public static void saveAttributeData(View view,
                                         Context context,
                                         int[] attrs,
                                         AttributeSet attributeSet,
                                         TypedArray arr,
                                         int defStyleAttr, int defStyleRes) {

        view.saveAttributeDataForStyleable(context, attrs, attributeSet, arr, defStyleAttr, defStyleRes);
    }
}
