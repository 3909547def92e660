/*
 * Runs one of two actions, chosen by which constructor built it. The host constructor stores a
 * TaskHost, and run passes the mode to that host's bridge. The list constructor stores a copy of
 * the callback list, and run calls load or reset on each task.
 */
package com.studio.duckdetector;

import java.util.ArrayList;
import java.util.List;

public final class CallbackDispatcher implements Runnable {
    // type 0: forwards the mode to the host's bridge; type 1: runs every callback in the list
    public final int type;
    /**
     * Holds a TaskHost when type is 0 and an ArrayList when type is 1, and run casts it to match.
     */
    public final Object callbacks;
    public final int mode;

    public CallbackDispatcher(List list, int mode, Throwable throwable) {
        this.type = 1;
        NullChecks.count(list, "initCallbacks cannot be null");
        // Copying means that later changes to the caller's list do not change which tasks run.
        this.callbacks = new ArrayList<>(list);
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                DetectorBridge bridge = ((TaskHost) this.callbacks).ParseRequest;
                // With no bridge set, run does nothing and the mode is dropped.
                if (bridge != null) {
                    bridge.notifyMode(this.mode);
                    return;
                }
                return;
            default:
                ArrayList callbackList = (ArrayList) this.callbacks;
                int size = callbackList.size();
                int currentMode = this.mode;
                byte start = 0;
                int index;
                // Only mode 1 calls load; any other mode, such as 0 or 2, calls reset on every
                // task.
                if (currentMode != 1) {
                    for (index = start; index < size; ++index) {
                        ((BaseTask) callbackList.get(index)).reset();
                    }
                } else {
                    for (index = 0; index < size; ++index) {
                        ((BaseTask) callbackList.get(index)).load();
                    }
                }
        }
    }

    public CallbackDispatcher(TaskHost host, int mode) {
        this.type = 0;
        this.callbacks = host;
        this.mode = mode;
    }
}
