/*
 * Implements Task with a run method that does nothing when called.
 */
package com.studio.duckdetector;

public final class NoOpTask implements Task {

	
	@Override public final void run() {
		;
	}
	
}
