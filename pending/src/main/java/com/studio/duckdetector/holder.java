/*
 * Saved state for resuming SecretRequest.flag01: invokeSuspend stores the resumed value in L$0,
 * sets the resumed bit on label, and calls flag01 again with this object.
 */
package com.studio.duckdetector;

public final class holder extends ContinuationBase {
    public int label;
    public Object L$0;
    public int I$0;
    public String L$1;
    public RequestState L$2;
    public final SecretRequest this$0;

    public holder(SecretRequest secretRequest, ContinuationBase continuationBase) {
        super(continuationBase);
        this.this$0 = secretRequest;
    }

    @Override // com.studio.duckdetector.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // Mark the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // Whatever flag01 returns goes back unchanged to the caller of invokeSuspend.
        return this.this$0.flag01(null, this);
    }
}
