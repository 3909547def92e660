/*
 * Runs each task at once on the calling thread, synchronously.
 */
package com.studio.duckdetector;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    @Override
    public final void execute(Runnable command) {
        command.run();
    }
}
