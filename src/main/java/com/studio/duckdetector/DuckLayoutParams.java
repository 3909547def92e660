/*
 * Adds no fields to ViewGroup.MarginLayoutParams; each constructor passes its arguments straight
 * to the matching superclass constructor.
 */
package com.studio.duckdetector;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class DuckLayoutParams extends ViewGroup.MarginLayoutParams {
    public DuckLayoutParams(int width, int height) {
        super(width, height);
    }

    public DuckLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    /**
     * Margins start at zero here.
     */
    public DuckLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
