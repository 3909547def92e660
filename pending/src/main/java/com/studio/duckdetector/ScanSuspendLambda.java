/*
 * Runs one of four fixed operations on a shared ScanState, chosen by action. invoke builds a fresh
 * instance bound to the given continuation, keeping the same state and action, and runs its
 * invokeSuspend with Unit. invokeSuspend first rethrows any failure carried in the incoming
 * result, then touches the state. No branch suspends, so each call finishes at once and returns
 * Unit.
 */
package com.studio.duckdetector;

public final class ScanSuspendLambda extends SuspendLambda implements UnaryFunction {
   // Scan step to run: 0 clears the active flag, 1 starts, 2 finishes, 3 stops
   public final int action;
   public final ScanState state;

   public ScanSuspendLambda(ScanState scanState, CompletionContinuation continuation, int action) {
      // Arity 1 matches invoke, which takes the continuation as its single argument.
      super(1, continuation);
      this.action = action;
      this.state = scanState;
   }

   @Override
   public final Object invoke(Object arg) {
      CompletionContinuation continuation = (CompletionContinuation) arg;
      ScanState scanState;
      ScanSuspendLambda lambda;
      UnitInstance unit;
      switch(this.action) {
      case 0:
         scanState = this.state;
         // A new instance per call keeps each continuation on its own object, leaving this one
         // reusable.
         lambda = new ScanSuspendLambda(scanState, continuation, 0);
         unit = UnitInstance.INSTANCE;
         lambda.invokeSuspend(unit);
         return unit;
      case 1:
         scanState = this.state;
         lambda = new ScanSuspendLambda(scanState, continuation, 1);
         unit = UnitInstance.INSTANCE;
         lambda.invokeSuspend(unit);
         return unit;
      case 2:
         scanState = this.state;
         lambda = new ScanSuspendLambda(scanState, continuation, 2);
         unit = UnitInstance.INSTANCE;
         lambda.invokeSuspend(unit);
         return unit;
      default:
         scanState = this.state;
         // Any action value outside 0 to 2 is rebuilt as 3, so it runs stop.
         lambda = new ScanSuspendLambda(scanState, continuation, 3);
         unit = UnitInstance.INSTANCE;
         lambda.invokeSuspend(unit);
         return unit;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch(this.action) {
      case 0:
         ResultKt.throwOnFailure(result);
         this.state.active = false;
         return UnitInstance.INSTANCE;
      case 1:
         ResultKt.throwOnFailure(result);
         this.state.start();
         return UnitInstance.INSTANCE;
      case 2:
         ResultKt.throwOnFailure(result);
         ScanState scanState = this.state;
         // finish receives the flag as it is now, so it sees false if action 0 ran earlier.
         scanState.finish(scanState.active);
         return UnitInstance.INSTANCE;
      default:
         ResultKt.throwOnFailure(result);
         this.state.stop();
         return UnitInstance.INSTANCE;
      }
   }
}
