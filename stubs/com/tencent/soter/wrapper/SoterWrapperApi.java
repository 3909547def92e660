package com.tencent.soter.wrapper;

import android.content.Context;

import com.tencent.soter.wrapper.wrap_callback.SoterProcessCallback;
import com.tencent.soter.wrapper.wrap_callback.SoterProcessNoExtResult;
import com.tencent.soter.wrapper.wrap_task.InitializeParam;

/**
 * Stand-in for Tencent SOTER's wrapper API (the library is not served by any registry this build
 * reaches). It answers as a device without SOTER support does: init finishes at once, reports
 * "not supported" through the callback, and from then on the API counts as initialized with no
 * support.
 */
public final class SoterWrapperApi {
    /** SOTER's error code for a device that has no SOTER support. */
    public static final int ERR_SOTER_NOT_SUPPORTED = 2;
    private static volatile boolean initialized;

    private SoterWrapperApi() {
    }

    public static void init(Context context, SoterProcessCallback callback, InitializeParam param) {
        initialized = true;
        if (callback != null) {
            callback.onResult(new SoterProcessNoExtResult(ERR_SOTER_NOT_SUPPORTED, "soter not supported"));
        }
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean isSupportSoter() {
        return false;
    }
}
