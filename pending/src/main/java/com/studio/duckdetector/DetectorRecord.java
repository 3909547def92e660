/*
 * Stores a fixed set of arguments so that DetectorPanel.render can be called again with them.
 * invoke supplies only the render context, taken from its first argument.
 */
package com.studio.duckdetector;

public final class DetectorRecord implements BinaryFunction {
  public final CharSequence label;
  public final BinaryFunction owner;
  public final ProbeResult settings;
  public final SuspendFunction3 timer;
  public final boolean enabled;
  public final boolean verbose;
  public final SignatureMatcher apply;
  public final Handler2 clock;
  public final Context2 handler;
  public final ArgumentList context;
  public final int width;
  public final int height;

  public DetectorRecord(CharSequence label,
    BinaryFunction owner,
    ProbeResult settings,
    SuspendFunction3 timer,
    boolean enabled,
    boolean verbose,
    SignatureMatcher apply,
    Handler2 clock,
    Context2 handler,
    ArgumentList context,
    int width,
    int height
  ) {
    this.label = label;
    this.owner = owner;
    this.settings = settings;
    this.timer = timer;
    this.enabled = enabled;
    this.verbose = verbose;
    this.apply = apply;
    this.clock = clock;
    this.handler = handler;
    this.context = context;
    this.width = width;
    this.height = height;
  }

  // Re-runs the detector panel with the captured arguments.
  @Override
  public final Object invoke(Object scope, Object changed) {
    // The cast throws ClassCastException if scope is not a RenderContext, and the second argument
    // is never read.
    RenderContext renderContext = (RenderContext) scope;
    // Before going through FlagUtils.updateFlags, width gets its lowest bit set, so 4 becomes 5
    // and 5 stays 5. height goes into that call as stored.
    DetectorPanel.render(
        label,
        owner,
        settings,
        timer,
        enabled,
        verbose,
        apply,
        clock,
        handler,
        context,
        renderContext,
        FlagUtils.updateFlags(
            width | 0x01),
        FlagUtils.updateFlags(
            height));
    // Callers always get VoidResult.INSTANCE, never a value from render.
    return VoidResult.INSTANCE;
  }
}
