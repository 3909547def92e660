/*
 * Runs one suspending call as a resumable state machine. invoke uses create to build a fresh
 * instance with the same scope and origin, bound to the caller's continuation, then starts it.
 * invokeSuspend packs the origin into one long and passes it to capturePoint with scope.text10. If
 * that call suspends, COROUTINE_SUSPENDED goes back to the caller, and the later resume enters
 * with label 1.
 */
package com.studio.duckdetector

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SuspendPointAction(
    val scope: ScanScope,
    val originX: Float,
    val originY: Float,
    completion: ResultListener<Any?>,
) : CoroutineBase(2, completion), BinaryFunction {

    var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val receiver = p1 as TaskScope
        @Suppress("UNCHECKED_CAST")
        return (create(p2 as ResultListener<Any?>, receiver) as SuspendPointAction).invokeSuspend(Unit)
    }

    override fun create(completion: ResultListener<Any?>, value: Any?): ResultListener<Any?> {
        return SuspendPointAction(scope, originX, originY, completion)
    }

    override fun invokeSuspend(result: Any): Any? {
        when (label) {
            0 -> {
                result.throwOnFailure()
                val target = scope.text10
                // Both float coordinates packed into one long: x in the high 32 bits, y in the low 32 bits.
                val _pt = (originX.toBits().toLong() shl 32) or (originY.toBits().toLong() and 0xFFFFFFFFL)
                // Set before the call so that a resume after suspension lands in branch 1 and
                // doesn't call capturePoint a second time.
                label = 1
                val outcome = capturePoint(target, _pt, this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                result.throwOnFailure()
            }
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
