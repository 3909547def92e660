package com.studio.duckdetector;

// Continuation that stores the resumed result and re-enters the collector.
public final class ResultContinuation extends ContinuationBase {
   public Object result;
   public int label;
   public final FloatCollector mask;

   public ResultContinuation(final FloatCollector collector, final ContinuationBase completion) {
      super(completion);
      this.mask = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks the continuation as resumed.
      this.label |= Integer.MIN_VALUE;
      // Re-enters emit with 0.0F, passing this continuation so it can resume.
      return this.mask.emit(0.0F, this);
   }
}
