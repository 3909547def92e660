/*
 * Counts a shared holder's value down once per second as a hand-built coroutine state machine.
 * invoke builds a fresh instance through create, bound to the given listener and the same holder,
 * then runs invokeSuspend. When the delay suspends, the label records that resuming should skip
 * the delay and apply the decrement.
 */
package com.studio.duckdetector

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class DelayLoopLambda(
    completion: IntHolderParcelable,
    listener: ResultListener,
    arity: Int,
    
) : CoroutineBase(2, listener), (Any, Any) -> Any {

     val arity: Int

    var label = 0

    private val completion: IntHolderParcelable

    init {
        this.arity = arity
        this.completion = completion
    }


    // Counts the holder's value down by one every second until it reaches zero.
    override fun invokeSuspend(result: Any): Any {
        // A value of zero or less returns Unit at once without delaying; starting at 3 gives three
        // delays and three decrements, ending at 0.
        while (completion.getResult() > 0) {
            // Label 1 marks the call that resumes after the delay, which goes straight on to the step.
            if (label == 0) {
                label = 1
                if (Streams.delay(1000, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            // Resetting to 0 makes the next pass delay again.
            label = 0
            completion.onEvent(completion.getResult() - 1)
        }
        return Unit
    }

    /**
     * Each new instance shares the same holder and starts at label 0; any arity other than 0
     * becomes 1.
     */
    override fun create(listener: ResultListener, value: Any): ResultListener = when (arity) {
        0 -> {
            DelayLoopLambda(completion, listener, 0)
        }
        else -> {
            DelayLoopLambda(completion, listener, 1)
        }
    }


    /**
     * Both casts throw ClassCastException on arguments of other types.
     */
    override fun invoke(scope: Any, listener: Any): Any = when (arity) {
        0 -> {
            (create(listener as ResultListener, scope as CoroutineScope) as DelayLoopLambda).invokeSuspend(Unit)
        }
        else -> {
            (create(listener as ResultListener, scope as CoroutineScope) as DelayLoopLambda).invokeSuspend(Unit)
        }
    }
}
