/*
 * Continuation for a suspended Dispatcher call: invokeSuspend stores the resumed value, sets the
 * resumed flag, and re-enters Dispatcher.awaitResult with this continuation.
 */
package com.studio.duckdetector;

public final class DeferredValue2 extends ContinuationBase {
   public ResettableFlagNode resolver;
   public int flags;
   public Object result;
   /**
    * Dispatcher passed back into awaitResult on every resume.
    */
   public final Dispatcher owner;

   public DeferredValue2(Dispatcher owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks this continuation as resumed
      this.flags |= Integer.MIN_VALUE;
      return Dispatcher.awaitResult(this.owner, (Object)null, this);
   }
}
