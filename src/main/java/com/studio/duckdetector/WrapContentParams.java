/*
 * Provides one shared ViewGroup.LayoutParams that sizes a view to wrap its content in both width
 * and height.
 */
package com.studio.duckdetector;

import android.view.ViewGroup;

/**
 * The instance is shared, so changing its width or height fields affects every holder of it.
 */
public abstract class WrapContentParams {
    /**
     * WRAP_CONTENT, WRAP_CONTENT
     */
    public static final ViewGroup.LayoutParams wrapParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
            ,
            ViewGroup.LayoutParams.WRAP_CONTENT);

}
