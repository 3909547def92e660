package com.studio.duckdetector

import android.content.Context
import android.content.Intent
import android.util.Log
import com.studio.duckdetector.util.FdTrapDetectorService

// classId selects which of the three coroutine bodies this instance runs
class FdTrapBindCoroutine(
    val captured: Any,
    val flags: Int,
    completion: CoroutineContinuation?,
    val classId: Int
) : CoroutineBase(2, completion), BinaryFunction {

    var label: Int = 0

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val taskScope = scope as TaskScope
        val cont = continuation as CoroutineContinuation
        // Each invocation runs a fresh copy from create, so label starts at 0 and this instance's
        // state stays untouched.
        return (create(cont, taskScope) as FdTrapBindCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: CoroutineContinuation, value: Any?): CoroutineContinuation {
        // The copy keeps the same classId and captured value, so it runs the same body as this
        // one.
        return when (classId) {
            0 -> FdTrapBindCoroutine(captured as Context, flags, completion, 0)
            1 -> FdTrapBindCoroutine(captured as Context, flags, completion, 1)
            else -> FdTrapBindCoroutine(captured as AttestationScope, flags, completion, 2)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (classId) {
            0 -> {
                // label 1 means the suspended step has finished; any other nonzero label means
                // resume came before invoke.
                if (label != 0) {
                    if (label == 1) {
                        ResultListener.throwOnFailure(result)
                        return result
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultListener.throwOnFailure(result)
                    val ctx = captured as Context

                    // label is set before suspending so the next invokeSuspend call takes the
                    // resume branch and returns that result.
                    label = 1
                    val detectorInfo = EvalResult(1, ContinuationInterceptors.intercepted(this))
                    detectorInfo.initCancellability()
                    val status = DetectorLogger(0)
                    val state = FlagState(0)
                    val connection = FdTrapServiceConnection(detectorInfo, status, flags, state, ctx)

                    // Try to bind
                    val intent = Intent(ctx, FdTrapDetectorService::class.java)
                    try {
                        val bound = ctx.bindService(intent, connection, Context.BIND_AUTO_CREATE)
                        // The bound flag is recorded so the timeout handler knows whether there is
                        // a connection to unbind.
                        state.bound = bound
                        // The isActive check keeps a second resume from reaching detectorInfo when
                        // the connection callback or the timeout already completed it.
                        if (!bound && detectorInfo.isActive()) {
                            detectorInfo.resume(
                                FdTrapResult(
                                    false, -2,
                                    "Failed to bind to detector service",
                                    "bindService returned false"
                                )
                            )
                        }
                    } catch (e: Exception) {
                        Log.e("FdTrapManager", "Bind failed: ${e.message}")
                        if (detectorInfo.isActive()) {
                            detectorInfo.resume(
                                FdTrapResult(
                                    false, -3,
                                    "Bind exception: ${e.message}",
                                    ExceptionInfo.describe(e)
                                )
                            )
                        }
                    }

                    // Registered after the bind attempt, so a timeout still fires when bindService
                    // returned true but the connection never reports back.
                    detectorInfo.onTimeout(TimeoutHandler(state, ctx, connection))

                    // Suspends until the service connection, a bind failure or the timeout resumes
                    // detectorInfo; if one of those already resumed it synchronously, the result
                    // is returned directly instead of the suspend marker.
                    val r = detectorInfo.getResult()
                    return if (r === SuspendMarker.COROUTINE_SUSPENDED) { SuspendMarker.COROUTINE_SUSPENDED } else r
                }
            }
            1 -> {
                if (label != 0) {
                    if (label == 1) {
                        ResultListener.throwOnFailure(result)
                        return UnitValue.INSTANCE
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultListener.throwOnFailure(result)
                    val holder = ServiceHolder.get(captured as Context)
                    val wrapper = TaskWrapper(flags, null, 1)

                    label = 1
                    // The body 1 and body 2 branches return Unit once their step completes and
                    // discard its value.
                    return if (DetectorFlow.run(holder, wrapper, this) === SuspendMarker.COROUTINE_SUSPENDED) { SuspendMarker.COROUTINE_SUSPENDED } else UnitValue.INSTANCE
                }
            }
            else -> {
                if (label != 0) {
                    if (label == 1) {
                        ResultListener.throwOnFailure(result)
                        return UnitValue.INSTANCE
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultListener.throwOnFailure(result)
                    val owner = (captured as AttestationScope).statusText
                    label = 1
                    val status = owner.apply
                    val target = status.target
                    val taskContext = TaskContext(status, flags, null)
                    val flow = status.run(LabelText.Default, taskContext, this)
                    return if (flow === SuspendMarker.COROUTINE_SUSPENDED) { SuspendMarker.COROUTINE_SUSPENDED } else UnitValue.INSTANCE
                }
            }
        }
    }
}
