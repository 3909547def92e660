package com.studio.duckdetector

import android.util.Log
import com.tencent.soter.wrapper.SoterWrapperApi
import com.tencent.soter.wrapper.wrap_callback.SoterProcessCallback
import com.tencent.soter.wrapper.wrap_callback.SoterProcessNoExtResult
import com.tencent.soter.wrapper.wrap_callback.SoterProcessResultBase

/**
 * The SOTER init callback that SoterUtils.init registers as TaskHost(14, callback): when init ends
 * it asks whether the device supports SOTER, keeps the answer in SoterUtils.initState and hands it
 * to the caller's callback. Its onResult is CacheTable's SOTER role (CacheTable(14, callback) in
 * the first commit), moved out because CacheTable's other roles do not build yet.
 */
class TaskHost(@JvmField val type: Int, @JvmField var callback: Any?) : SoterProcessCallback<SoterProcessResultBase> {

    /**
     * The state handed on is always SUPPORTED or NOT_SUPPORTED, and isSupportSoter alone decides
     * it. callback must be a SoterInitCallback, or the cast throws after initState has already
     * been set.
     */
    override fun onResult(base: SoterProcessResultBase?) {
        val res = base as SoterProcessNoExtResult?
        SoterUtils.initStarted
        // A failing support check counts as unsupported rather than passing the exception to the
        // caller.
        val isSupported = try {
            SoterWrapperApi.isSupportSoter()
        } catch (e: Exception) {
            // Only an Exception is caught; an Error still escapes, before initState is set.
            Log.w(
                "SoterUtils",
                "isSupportSoter check failed",
                e
            ); false
        }

        val support = if (isSupported) SoterState.SUPPORTED else SoterState.NOT_SUPPORTED
        // The shared state is set before the listener runs, so the listener sees the new value.
        SoterUtils.initState.set(support)
        support.toString()

        (callback as SoterInitCallback).onResult(support)
    }
}
