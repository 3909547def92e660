/*
 * A final BaseFunction subclass whose constructor hands its int straight to the superclass.
 */
package com.studio.duckdetector;

public final class WrappedInt extends BaseFunction {

	/**
	 * Shared instance, created with 3.
	 */
	public static final WrappedInt DEFAULT = new WrappedInt(3);
	
	public WrappedInt(int c) {
		super(c);
	}

}
