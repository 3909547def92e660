/*
 * Suspend-lambda state machine that returns the suspended marker from every resume while label is
 * 0 or 1 and never yields a value. transform builds a new instance for the given listener and
 * starts it.
 */
package com.studio.duckdetector

class DuckScanSuspendLambda2(i: Int, completion: ResultListener) : CoroutineBase(i, completion), Transformer {
    @JvmField
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        if (label == 0) {
            CoroutineUtils.checkResult(result)
            // Moving to label 1 makes every later resume take the second branch.
            label = 1
            return Constants2.suspendedMarker
        } else if (label == 1) {
            CoroutineUtils.checkResult(result)
            return Constants2.suspendedMarker
        }
        // Reached only when label is neither 0 nor 1.
        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
        return null
    }

    override fun transform(result: Any?): Any? {
        // Each call builds a fresh instance whose label starts at 0; it suspends until cancelled.
        val lambda = DuckScanSuspendLambda2(1, result as ResultListener)
        val marker = Constants2.suspendedMarker
        lambda.invokeSuspend(marker)
        return marker
    }

}
