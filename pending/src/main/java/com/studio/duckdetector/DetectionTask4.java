/*
 * Holds a fixed set of detection parameters and, on each invoke, passes them with the given scope
 * and a newly computed flags value to DetectionRunner.run. The work happens in the runner; this
 * object only carries the arguments through the BinaryFunction interface.
 */
package com.studio.duckdetector;

public final class DetectionTask4 implements BinaryFunction {
    /**
     * The fields are final and set once in the constructor, so every invoke passes the same
     * values.
     */
    public final ArgumentList config;
    public final ScanSettings state;
    public final BinaryFunction primaryCallback;
    public final BinaryFunction progressCallback;
    public final BinaryFunction completionCallback;
    public final ContextInfo context;
    public final long startTimeMs;
    public final float threshold;
    public final long timeoutMs;
    public final long deadlineMs;
    public final long intervalMs;
    public final long sampleCount;

    public DetectionTask4(ArgumentList config,
                   ScanSettings state,
                   BinaryFunction primaryCallback,
                   BinaryFunction progressCallback,
                   BinaryFunction completionCallback,
                   ContextInfo context,
                   long startTimeMs,
                   float threshold,
                   long timeoutMs,
                   long deadlineMs,
                   long intervalMs,
                   long sampleCount,
                   int flags) {
        this.config = config;
        this.state = state;
        this.primaryCallback = primaryCallback;
        this.progressCallback = progressCallback;
        this.completionCallback = completionCallback;
        this.context = context;
        this.startTimeMs = startTimeMs;
        this.threshold = threshold;
        this.timeoutMs = timeoutMs;
        this.deadlineMs = deadlineMs;
        this.intervalMs = intervalMs;
        this.sampleCount = sampleCount;
    }

    @Override
    public final Object invoke(Object argument, Object marker) {
        // The first argument must be a SequenceHolder, or this cast throws ClassCastException
        // before the runner starts; the second argument is never read.
        SequenceHolder scope = (SequenceHolder) argument;
        // Flags are computed again on each call through Flags.update(7) instead of being kept on
        // the object.
        int flags = Flags.update(7);
        DetectionRunner.run(
                config,
                state,
                primaryCallback,
                progressCallback,
                completionCallback,
                context,
                startTimeMs,
                threshold,
                timeoutMs,
                deadlineMs,
                intervalMs,
                sampleCount,
                scope,
                flags
        );
        // Callers always get Results.NONE, whatever the runner does.
        return Results.NONE;
    }
}
