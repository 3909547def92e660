/*
 * Stores the resumption state for a suspended ValueHolder7.run call. On resume, it records the
 * result and calls run again, passing itself as the continuation.
 */
package com.studio.duckdetector;

public final class RunContinuation extends ContinuationBase {
	// Fields
	public final ValueHolder7 context;
	public int apply;
	public LambdaWrapper sensorLog;
	public Object description;

	public RunContinuation(ValueHolder7 context, ContinuationBase completion) {
		super(completion);
		this.context = context;
	}

	@Override
	public final Object resumeWith(Object result) {
		this.description = result;
		// Sets the sign bit of apply and keeps its other bits unchanged.
		this.apply |= Integer.MIN_VALUE;
		return context.run(0L, null, this);
	}
}
