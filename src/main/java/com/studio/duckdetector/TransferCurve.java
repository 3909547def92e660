/*
 * Reads the font weight adjustment from the given Context's current resource configuration.
 */
package com.studio.duckdetector;

import android.content.Context;

public final class TransferCurve {
    public static final TransferCurve INSTANCE = new TransferCurve();

    public final int getValue(Context context) {
        return context.getResources().getConfiguration().fontWeightAdjustment;
    }
}
