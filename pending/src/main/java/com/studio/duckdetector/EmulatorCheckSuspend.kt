package com.studio.duckdetector

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

/**
 * Resumable state machine; label records which suspension point the next invokeSuspend call
 * resumes after.
 */
class EmulatorCheckSuspend(val tag: String, val context: Context, val stateFlow: DuckCheckRunner, val clock: Clock, val flagState: ValueSetter, val resultState: ValueSetter, val detectedState: ValueSetter, val helper: FloatParcelable, val retryState: ValueSetter, val countState: ValueSetter, val extraState: ValueSetter, val logState: ValueSetter, val messageState: ValueSetter, val detailState: ValueSetter, continuation: Continuation<Unit>?) : CoroutineBase(2, continuation), BinaryFunction {
    var label: Int = 0

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val launchScope = scope as LaunchScope
        return (create(completion as Continuation<Unit>, launchScope) as EmulatorCheckSuspend).invokeSuspend(Unit)
    }

    override fun create(continuation: Continuation<Unit>, value: Any?): Continuation<Unit> {
        return EmulatorCheckSuspend(tag, context, stateFlow, clock, flagState, resultState, detectedState, helper, retryState, countState, extraState, logState, messageState, detailState, continuation)
    }

    override fun invokeSuspend(result: Any): Any? {
        // Stays true below API 30, where the installed-app count is never checked.
        var flag = true
        val coroutine_SUSPENDED: Any = AttestationScope.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultSupport.throwOnFailure(result)
                // A non-positive clock reading ends the run before any state is set.
                if (clock.now() <= 0) {
                    return Unit
                }
                flagState.setValue(tag)
                label = 1
                // Label is set to 1 before suspending, so resuming after the delay falls through
                // to the package check.
                if (delayAndCheck(100, this) == coroutine_SUSPENDED) {
                    return coroutine_SUSPENDED
                }
            }

            // Resumed after the delay; execution continues to the package check below.
            1 -> {
                ResultSupport.throwOnFailure(result)
            }
            // Resumed after collection finished, so nothing is left to do.
            2 -> {
                ResultSupport.throwOnFailure(result)
                return Unit
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Package visibility on API 30+: a very short app list counts as restricted
        if (Build.VERSION.SDK_INT >= 30) {
            flag = try {
                val packageManager: PackageManager = context.getPackageManager()
                // 128 is PackageManager.GET_META_DATA. More than ten visible apps counts as
                // unrestricted. Any exception counts as restricted.
                packageManager.getInstalledApplications(128).size > 10
            } catch (e: Exception) {
                false
            }
        }
        resultState.setValue(flag)
        var stream: DataStream = BlockFlow(RunnerFlowBlock(stateFlow, context, null))
        val flowContext: TaskContext = BackgroundContext.INSTANCE
        // The flow may only be moved to a context without a job
        if (flowContext.get(JobElement.KEY) != null) {
            throw IllegalArgumentException("Flow context cannot contain job in it. Had " + flowContext)
        }
        // An empty context leaves the stream unwrapped.
        if (flowContext != EmptyTaskContext.INSTANCE) {
            stream = if (stream is FusibleStream) {
                FusibleStreams.fuse(stream, 0, 0, 6)
            } else {
                ContextStream(stream, 0, 0, 12)
            }
        }
        val collector = CheckCollector(context, stateFlow, detectedState, flagState, helper, retryState, countState, extraState, logState, messageState, detailState)
        // Set before collecting so that a suspended collect resumes into the finishing branch.
        label = 2
        if (stream.collect(collector, this) == coroutine_SUSPENDED) {
            return coroutine_SUSPENDED
        }
        return Unit
    }
}
