/*
 * Launches a detection task at most once while a shared busy flag stays set. When invokeSuspend
 * runs, it checks flagState and checkFlag, sets the flag, and builds a task from the shared
 * ValueSetter holders. It then starts that task through CoroutineLauncher in the errorMessage
 * scope. The type field picks the variant: SuspendViewLambda, or DetectionTask with mode 6 or 5.
 */
package com.studio.duckdetector;

import android.content.Context;

public final class DetectionContinuation implements Options {
   // Selects which task invokeSuspend launches.
   public final int type;
   public final ValueSetter completion;
   public final ValueSetter flagState;
   public final AttestationScope errorMessage;
   public final boolean checkFlag;
   public final ValueSetter resultState;
   /**
    * Holds a Context for types 0 and 1 but a ValueSetter for any other type, and invokeSuspend
    * casts it to match.
    */
   public final Object context;
   public final ValueSetter stateHolder;

   /**
    * Always sets type 1, so context must be a Context here.
    */
   public DetectionContinuation(Context context, AttestationScope errorMessage, ValueSetter flagState, ValueSetter resultState, ValueSetter stateHolder, ValueSetter completion, boolean z) {
      this.type = 1;
      this.checkFlag = z;
      this.errorMessage = errorMessage;
      this.flagState = flagState;
      this.resultState = resultState;
      this.context = context;
      this.stateHolder = stateHolder;
      this.completion = completion;
   }

   @Override
   public final Object invokeSuspend() {
      switch (this.type) {
         case 0: {
            Context context = (Context) this.context;
            ValueSetter flagState = this.flagState;
            // flagState must hold a non-null Boolean, since unboxing null throws. Setting it true
            // before launching means a repeat call while it is still true launches nothing.
            if (!(Boolean) flagState.getValue() && this.checkFlag) {
               flagState.setValue(Boolean.TRUE);
               SuspendViewLambda task = new SuspendViewLambda(context, null, this.resultState, this.stateHolder, this.completion, flagState);
               CoroutineLauncher.launch(this.errorMessage, null, task, 3);
            }
            return UnitResult.INSTANCE;
         }
         case 1: {
            Context context = (Context) this.context;
            ValueSetter flagState = this.flagState;
            if (!(Boolean) flagState.getValue() && this.checkFlag) {
               flagState.setValue(Boolean.TRUE);
               ValueSetter resultState = this.resultState;
               // Clears any earlier result before the new task starts. Case 0 does not clear it.
               resultState.setValue(null);
               DetectionTask task = new DetectionTask(context, this.stateHolder, this.completion, resultState, flagState, null, 6);
               CoroutineLauncher.launch(this.errorMessage, null, task, 3);
            }
            return UnitResult.INSTANCE;
         }
         default: {
            // A Context stored with a type other than 0 or 1 makes this cast throw
            // ClassCastException.
            ValueSetter target = (ValueSetter) this.context;
            ValueSetter flagState = this.flagState;
            if (!(Boolean) flagState.getValue() && this.checkFlag) {
               flagState.setValue(Boolean.TRUE);
               ValueSetter resultState = this.resultState;
               resultState.setValue(null);
               // Unlike case 1, resultState goes first and target takes the fourth position.
               DetectionTask task = new DetectionTask(resultState, this.stateHolder, this.completion, target, flagState, null, 5);
               CoroutineLauncher.launch(this.errorMessage, null, task, 3);
            }
            return UnitResult.INSTANCE;
         }
      }
   }

   /**
    * Any type other than 0 or 1 falls through to the default branch of invokeSuspend.
    */
   public DetectionContinuation(boolean checkFlag, AttestationScope errorMessage, ValueSetter flagState, ValueSetter resultState, ValueSetter stateHolder, ValueSetter completion, Object context, int type) {
      this.type = type;
      this.checkFlag = checkFlag;
      this.errorMessage = errorMessage;
      this.flagState = flagState;
      this.resultState = resultState;
      this.context = context;
      this.stateHolder = stateHolder;
      this.completion = completion;
   }
}
