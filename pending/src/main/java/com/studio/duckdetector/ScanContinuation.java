package com.studio.duckdetector;

public final class ScanContinuation extends ContinuationBase {
    public int label;
    public Object result;

    public ScanContinuation(ResultListener resultListener) {
        super(resultListener);
    }

    // Stores the delivered result and re-enters the suspended call with this continuation.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags that the call is being resumed. The lower bits keep the state
        // label.
        this.label |= Integer.MIN_VALUE;
        // Returning the re-entered call's result passes on its value, or the suspended marker if it suspends again.
        return ContinuationHelper.attestationCertIndex(null, null, this);
    }
}
