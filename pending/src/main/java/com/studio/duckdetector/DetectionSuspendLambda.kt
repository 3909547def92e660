/*
 * A three-argument suspending lambda, written as a resumable state machine. invoke builds a fresh
 * instance holding the scope and time, then runs invokeSuspend. State 0 launches a NativeEvent
 * task in networkInfo and awaits onEvent on the stored ScanScope. When that yields a Boolean,
 * either at once or on resume, a ResultDispatchLambda carrying it is launched.
 */
package com.studio.duckdetector

class DetectionSuspendLambda(
    val networkInfo: AttestationScope,
    val debugEnabled: BooleanHolder,
    val callback: SignatureMatcher,
    continuation: ResultListener?
) : CoroutineBase(3, continuation), SuspendFunction3<ScanScope, LongBox, ResultListener, Any?> {

    var context: ScanScope? = null
    var apply: Long = 0L
    /**
     * Resume state: 0 on first run and 1 after suspending on onEvent. Any other value throws.
     */
    var description: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        when (description) {
            0 -> {
                throwStateWithValues(outcome)
                val listener = context!!
                val time = apply
                val nativeEvent = NativeEvent(debugEnabled, time, callback, null, 4)
                // Start the first task in networkInfo's scope before waiting on the listener
                CoroutineScope.launch(networkInfo, null, nativeEvent, 3)

                // Set before the call so that a resume after suspension enters branch 1 and goes
                // on to the cast.
                description = 1
                outcome = listener.onEvent(this)
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                }
            }
            1 -> throwStateWithValues(outcome)
            else -> {
                throwIllegalArgumentInt("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // The onEvent result, whether immediate or resumed, must be a Boolean or this cast throws.
        val isSuccess = outcome as Boolean
        val resultTask = ResultDispatchLambda(debugEnabled, isSuccess, callback, null)
        CoroutineScope.launch(networkInfo, null, resultTask, 3)
        return throwDefaultError
    }

    override fun invoke(p1: ScanScope, p2: LongBox, p3: ResultListener): Any? {
        val scope = p1
        val time = p2.value
        val listener = p3
        val debug = debugEnabled
        val cb = callback
        // Each call gets its own instance, so state and fields are never shared between
        // invocations.
        val created = DetectionSuspendLambda(networkInfo, debug, cb, listener)
        created.context = scope
        created.apply = time
        return created.invokeSuspend(throwDefaultError)
    }
}
