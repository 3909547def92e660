/*
 * Runs one of four deferred actions chosen by type, casting target and payload to what that action
 * needs: a cache update, dispatching a dangerous-app info builder to the main activity, reading
 * lines into a list, or applying a typeface.
 */
package com.studio.duckdetector;

import android.graphics.Typeface;
import android.util.LongSparseArray;

import java.io.BufferedReader;
import java.util.ArrayList;

/**
 * 可以执行各种任务,他可以有参数
 */
public final class DetectorTaskRunnable implements Runnable {
    //选择要执行的任务
    public final int type;
    public final Object target;
    public final Object payload;


    public DetectorTaskRunnable(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                CacheOwner cacheOwner = (CacheOwner) target;
                LongSparseArray longSparseArray = (LongSparseArray) payload;
                CacheUpdater.update(cacheOwner, longSparseArray);
                return;
            case 1:
                // Target must be a MainActivity; the builder pairs the scan record with it before
                // being handed to the activity's dispatcher.
                BaseActivity mainActivity = (MainActivity) target;
                ScanRecordHolder scanrecordholder = (ScanRecordHolder) payload;
                DangerousAppInfoBuilder dangerousappinfobuilder = new DangerousAppInfoBuilder(scanrecordholder, mainActivity);
                mainActivity.dispatcher.flag01(dangerousappinfobuilder);
                return;
            case 2:
                BufferedReader bufferedReader = (BufferedReader) target;
                // Each line read is passed to a LineTaskCallback of kind 1 bound to this list.
                ArrayList<String> arrayList = (ArrayList<String>) payload;
                try {
                    DuckDetector.readLines(bufferedReader, new LineTaskCallback(1, arrayList));
                } catch (Exception e) {
                    //读取失败时忽略
                }
                return;
            default:
                // Every type other than 0, 1 or 2, including negatives, lands here, so target must
                // be a DetectorBridge and payload a Typeface.
                DetectorBridge detectorBridge = (DetectorBridge) target;
                Typeface typeface = (Typeface) payload;
                detectorBridge.applyTypeface(typeface);
                return;
        }

    }
}
