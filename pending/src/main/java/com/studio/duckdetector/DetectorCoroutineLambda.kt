/*
 * Runs one of two engine checks as a suspendable two-argument lambda built on a label-driven state
 * machine: invoke creates a fresh instance through create, then invokeSuspend starts the chosen
 * check with itself as continuation and, if the check suspends, is resumed at label 1 to finish
 * with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.studio.duckdetector

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class DetectorCoroutineLambda(
    val scope: DetectorScope,
    completion: kotlin.coroutines.Continuation<kotlin.Any?>?,
    // 0 runs the primary check, any other value runs the secondary check
    val index: Int
) : SuspendLambda(2, completion), Function2<CoroutineScope, kotlin.coroutines.Continuation<kotlin.Any?>, kotlin.Any?> {
    /**
     * Resume state: 0 before the check starts, 1 once it has been started; any other value is
     * rejected.
     */
    var label: Int = 0

    /**
     * Copies scope and maps index to 0 or 1, so any nonzero index becomes 1; the value argument is
     * ignored.
     */
    override fun create(value: kotlin.Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<kotlin.Any?> {
        if (index == 0) return DetectorCoroutineLambda(scope, completion as kotlin.coroutines.Continuation<kotlin.Any?>, 0)
        return DetectorCoroutineLambda(scope, completion as kotlin.coroutines.Continuation<kotlin.Any?>, 1)
    }

    override fun invoke(p1: CoroutineScope, p2: kotlin.coroutines.Continuation<kotlin.Any?>): kotlin.Any? =
        (create(p1, p2) as DetectorCoroutineLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<kotlin.Any?>): kotlin.Any? {
        if (index == 0) return when (this.label) {
            0 -> {
                // Rethrows a failure passed in before any check starts.
                result.throwOnFailure()
                val engine = scope.engine
                // Set before starting so that a later resume of this continuation lands in the
                // finishing branch.
                this.label = 1
                if (engine.primaryCheck.start(this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
            }
            1 -> {
                // A failure from the suspended check surfaces here as an exception.
                result.throwOnFailure()
                Unit
            }
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }

        return when (this.label) {
            0 -> {
                result.throwOnFailure()
                val engine = scope.engine
                this.label = 1
                if (engine.secondaryCheck.refresh(this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
            }
            1 -> {
                result.throwOnFailure()
                Unit
            }
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
