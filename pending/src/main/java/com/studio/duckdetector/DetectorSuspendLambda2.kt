package com.studio.duckdetector

/**
 * Dispatches one shared invoke body by id; every branch casts its arguments to the types that
 * lambda expects, so a wrong argument type fails with a ClassCastException.
 */
class DetectorSuspendLambda2 : SuspendLambdaBase, BiInvokable {

    // One class backs several lambdas; id selects which one runs.
    @JvmField
    val id: Int

    @JvmField
    val captured: Any

    @JvmField
    var label: Int = 0

    /**
     * This constructor always sets id to 12, so an instance built here runs only the branch for
     * 12.
     */
    constructor(outer: OuterLambda, completion: ResultListener) : super(2, completion) {
        id = 12
        captured = outer as SuspendLambdaBase
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        when (id) {
            0 -> {
                val scope = value as LambdaScope
                return (adapt(completion as ResultListener, scope) as DetectorSuspendLambda2)
                    .invokeSuspend(UnitValue.INSTANCE)
            }
            1 -> {
                val scope = value as LambdaScope
                return (adapt(completion as ResultListener, scope) as DetectorSuspendLambda2)
                    .invokeSuspend(UnitValue.INSTANCE)
            }
            2 -> {
                val scope = value as LambdaScope
                return (adapt(completion as ResultListener, scope) as DetectorSuspendLambda2)
                    .invokeSuspend(UnitValue.INSTANCE)
            }
            3 -> {
                val scope = value as LambdaScope
                return (adapt(completion as ResultListener, scope) as DetectorSuspendLambda2)
                    .invokeSuspend(UnitValue.INSTANCE)
            }
            4 -> {
                val scope = value as LambdaScope
                return (adapt(completion as ResultListener, scope) as DetectorSuspendLambda2)
                    .invokeSuspend(UnitValue.INSTANCE)
            }
            5 -> {
                // Unlike the other branches, this one takes a ReceiverScope.
                val scope = value as ReceiverScope
                val lambda = adapt(completion as ResultListener, scope) as DetectorSuspendLambda2
                val unit = UnitValue.INSTANCE
                lambda.invokeSuspend(unit)
                // Returns Unit whatever invokeSuspend produced, so callers never see a suspension
                // marker from this lambda.
                return unit
            }
            6 -> {
                val scope = value as LambdaScope
                (adapt(completion as ResultListener, scope) as DetectorSuspendLambda2)
                    .invokeSuspend(UnitValue.INSTANCE)
                // Always reports suspension here, discarding the result of invokeSuspend; a caller
                // must wait for completion to receive the outcome.
                return SuspendState.COROUTINE_SUSPENDED
            }
            7 -> {
                val scope = value as LambdaScope
                return (adapt(completion as ResultListener, scope) as DetectorSuspendLambda2)
                    .invokeSuspend(UnitValue.INSTANCE)
            }
            8 -> {
                val scope = value as LambdaScope
                (adapt(completion as ResultListener, scope) as DetectorSuspendLambda2)
                    .invokeSuspend(UnitValue.INSTANCE)
                // Same as branch 6: the return is always COROUTINE_SUSPENDED regardless of what
                // invokeSuspend returned.
                return SuspendState.COROUTINE_SUSPENDED
            }
            9 -> {
                // The unboxed value is read, so a non-LongHolder argument fails here, but it is
                // not passed on.
                val rawValue: Long = (value as LongHolder).value
                val listener = completion as ResultListener
                // Builds a fresh instance from captured instead of adapting this one, so captured
                // must be an ArrayValue when id is 9.
                return DetectorSuspendLambda2(captured as ArrayValue, listener, 9)
                    .invokeSuspend(UnitValue.INSTANCE)
            }
            10 -> {
                val scope = value as LambdaScope
                return (adapt(completion as ResultListener, scope) as DetectorSuspendLambda2)
                    .invokeSuspend(UnitValue.INSTANCE)
            }
            11 -> {
                val scope = value as LambdaScope
                return (adapt(completion as ResultListener, scope) as DetectorSuspendLambda2)
                    .invokeSuspend(UnitValue.INSTANCE)
            }
            12 -> {
                val scope = value as LambdaScope
                return (adapt(completion as ResultListener, scope) as DetectorSuspendLambda2)
                    .invokeSuspend(UnitValue.INSTANCE)
            }
            else -> {
                val scope = value as LambdaScope
                return (adapt(completion as ResultListener, scope) as DetectorSuspendLambda2)
                    .invokeSuspend(UnitValue.INSTANCE)
            }
        }
    }
}
