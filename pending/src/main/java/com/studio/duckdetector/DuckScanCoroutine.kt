/*
 * Drives a three-argument suspending block as a manual state machine: invoke starts a fresh
 * instance, scanContext.scan yields a value, and that value goes to the receiver's receive. Either
 * call may suspend, and invokeSuspend then resumes where the label left off.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.studio.duckdetector

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class DuckScanCoroutine(
    val scanContext: ScanContext,
    completion: Continuation<Unit>?
) : SuspendLambda(3, completion as Continuation<Any?>?), Function3<ScanReceiver?, Any?, Continuation<Unit>?, Any?> {

    var receiver: ScanReceiver? = null
    var caller: Any? = null
    var label = 0

    override fun invokeSuspend(p0: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val target: ScanReceiver?
        val result: Any?

        // label holds the step to resume at: 0 starts the scan, 1 takes its result, 2 is done
        when (label) {
            0 -> {
                // A failed value passed in is rethrown before scanning.
                if (p0 is Result.Failure) throw p0.exception

                target = receiver

                // Set before scanning so that a resume after suspension enters step 1 with the
                // scan result as p0.
                label = 1

                result = scanContext.scan(caller, this)
                if (result === suspended) {
                    return suspended
                }
            }

            1 -> {
                target = receiver
                if (p0 is Result.Failure) throw p0.exception
                result = p0
            }

            2 -> {
                if (p0 is Result.Failure) throw p0.exception
                return Unit
            }

            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }

        receiver = null
        // Set before receive, so resuming after it only rethrows a failure or returns Unit.
        label = 2

        if (target!!.receive(result, this) === suspended) {
            return suspended
        }

        return Unit
    }

    override fun invoke(scope: ScanReceiver?, caller: Any?, completion: Continuation<Unit>?): Any? {
        // A new instance per call keeps receiver, caller and label separate between runs.
        val coroutine = DuckScanCoroutine(scanContext, completion)
        coroutine.receiver = scope
        coroutine.caller = caller

        return coroutine.invokeSuspend(Unit)
    }
}
