/*
 * Runs one call to Attestor.attest as a hand-written coroutine state machine that takes a scope
 * and a listener. invoke builds a fresh instance through create and then drives it with
 * invokeSuspend. In invokeSuspend, label records whether attest has already started. When the
 * coroutine is resumed after suspending, label is 1, so it finishes with Unit.
 */
package com.studio.duckdetector

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class DetectorCoroutine(val context: Attestor, completion: ResultListener, val arity: Int): CoroutineBase(2, completion), BinaryFunction {
    /**
     * Holds 0 before attest is called and 1 after; any other value makes invokeSuspend throw.
     */
    var label = 0
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val obj = (p1 as AttestationScope)
        val resultListener = (p2 as ResultListener)
        when{
            // Both arity values follow the same path here and in invokeSuspend.
            arity == 0 -> return ((create(resultListener, (obj as AttestationScope)) as DetectorCoroutine).invokeSuspend(Unit))
            else -> return ((create(resultListener, (obj as AttestationScope)) as DetectorCoroutine).invokeSuspend(Unit))
        }
    }

    /**
     * The new instance keeps context and arity; value is not stored.
     */
    override fun create(completion: ResultListener, value: Any?): ResultListener {
        when {
            arity == 0 -> return DetectorCoroutine(this.context, completion, 0)
            else -> return DetectorCoroutine(this.context, completion, 1)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when {
            arity == 0 -> when (label) {
                0 -> {
                    // Set before attest so that a resume after suspension reaches the finished
                    // branch instead of calling attest again.
                    label = 1
                    when (context.attest(this)) {
                        COROUTINE_SUSPENDED -> return COROUTINE_SUSPENDED
                    }
                }
                1 -> {}
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            else -> when (label) {
                0 -> {
                    label = 1
                    when (context.attest(this)) {
                        COROUTINE_SUSPENDED -> return COROUTINE_SUSPENDED
                    }
                }
                1 -> {}
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return Unit
    }
}
