package com.studio.duckdetector;

public final class TaskResult extends BaseTask {

	
	public final Dispatcher2 description;

	public int context;

	public Object wrapper;
	
	
	public TaskResult(Dispatcher2 description, BaseTask c) {
		super(c);
		this.description = description;
	}
	
	
	@Override public final Object resume(Object wrapper2) {
		wrapper = wrapper2;
		// set the high bit before handing control back to the dispatcher
		context |= 0x80000000;
		return description.dispatch(0L, this);
	}
	
}
