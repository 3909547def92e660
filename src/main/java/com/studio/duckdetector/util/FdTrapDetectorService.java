/*
 * Bound Android service that hands clients a DetectorBinder wrapping itself and keeps a status
 * text that starts as a placeholder.
 */
package com.studio.duckdetector.util;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.studio.duckdetector.DetectorBinder;

public final class FdTrapDetectorService extends Service {
    public String statusText = "No detection performed yet";
    /**
     * Built once per service instance, so every onBind call returns this same binder.
     */
    public final DetectorBinder binder = new DetectorBinder(this);
    public static final int STATUS_IDLE = 0;


    @Override
    public final IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        android.os.Process.myPid();
    }

}
