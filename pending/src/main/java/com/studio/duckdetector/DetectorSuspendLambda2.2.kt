package com.studio.duckdetector

// One class backs several suspend lambdas; arity selects which one, and so the type of
// the captured value that adapt casts to when building a fresh instance.
class DetectorSuspendLambda2(
    val capturedScope: Any?,
    completion: ResultListener?,
    val arity: Int,
) : CoroutineBase(completion),
    BinaryFunction {
    /**
     * Resume position for this instance. Each instance made by adapt starts again at 0, so state
     * never carries over from the instance it was built from.
     */
    var label: Int = 0

    /**
     * Builds a fresh instance bound to the new completion and reuses the same captured value. The
     * cast must match the arity, or a ClassCastException is thrown. Any arity not listed,
     * including negative ones, falls through to the last branch and is rebuilt as 13.
     */
    override fun adapt(
        completion: ResultListener,
        scope: Any?,
    ): ResultListener =
        when (arity) {
            0 -> DetectorSuspendLambda2(capturedScope as Owner2, completion, 0)
            1 -> DetectorSuspendLambda2(capturedScope as DuckAnimator, completion, 1)
            2 -> DetectorSuspendLambda2(capturedScope as ListValue, completion, 2)
            3 -> DetectorSuspendLambda2(capturedScope as LazyOwner, completion, 3)
            4 -> DetectorSuspendLambda2(capturedScope as BoolValue, completion, 4)
            5 -> DetectorSuspendLambda2(capturedScope as ByteValue, label, completion)
            6 -> DetectorSuspendLambda2(capturedScope as DateValue, completion, 6)
            7 -> DetectorSuspendLambda2(capturedScope as BubbleMetadataBuilder, completion, 7)
            8 -> DetectorSuspendLambda2(capturedScope as CountdownState, completion, 8)
            9 -> DetectorSuspendLambda2(capturedScope as ArrayValue, completion, 9).also {
                (scope as LongBox?)
            }
            10 -> DetectorSuspendLambda2(capturedScope as SetValue, completion, 10)
            11 -> DetectorSuspendLambda2(capturedScope as FloatValue, completion, 11)
            12 -> DetectorSuspendLambda2(capturedScope as CoroutineBase as Transformer, completion)
            else -> DetectorSuspendLambda2(capturedScope as ObjectValue, completion, 13)
        }
}
