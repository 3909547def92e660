/*
 * Holds the state of a suspended call to OwnerFunction.runCheck. When resumed, it stores the
 * incoming value, sets the sign bit of resultFlags, and re-enters runCheck with itself so the call
 * can continue.
 */
package com.studio.duckdetector;

public final class SuspendContinuation extends ContinuationBase {
    public final OwnerFunction owner;
    public Object result;
    public CheckState description;
    public boolean started;
    public int resultFlags;

    public SuspendContinuation(OwnerFunction ownerfunction, ContinuationBase continuationbase) {
      super(continuationbase);
      this.owner = ownerfunction;
   }

    @Override
    public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // mark the continuation as resumed before re-entering the suspend function
      this.resultFlags |= Integer.MIN_VALUE;
      return this.owner.runCheck((CheckState)null, this);
   }
}
