/*
 * Stores the value given to setValue, flags it as set, then resumes its source task with itself as
 * the continuation.
 */
package com.studio.duckdetector;

public final class LazyValue2 extends ContinuationBase {

	public Owner owner;
	
	public final SourceTask source;
	
	public Object value;
	
	public TimestampHolder holder;
	
	public int flags;
	
	public LazyValue2(SourceTask source, ContinuationBase parent) {
		super(parent);
		this.source = source;
	}

	@Override
	public final Object setValue(Object value) {
		this.value = value;
		// OR with Integer.MIN_VALUE sets only the sign bit and leaves the lower flag bits as they
		// were.
		this.flags |= Integer.MIN_VALUE;
		return SourceTask.execute(source, null, this);
	}
	
}
