/*
 * Runs one scan as a hand-built coroutine. It checks the scan counter, posts the start text, waits
 * 100 ms, records whether the installed-app list looks visible, then collects the checks' flow on
 * Dispatchers.IO through DetectionTask. The setters and holders passed to the constructor are
 * shared with that collector, which fills in progress, results and network state as values arrive.
 * invoke always builds a fresh copy through create before driving invokeSuspend, so each start
 * begins at label 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package com.studio.duckdetector

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl
import kotlinx.coroutines.flow.internal.FusibleFlow

/**
 * The scan coroutine (the main screen's effect): marks the scan running, checks package
 * visibility, then collects the checks' flow with DetectionTask. Resumable state machine; label records which suspension point the next invokeSuspend call
 * resumes after.
 */
class EmulatorCheckSuspend(val startText: String, val appContext: Context, val runner: DuckCheckRunner, val scanCounter: IntHolderParcelable, val statusText: ValueSetter, val appsVisible: ValueSetter, val detectorName: ValueSetter, val progress: FloatParcelable, val results: ValueSetter, val running: ValueSetter, val networkFailed: ValueSetter, val networkMessage: ValueSetter, val networkBanner: ValueSetter, val issuesFound: ValueSetter, continuation: Continuation<Any?>?) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Holds 0 before the first step, 1 once the delay has started and 2 once collection has
     * started; any other value makes invokeSuspend throw.
     */
    var label: Int = 0

    /**
     * Casts the scope and completion, creates a new instance bound to that completion and starts
     * it with a successful Unit, returning either Unit or COROUTINE_SUSPENDED.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val launchScope = scope as CoroutineScope
        return (create(launchScope, completion as Continuation<*>) as EmulatorCheckSuspend).invokeSuspend(Result.success(Unit))
    }

    /**
     * Copies every captured holder into a new instance so each start has its own label; the value
     * argument is not used.
     */
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return EmulatorCheckSuspend(startText, appContext, runner, scanCounter, statusText, appsVisible, detectorName, progress, results, running, networkFailed, networkMessage, networkBanner, issuesFound, continuation as Continuation<Any?>)
    }

    /**
     * Each call runs from just after the step named by label up to the next suspension; a resume
     * after suspending re-enters here with the result of that step.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Starts as true, so below API 30 the app list counts as visible without any check.
        var packageListVisible = true
        val coroutine_SUSPENDED: Any = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                // A non-positive scanCounter reading ends the run before any state is set.
                if (scanCounter.intValue <= 0) {
                    return Unit
                }
                statusText.setValue(startText)
                // Set before suspending so that a later resume lands in case 1.
                label = 1
                if (Streams.delay(100, this) == coroutine_SUSPENDED) {
                    return coroutine_SUSPENDED
                }
            }

            1 -> {
                // Rethrows a failure from the delay; otherwise it falls through to the visibility
                // check, the same path an immediate return from the delay takes.
                result.throwOnFailure()
            }
            2 -> {
                // Collection has finished; a failure from it is rethrown, otherwise the run ends.
                result.throwOnFailure()
                return Unit
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Package visibility on API 30+: a very short app list counts as restricted
        if (Build.VERSION.SDK_INT >= 30) {
            packageListVisible = try {
                val packageManager: PackageManager = appContext.getPackageManager()
                // More than ten visible apps counts as unrestricted. Any exception counts as restricted.
                packageManager.getInstalledApplications(PackageManager.GET_META_DATA).size > 10
            } catch (e: Exception) {
                false
            }
        }
        appsVisible.setValue(packageListVisible)
        // The following steps move upstream emission onto Dispatchers.IO the way flowOn does: a
        // fusible flow takes the context in, and any other flow is wrapped in a channel operator.
        var stream: Flow<Any?> = flow(RunnerFlowBlock(runner, appContext))
        val flowContext: CoroutineContext = Dispatchers.IO
        // The flow may only be moved to a context without a job
        if (flowContext.get(Job) != null) {
            throw IllegalArgumentException("Flow context cannot contain job in it. Had " + flowContext)
        }
        if (flowContext != EmptyCoroutineContext) {
            stream = if (stream is FusibleFlow<*>) {
                (stream as FusibleFlow<Any?>).fuse(flowContext)
            } else {
                ChannelFlowOperatorImpl(stream, flowContext)
            }
        }
        val collector = DetectionTask(appContext, runner, detectorName, statusText, progress, results, running, networkFailed, networkMessage, networkBanner, issuesFound)
        // Set before collecting so that a suspended collection resumes into case 2.
        label = 2
        if (Streams.collect(stream, collector, this) == coroutine_SUSPENDED) {
            return coroutine_SUSPENDED
        }
        // Reached only when collection completes without suspending.
        return Unit
    }
}
