/*
 * On resume, records the result, flags its label, passes itself to the held AndroidView's resume,
 * and reports suspension.
 */
package com.studio.duckdetector;

public final class ScanStepContinuation
        extends ContinuationBase {
    public int context;
    public Object LambdaWrapper;
    public final AndroidView description;

    public ScanStepContinuation(AndroidView LambdaWrapper, ContinuationBase completion) {
        super(completion);
        this.description = LambdaWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.LambdaWrapper = obj;
        // The sign bit marks the label as a resumed call.
        this.context |= 0x80000000;
        this.description.resume(null, this);
        // Returning the suspended marker tells the caller this step has not finished yet.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
