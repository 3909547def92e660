package com.studio.duckdetector;

/**
 * Continuation that re-enters the task runner when resumed.
 */
public final class TaskContinuation
        extends ContinuationBase {

    public int hookStatus;
    public Object context;
    public Description description;
    public ValueHolder7 LambdaWrapper;

    public TaskContinuation(ResultListener executor) {
        super(executor);
    }

    @Override
    public final Object resume(Object result) {
        // The resumed result is stored before the runner is re-entered, so the runner can read it
        // from this continuation.
        this.context = result;
        // Sign bit marks this continuation as resumed.
        this.hookStatus |= Integer.MIN_VALUE;
        // Both null arguments leave this continuation as the only state passed to the runner.
        return TaskRunner
                .run(null, null, this);
    }
}
