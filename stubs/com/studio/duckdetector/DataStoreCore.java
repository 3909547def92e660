package com.studio.duckdetector;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Stand-in for DataStoreImpl's in-memory state as its scope's completion handler (SwitchLambda
 * case 16) sees it: the state flow that holds the store's current state. The DataStoreImpl
 * stand-in keeps no such flow, so nothing builds this yet.
 */
public final class DataStoreCore {
    public final MutableStateFlow stateHolder;

    public DataStoreCore(MutableStateFlow stateHolder) {
        this.stateHolder = stateHolder;
    }
}
