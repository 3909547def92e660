package com.studio.duckdetector;

import android.app.Activity;
import android.content.Context;

public final class StatusActionHandler implements Transformer {
    public final int statusType;
    public final Context scanContext;
    public final BooleanHolder actionData;
    public final BooleanHolder statusData;

    public StatusActionHandler(Context context, BooleanHolder actionState, BooleanHolder resultState, int statusType) {
        this.statusType = statusType;
        this.scanContext = context;
        this.actionData = actionState;
        this.statusData = resultState;
    }

    @Override
    public final Object transform(Object input) {
        int type = this.statusType;
        Constants2 unitAction = Constants2.flag01;
        BooleanHolder statusHolder = this.statusData;
        BooleanHolder actionHolder = this.actionData;
        Context context = this.scanContext;
        // The input must be a String, and the context must be an Activity for the launch call, or
        // the casts throw.
        String data = (String) input;
        switch (type) {
            // Type 0 clears the action flag and marks the status true, while any other type stores
            // the input string as the action value.
            case 0:
                ScanHelper.startScan(context, data);
                actionHolder.setValue(Boolean.FALSE);
                statusHolder.setValue(Boolean.TRUE);
                int val = MainActivity.defaultRequestCode;
                DetectionLauncher.launchDetection((Activity) context, data);
                // Every path returns the same flag01 constant, so callers learn nothing about
                // which branch ran.
                return unitAction;
            default:
                ScanHelper.startScan(context, data);
                actionHolder.setValue(data);
                statusHolder.setValue(Boolean.FALSE);
                int val2 = MainActivity.defaultRequestCode;
                DetectionLauncher.launchDetection((Activity) context, data);
                return unitAction;
        }
    }
}
