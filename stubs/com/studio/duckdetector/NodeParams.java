package com.studio.duckdetector;

import android.view.ViewGroup;

/**
 * Layout parameters that a modifier chain gives a view: its fixed or fill size, its size bounds,
 * its weight in a row or column and its own alignment, as the parent's policy reads them.
 */
public final class NodeParams extends ViewGroup.MarginLayoutParams {
    public static final int WRAP = 0;
    public static final int FIXED = 1;
    public static final int FILL = 2;

    public int widthMode = WRAP;
    public int heightMode = WRAP;
    public float widthFraction = 1.0f;
    public float heightFraction = 1.0f;
    public int minWidth = 0;
    public int maxWidth = Integer.MAX_VALUE;
    public int minHeight = 0;
    public int maxHeight = Integer.MAX_VALUE;
    public float weight = 0.0f;
    public boolean weightFill = true;
    public float horizontalBias = Float.NaN;
    public float verticalBias = Float.NaN;

    public NodeParams() {
        super(WRAP_CONTENT, WRAP_CONTENT);
    }
}
