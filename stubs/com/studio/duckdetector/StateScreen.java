package com.studio.duckdetector;

import kotlinx.coroutines.flow.Flow;

/**
 * Stand-in for the unidentified library object of DetectorSuspendLambda2's last body: it has a
 * store whose updates the body collects, and takes each new value that its collector hands it.
 */
public interface StateScreen {
    Store getStore();

    void onUpdate(Object value);

    /** The store: a flow of its updates. */
    interface Store {
        Flow getUpdates();
    }
}
