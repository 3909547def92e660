/*
 * Builds a scan chain with a session attached. It takes the settings pending on the action, or
 * merges fallbacks from the action when the pending value is the empty sentinel. It applies those
 * settings with the stored config over the default curve flags, then wraps the constructor's
 * flags, listener and state into a new session.
 */
package com.studio.duckdetector;

public final class DuckScanner implements SuspendFunction3 {
   public final ScanConfig2 config;
   public final boolean enabled;
   public final boolean verbose;
   public final ScanListener listener;
   public final Options state;

   public DuckScanner(ScanConfig2 config, boolean enabled, boolean verbose, ScanListener listener, Options state) {
      this.config = config;
      this.enabled = enabled;
      this.verbose = verbose;
      this.listener = listener;
      this.state = state;
   }

   @Override
   public final Object invoke(Object input, Object actionArg, Object flags) {
      ScanChain chain = (ScanChain)input;
      Action action = (Action)actionArg;
      ((Number)flags).intValue();
      action.startGroup(-1525724089);
      Object pending = action.pending();
      ScanSettings settings = (ScanSettings)(pending == Sentinels.EMPTY ? Fallbacks.merge(action) : pending);
      ScanChain base = Pipeline.apply(CurveFlags.DEFAULT, settings, this.config);
      ScanListener listener = this.listener;
      Options state = this.state;
      boolean enabled = this.enabled;
      boolean verbose = this.verbose;
      ScanChain result = base.withSession(new DuckScanSession(enabled, settings, null, verbose, listener, state));
      // Closes the group opened at the start of invoke, so the two calls must stay paired.
      action.finish(false);
      return result;
   }
}
