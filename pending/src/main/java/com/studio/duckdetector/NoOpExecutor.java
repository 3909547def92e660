/*
 * Satisfies TaskRunner with an execute method that does nothing.
 */
package com.studio.duckdetector;

public final class NoOpExecutor implements TaskRunner {
    @Override
    public final void execute() {
    }
}
