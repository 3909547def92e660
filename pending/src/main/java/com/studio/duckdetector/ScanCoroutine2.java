/*
 * Runs one of two suspend blocks, each with the timestamp captured at construction: invoke calls
 * create to build a fresh instance holding the given state in result, then runs that instance's
 * invokeSuspend. Variant 0 stores the timestamp in a ScanState under ScanKeys.timestampKey; any
 * other variant enqueues it into the BubbleOptions of a ProbeState.
 */
package com.studio.duckdetector;

// One class serves two suspend blocks; `flag` picks the one that runs
public final class ScanCoroutine2 extends SuspendTask implements TransferCurve {
   public Object result;
   public final int flag;
   public final long timestamp;

   public ScanCoroutine2(long timestamp, ResultListener completion, int variant) {
      super(2, completion);
      // Only 0 selects the ScanState branch; every other value falls to default.
      this.flag = variant;
      this.timestamp = timestamp;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      switch(flag) {
      case 0: {
         ScanState state = (ScanState)p1;
         // create builds a new instance, so this one's result is never overwritten.
         ScanCoroutine2 coroutine = (ScanCoroutine2)this.create((ResultListener)p2, state);
         SignatureExtractor unit = SignatureExtractor.flag01;
         coroutine.invokeSuspend(unit);
         return unit;
      }
      default: {
         ProbeState state = (ProbeState)p1;
         ScanCoroutine2 coroutine = (ScanCoroutine2)this.create((ResultListener)p2, state);
         SignatureExtractor unit = SignatureExtractor.flag01;
         coroutine.invokeSuspend(unit);
         return unit;
      }
      }
   }

   @Override
   public final ResultListener create(ResultListener completion, Object value) {
      switch(flag) {
      case 0: {
         ScanCoroutine2 var2 = new ScanCoroutine2(this.timestamp, completion, 0);
         // invokeSuspend casts result back, so it must be a ScanState for variant 0 and a
         // ProbeState otherwise, or the cast throws.
         var2.result = value;
         return var2;
      }
      default: {
         ScanCoroutine2 var3 = new ScanCoroutine2(this.timestamp, completion, 1);
         var3.result = value;
         return var3;
      }
      }
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      switch(flag) {
      case 0: {
         ScanState state = (ScanState)this.result;
         ScanRegistry.prepare($result);
         state.set(ScanKeys.timestampKey, new Long(this.timestamp));
         return SignatureExtractor.flag01;
      }
      default: {
         ScanRegistry.prepare($result);
         BubbleOptions colorMode = ((ProbeState)this.result).flag01;
         // Uses the queue's current readCount together with the captured timestamp.
         colorMode.enqueue(colorMode.readCount, this.timestamp, 1);
         return SignatureExtractor.flag01;
      }
      }
   }
}
