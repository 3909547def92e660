/*
 * Starts SOTER wrapper initialization at most once at a time and records the outcome in shared
 * atomic state. It also decides whether a device should count as lacking SOTER support. The init
 * method sets initStarted, and later callers read initState instead of starting again. A failed
 * start resets both atomics so that a later call can retry. isSoterUnsupported only reports true
 * for listed manufacturers, after the wrapper is initialized.
 */
package com.studio.duckdetector;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.tencent.soter.wrapper.SoterWrapperApi;
import com.tencent.soter.wrapper.wrap_task.InitializeParam;

import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

public final class SoterUtils {

    public static final AtomicBoolean initStarted = new AtomicBoolean(false);
    public static final AtomicReference initState = new AtomicReference(SoterState.NOT_INITIALIZED);

    public static final Set oemBrands = SetsKt.setOf(new String[]{
            "huawei",
            "honor",
            "oppo",
            "realme",
            "vivo",
            "xiaomi",
            "redmi",
            "poco",
            "samsung",
            "oneplus",
            "meizu",
            "lenovo"
    });

    public static void init(Context context, SoterInitCallback callback) {
        // getAndSet returns the previous flag, so only the caller that flips it from false
        // proceeds. A concurrent second caller may receive NOT_INITIALIZED while the first start
        // is still running.
        if (initStarted.getAndSet(true)) {
            // Already started: report the current state right away
            callback.onResult(initState.get());
            return;
        }
        InitializeParam params = new InitializeParam.InitializeParamBuilder()
                .setScenes(0)
                .build();
        try {
            SoterWrapperApi.init(context.getApplicationContext(), new TaskHost(14, callback), params);
        } catch (Exception e) {
            Log.e("SoterUtils", "SOTER init failed", e);
            SoterState errorState = SoterState.INIT_ERROR;
            initState.set(errorState);
            // Clearing the flag after storing INIT_ERROR lets a later init call try again. Without
            // it, every later call would only report INIT_ERROR.
            initStarted.set(false);
            callback.onResult(errorState);
        }
    }

    public static boolean isSoterUnsupported() {
        String manufacturer = Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        boolean isKnownOemBrand = false;
        for (Object brand : oemBrands) {
            // This is a case-sensitive substring test on the lowercased manufacturer. For example,
            // "Xiaomi" becomes "xiaomi" and matches. Any name containing a listed brand also
            // matches.
            if (StringsKt.contains(manufacturer, (String) brand, false)) {
                isKnownOemBrand = true;
                break;
            }
        }
        if (!isKnownOemBrand) {
            // Manufacturers that match no listed brand are never reported as unsupported.
            return false;
        }

        if (!SoterWrapperApi.isInitialized()) {
            return false;
        }

        boolean supportSoter = false;
        try {
            supportSoter = SoterWrapperApi.isSupportSoter();
        } catch (Exception err) {
            Log.w("SoterUtils", "isSupportSoter check failed", err);
        }
        return !supportSoter;
    }
}
