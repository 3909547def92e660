/*
 * Abstract Android View declaring a constant type of zero.
 */
package com.studio.duckdetector;

import android.view.View;

public abstract class DetectorView extends View implements Marker5 {
    public static final int type = 0;
    static {
        new IntHolder(3);
    }
}
