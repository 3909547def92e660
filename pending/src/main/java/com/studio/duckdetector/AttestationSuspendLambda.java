/*
 * Runs one of five coroutine bodies, picked by the label fixed at construction: launching two
 * child tasks, copying attestation checker state into holders, checking hooks against report
 * limits, comparing two hook scan results, or evaluating a secret request against a key store.
 * invoke builds a fresh instance through create, passing the scope in as receiver, and then runs
 * invokeSuspend on that copy. The last three bodies catch any throwable and return a fallback
 * value instead of throwing.
 */
package com.studio.duckdetector;

import java.security.KeyStore;
import java.util.Collection;
import java.util.List;
import java.util.Map;

// One suspend lambda class shared by several tasks; label picks the body that runs.
public final class AttestationSuspendLambda
extends CoroutineBase
implements BinaryFunction {
   /**
    * Selects the branch in create, invoke and invokeSuspend; labels 0 to 3 have their own cases,
    * and any other value runs the secret-request body.
    */
   public final int label;
   /**
    * Not final because create sets it after construction; it holds the scope for every label
    * except 1, where it holds the state holder.
    */
   public Object receiver;
   public final Object firstCapture;
   public final Object secondCapture;

   /**
    * Always builds label 1, whose receiver comes from the constructor rather than from create.
    */
   public AttestationSuspendLambda(ValueHolder state, ValueHolder countHolder, ValueHolder resultHolder, ResultListener continuation) {
      super(2, continuation);
      this.label = 1;
      this.receiver = state;
      this.firstCapture = countHolder;
      this.secondCapture = resultHolder;
   }

   /**
    * Leaves receiver null; create fills it with the scope right after constructing.
    */
   public AttestationSuspendLambda(Object data, Object data2, ResultListener continuation, int n) {
      super(2, continuation);
      this.label = n;
      this.firstCapture = data;
      this.secondCapture = data2;
   }

   @Override
   public final ResultListener create(ResultListener continuation, Object value) {
      switch (this.label) {
          case 0: {
              AttestationSuspendLambda lambda = new AttestationSuspendLambda((LaunchSource) this.firstCapture, (LaunchConfig) this.secondCapture, continuation, 0);
              lambda.receiver = value;
              return lambda;
          }
          case 1:
              // Label 1 reuses its own receiver and ignores value, so the scope passed to create
              // is not kept.
              return new AttestationSuspendLambda((ValueHolder) this.receiver, (ValueHolder) this.firstCapture, (ValueHolder) this.secondCapture, continuation);
          case 2: {
              AttestationSuspendLambda lambda = new AttestationSuspendLambda((AttestationReport) this.firstCapture, (HookScanResult) this.secondCapture, continuation, 2);
              lambda.receiver = value;
              return lambda;
          }
          case 3: {
              AttestationSuspendLambda lambda = new AttestationSuspendLambda((HookScanResult) this.firstCapture, (HookScanResult) this.secondCapture, continuation, 3);
              lambda.receiver = value;
              return lambda;
          }
          // Any label outside 0 to 3 is rebuilt as label 4, so later calls stay on the
          // secret-request body.
          default: {
              AttestationSuspendLambda lambda = new AttestationSuspendLambda((SecretRequest) this.firstCapture, (KeyStore) this.secondCapture, continuation, 4);
              lambda.receiver = value;
              return lambda;
          }
      }
   }

   @Override
   public final Object invoke(Object data, Object data2) {
      int label = this.label;
      TaskScope scope = (TaskScope) data;
      ResultListener continuation = (ResultListener) data2;
      switch (label) {
          case 0:
              return ((AttestationSuspendLambda) this.create(continuation, scope)).invokeSuspend(VoidResult.INSTANCE);
          // Label 1 drops whatever invokeSuspend returns and hands back the unit value itself.
          case 1: {
              AttestationSuspendLambda lambda = (AttestationSuspendLambda) this.create(continuation, scope);
              VoidResult unit = VoidResult.INSTANCE;
              lambda.invokeSuspend(unit);
              return unit;
          }
          case 2:
              return ((AttestationSuspendLambda) this.create(continuation, scope)).invokeSuspend(VoidResult.INSTANCE);
          case 3:
              return ((AttestationSuspendLambda) this.create(continuation, scope)).invokeSuspend(VoidResult.INSTANCE);
          default:
              return ((AttestationSuspendLambda) this.create(continuation, scope)).invokeSuspend(VoidResult.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object data) {
      int label = this.label;
      // Count written when the checker has no entries map.
      int emptyCount = 0;
      // Stays null; label 2 returns it when its check threw.
      Object fallback = null;
      switch (label) {
          case 0: {
              // Each body first passes the incoming resume value to AttestationCache.check before
              // doing its own work.
              AttestationCache.check(data);
              TaskScope scope = (TaskScope) this.receiver;
              LaunchSource source;
              LaunchConfig config;
              // Starts two children with the same source and config, differing only in the fourth
              // ChildTask argument, 1 then 2; only the second launch's result is returned.
              TaskLauncher.launch(scope, null, new ChildTask(source = (LaunchSource) this.firstCapture, config = (LaunchConfig) this.secondCapture, null, 1), 1);
              return TaskLauncher.launch(scope, null, new ChildTask(source, config, null, 2), 1);
          }
          case 1: {
              AttestationCache.check(data);
              ValueHolder state = (ValueHolder) this.receiver;
              AttestationChecker checker = AttestationChecker.INSTANCE;
              // Copies the checker's status, entry count and latest result into the three holders
              // in that order.
              state.setValue(AttestationChecker.status);
              ValueHolder countHolder = (ValueHolder) this.firstCapture;
              Map entries = AttestationChecker.entries;
              // With a null entries map the count becomes 0; with three entries it becomes 3.
              countHolder.setValue(entries != null ? entries.size() : emptyCount);
              ((ValueHolder) this.secondCapture).setValue(AttestationChecker.latestResult());
              return VoidResult.INSTANCE;
          }
          case 2: {
              TaskScope scope = (TaskScope) this.receiver;
              AttestationCache.check(data);
              AttestationReport report = (AttestationReport) this.firstCapture;
              HookScanResult scanResult = (HookScanResult) this.secondCapture;
              Object result;
              try {
                  LimitsData limitsData = report.limitsData;
                  // A report without limitsData passes null limits to the device-info check
                  // instead of an empty Limits.
                  Limits limits = limitsData != null
                          ? new Limits(limitsData.first, limitsData.second, limitsData.third, limitsData.fourth, limitsData.fifth, limitsData.sixth)
                          : null;
                  result = AttestationDeviceInfo.check((List) scanResult.hooks, limits);
              }
              catch (Throwable throwable) {
                  result = new FailedResult(throwable);
              }
              // A thrown check yields null, so callers must treat null as failure.
              return !(result instanceof FailedResult) ? result : fallback;
          }
          case 3: {
              TaskScope scope = (TaskScope) this.receiver;
              AttestationCache.check(data);
              HookScanResult previous = (HookScanResult) this.firstCapture;
              HookScanResult current = (HookScanResult) this.secondCapture;
              Object result;
              try {
                  // With no previous hooks there is nothing to compare against, so the result is
                  // false paired with null.
                  if (!((Collection) previous.hooks).isEmpty()) {
                      result = ScanSuspendLambda.check((List) current.hooks, (List) previous.hooks, new ValueSetter(8), new ValueSetter(9));
                  } else {
                      result = new ResultPair(Boolean.FALSE, null);
                  }
              }
              catch (Throwable throwable) {
                  result = new FailedResult(throwable);
              }
              // A caught failure, detected by Operation.check returning its throwable, is reported
              // the same way as the empty case: false with null.
              return Operation.check(result) != null ? new ResultPair(Boolean.FALSE, null) : result;
          }
          default: {
              TaskScope scope = (TaskScope) this.receiver;
              AttestationCache.check(data);
              SecretRequest request = (SecretRequest) this.firstCapture;
              KeyStore store = (KeyStore) this.secondCapture;
              Object result;
              try {
                  result = SecretRequest.evaluate(request, store);
              }
              catch (Throwable throwable) {
                  result = new FailedResult(throwable);
              }
              // A failure becomes a HanTestResult whose text is the message prefixed with
              // "Exception: ", so a message "x" gives "Exception: x", with both flags false.
              Throwable throwable = Operation.check(result);
              return throwable != null
                      ? new HanTestResult(TextUtil.concat("Exception: ", throwable.getMessage()), false, false)
                      : result;
          }
      }
   }
}
