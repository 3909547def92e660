/*
 * A suspend lambda that runs one of three coroutine bodies, chosen by classId and fed by captured
 * and flags. Body 0 binds to FdTrapDetectorService and suspends until a FdTrapDetectionResult
 * arrives. Body 1 edits the DataStore for a Context with a SyncEditLambda. Body 2 scrolls a list
 * state with a DetectorSuspendLambda2. Each body suspends at most once, using label to tell a
 * first run from its resumption.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package com.studio.duckdetector

import android.content.Context
import android.content.Intent
import android.util.Log
import com.studio.duckdetector.util.FdTrapDetectorService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineScope

// classId selects which of the three coroutine bodies this instance runs
class FdTrapBindCoroutine(
    val captured: Any,
    val flags: Int,
    completion: Continuation<Any?>?,
    val classId: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Step of the state machine: 0 means the body has not started, 1 means it suspended and the
     * next invokeSuspend is its resumption, and any other value throws.
     */
    var label: Int = 0

    /**
     * Never runs this instance's body; it clones through create so each call gets a fresh label of
     * 0, then starts the clone with a successful Unit result.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val taskScope = scope as CoroutineScope
        val cont = continuation as Continuation<Any?>
        return (create(taskScope, cont) as FdTrapBindCoroutine).invokeSuspend(Result.success(Unit))
    }

    /**
     * The scope in value is ignored; captured, flags and classId are copied into a new instance
     * bound to completion, and a captured value of the wrong type throws ClassCastException here.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (classId) {
            0 -> FdTrapBindCoroutine(captured as Context, flags, completion as Continuation<Any?>, 0)
            1 -> FdTrapBindCoroutine(captured as Context, flags, completion as Continuation<Any?>, 1)
            else -> FdTrapBindCoroutine(captured as IndexedListState, flags, completion as Continuation<Any?>, 2)
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (classId) {
            0 -> {
                // On resumption the value the continuation was resumed with becomes the
                // coroutine's result, for example the FdTrapDetectionResult delivered by the
                // connection.
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                        return result.getOrNull()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.throwOnFailure()
                    val ctx = captured as Context

                    // Set before suspending so that the resumption takes the label 1 path instead
                    // of rebinding.
                    label = 1
                    // Resume mode 1 makes the continuation cancellable, and initCancellability
                    // ties it to the caller's job so cancelling the caller cancels the wait.
                    val continuation = CancellableContinuationImpl<FdTrapDetectionResult>(intercepted(), 1)
                    continuation.initCancellability()
                    // serviceHolder and bindState are mutable holders shared with the connection,
                    // and bindState also goes to the cancellation handler, so all of them see the
                    // same binding state.
                    val serviceHolder = Ref.ObjectRef<FdTrapDetectorProxy>()
                    val bindState = FlagState(0)
                    val connection = FdTrapServiceConnection(continuation, serviceHolder, flags, bindState, ctx)

                    // Try to bind
                    val intent = Intent(ctx, FdTrapDetectorService::class.java)
                    try {
                        val bound = ctx.bindService(intent, connection, Context.BIND_AUTO_CREATE)
                        // Recorded before the failure check so later callbacks know whether
                        // binding succeeded.
                        bindState.enabled = bound
                        // The isActive check keeps a second resume from reaching continuation when
                        // the connection callback or the timeout already completed it.
                        if (!bound && continuation.isActive) {
                            continuation.resume(
                                FdTrapDetectionResult(
                                    false, -2,
                                    "Failed to bind to detector service",
                                    "bindService returned false"
                                )
                            )
                        }
                    } catch (e: Exception) {
                        // A thrown bind resolves with code -3, while a false return above resolves
                        // with code -2.
                        Log.e("FdTrapManager", "Bind failed: ${e.message}")
                        if (continuation.isActive) {
                            continuation.resume(
                                FdTrapDetectionResult(
                                    false, -3,
                                    "Bind exception: ${e.message}",
                                    e.stackTraceToString()
                                )
                            )
                        }
                    }

                    // Registered after the bind attempt, so the handler receives the same
                    // bindState, context and connection that the bind used.
                    continuation.invokeOnCancellation(TimeoutHandler(bindState, ctx, connection))

                    // Suspends until the service connection, a bind failure or the timeout resumes
                    // continuation; if one of those already resumed it synchronously, the result
                    // is returned directly instead of the suspend marker.
                    val r = continuation.getResult()
                    return if (r === COROUTINE_SUSPENDED) { COROUTINE_SUSPENDED } else r
                }
            }
            1 -> {
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                        return Unit
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.throwOnFailure()
                    // Body 1 passes flags and the number 3 to the edit block unchanged.
                    val dataStore = DataStoreProvider.getDataStore(captured as Context)
                    val editBlock = SyncEditLambda(flags, null, 3)

                    label = 1
                    // This instance is the continuation, so a suspended edit re-enters at label 1.
                    // Both paths yield Unit, and the edit's own return value is discarded.
                    return if (PreferencesKt.edit(dataStore, editBlock, this) === COROUTINE_SUSPENDED) { COROUTINE_SUSPENDED } else Unit
                }
            }
            else -> {
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                        return Unit
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.throwOnFailure()
                    // Body 2 reaches the list state through two nested state properties.
                    val semanticState = (captured as IndexedListState).state
                    label = 1
                    val listState = semanticState.state
                    // Most likely what R8 left of the state's null check; the value is not used.
                    val target = listState.firstVisibleItemIndex
                    val scrollBlock = DetectorSuspendLambda2(listState, flags, null)
                    // This instance is passed as the continuation, so a suspended scroll resumes
                    // at label 1. The scroll's return value is replaced by Unit.
                    val scrolled = listState.scroll(LabelText.Default, scrollBlock, this)
                    return if (scrolled === COROUTINE_SUSPENDED) { COROUTINE_SUSPENDED } else Unit
                }
            }
        }
    }
}
