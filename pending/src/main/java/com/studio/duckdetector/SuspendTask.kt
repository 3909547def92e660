/*
 * Runs one of two three-argument suspend bodies as a hand-built state machine, chosen by variant.
 * invoke builds a fresh instance with the third argument as its completion and starts it with
 * Unit. invokeSuspend either dispatches the stored Dispatcher or launches a ScanBlock on a
 * CheckState's scope. It returns COROUTINE_SUSPENDED when that call suspends and finishes when
 * resumed with label 1.
 */
package com.studio.duckdetector

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SuspendTask : CoroutineBase, SuspendFunction3<Any?, Any?, Any?, Any?> {
    /**
     * 0 means not started and 1 means waiting on the inner call; any other value makes
     * invokeSuspend throw.
     */
    var label: Int = 0

    // Selects which of the two suspend bodies this instance runs.
    val variant: Int
    var receiver: Any? = null

    constructor(receiver: Dispatcher, completion: ResultListener) : super(3, completion) {
        this.variant = 0
        this.receiver = receiver
    }

    /**
     * The receiver stays null here, so invoke must set it before invokeSuspend casts it to
     * CheckState.
     */
    constructor(i: Int, completion: ResultListener) : super(i, completion) {
        this.variant = 1
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            0 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    val _receiver = (receiver as Dispatcher)
                    // The label is raised before the call so that a later resume takes the
                    // finished path instead of dispatching again.
                    label = 1
                    val dispatched = Dispatcher.dispatch(_receiver, this)
                    if (dispatched == COROUTINE_SUSPENDED) {
                        return dispatched
                    }
                }
                // The dispatch result is dropped, so this body always completes with Unit.
                return Unit
            }

            else -> {
                var launched: Any?
                when (label) {
                    0 -> {
                        val _receiver = (receiver as CheckState)
                        label = 1
                        // The closed check runs after the label changes, so a closed scope throws
                        // without launching anything.
                        if (_receiver.closed.get()) {
                            throw IllegalStateException("This scope has already been closed.")
                        }
                        launched = ScanHelper.launch(_receiver.scope, ScanBlock(_receiver, null, 3), this)
                        if (launched == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        // On resume, the launch outcome passed in as result becomes this body's
                        // return value.
                        launched = result
                    }

                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return launched
            }
        }
    }

    override fun invoke(param1: Any?, param2: Any?, param3: Any?): Any? {
        when (variant) {
            0 -> {
                // The first two arguments are ignored, and the receiver comes from this instance
                // rather than from the call.
                return SuspendTask((receiver as Dispatcher), (param3 as ResultListener)).invokeSuspend(Unit)
            }

            else -> {
                val state = (param1 as CheckState)
                return SuspendTask(3, (param3 as ResultListener)).also { it.receiver = state }.invokeSuspend(Unit)
            }
        }
    }


}
