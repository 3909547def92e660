/*
 * Pairs a pending-item list and a started flag with a separate lock object.
 */
package com.studio.duckdetector;

import java.util.ArrayList;

public final class TaskQueue {
    public final Object lock = new Object();
    public final ArrayList pendingItems = new ArrayList();
    public boolean started;

    public TaskQueue(QueueHost host) {
    }
}
