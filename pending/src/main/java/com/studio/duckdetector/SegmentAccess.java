package com.studio.duckdetector;

/**
 * Binds every render argument except the payload, so a call supplies only that; the second
 * argument is ignored and the result is always VoidResult.INSTANCE.
 */
public final class SegmentAccess implements BinaryFunction {
    public final Options factory;
    public final ScanSettings segment;
    public final boolean cancellable;
    public final ContextInfo continuation;
    public final CancellationType cancellation;
    public final Handler2 waiter;
    public final ArgumentList handler;
    public final int index;
    public final int count;

    public SegmentAccess(Options factory,
                                  ScanSettings segment,
                                  boolean cancellable,
                                  ContextInfo continuation,
                                  CancellationType cancellation,
                                  Handler2 waiter,
                                  ArgumentList handler,
                                  int index, int count) {
        this.factory = factory;
        this.segment = segment;
        this.cancellable = cancellable;
        this.continuation = continuation;
        this.cancellation = cancellation;
        this.waiter = waiter;
        this.handler = handler;
        this.index = index;
        this.count = count;
    }

    @Override
    public final Object invoke(Object o, Object p2) {
        // The first argument must be a Payload3, or the cast throws ClassCastException.
        Payload3 payload = (Payload3) o;
        // Bit 0 is always set on top of the stored index before ChangedFlags.update, so the
        // rendered flags never carry an index with a clear low bit.
        int flags = ChangedFlags.update(index | 1);
        SegmentRenderer.render(factory, segment, cancellable, continuation, cancellation, waiter, handler, payload, flags, count);
        return VoidResult.INSTANCE;
    }
}
