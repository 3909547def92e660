package com.studio.duckdetector

import android.content.Context

class StateSyncCoroutine(
    @JvmField val apply: Context,
    completion: ResultListener,
    @JvmField val description: Int,
) : CoroutineBase(
    2, completion,
), BinaryFunction {

    // Resume point of the state machine
    @JvmField
    var context: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as AttestationScope
        val completion = p2 as ResultListener
        return when (description) {
            // All three branches do the same thing. The variant is carried by description, which
            // create copies into the new instance.
            0 -> (create(completion, scope) as StateSyncCoroutine).invokeSuspend(Unit)
            1 -> (create(completion, scope) as StateSyncCoroutine).invokeSuspend(Unit)
            else -> (create(completion, scope) as StateSyncCoroutine).invokeSuspend(Unit)
        }
    }

    override fun create(value: ResultListener, completion: Any?): ResultListener {
        return when (description) {
            0 -> StateSyncCoroutine(apply, value, 0)
            1 -> StateSyncCoroutine(apply, value, 1)
            else -> StateSyncCoroutine(apply, value, 2)
        }
    }

    /**
     * description picks the job. 0 and 2 run ScanRunner with lambda variant 1 or 2, and 1 copies
     * the first stored snapshot into ScanScope.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (description) {
            0 -> {
                when (context) {
                    0 -> {
                        result.throwOnFailure()
                        val store = HookFactory.get(apply)
                        val block = ScanSuspendLambda(2, null, 1)
                        // context is set before the call so that a resume after suspension enters
                        // branch 1 and only rethrows a failure.
                        context = 1
                        if (ScanRunner.run(store, block, this) === CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
                    }

                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            1 -> {
                var state: Any? = result
                when (context) {
                    0 -> {
                        result.throwOnFailure()
                        try {
                            // This throws ClassCastException when the delegate is not a
                            // DataSource. The catch below turns that into a silent Unit.
                            val stream = (HookFactory.get(apply).delegate as DataSource).data()
                            context = 1
                            // Exceptions from building the stream or the first read end the
                            // coroutine with Unit, leaving the shared scan state untouched.
                            state = Streams.first(stream, this)
                        } catch (e: Exception) {
                            return Unit
                        }
                        // The check follows the try because Streams.first may suspend. On resume,
                        // context 1 takes the result path instead.
                        if (state === CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
                    }

                    1 -> {
                        try {
                            result.throwOnFailure()
                        } catch (e: Exception) {
                            return Unit
                        }
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Copy the stored values into the shared scan state; failures are ignored
                try {
                    // A cast failure here, or in any get below, is swallowed. Values set before
                    // the failing line stay set and the rest keep their previous values.
                    val info = state as ScanState
                    // Each Boolean key falls back to false when missing or null, so a fresh store
                    // leaves every flag cleared.
                    ScanScope.context.set(info.get(ScanScope.flag10Key) as Boolean? == true)
                    ScanScope.apply.set(info.get(ScanScope.cpuCountKey) as Int? ?: 0)
                    ScanScope.ab.set(info.get(ScanScope.flag08Key) as Boolean? == true)
                    ScanScope.callback.set(info.get(ScanScope.hookStatusKey) as Boolean? == true)
                    // A missing build-props value becomes "system", and a missing cpu count or
                    // memory becomes zero.
                    ScanScope.buildProps.set(info.get(ScanScope.buildPropsKey) as String? ?: "system")
                    ScanScope.memoryKb.set(info.get(ScanScope.memoryKbKey) as Long? ?: 0L)
                    ScanScope.screenInfo.set(info.get(ScanScope.screenInfoKey))
                    ScanScope.flag10.set(info.get(ScanScope.emulatorCheckKey) as Boolean? == true)
                } catch (e: Exception) {
                }
                return Unit
            }

            else -> {
                when (context) {
                    0 -> {
                        result.throwOnFailure()
                        val store = HookFactory.get(apply)
                        val block = ScanSuspendLambda(2, null, 2)
                        context = 1
                        if (ScanRunner.run(store, block, this) === CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
                    }

                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
