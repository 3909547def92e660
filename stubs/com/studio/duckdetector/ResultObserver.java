package com.studio.duckdetector;

import android.content.Intent;

/**
 * Stand-in for the lifecycle observer that AndroidX ActivityResultRegistry adds for each key: it
 * lets the key take results while its owner is started, and parses a result through the contract
 * before the callback gets it.
 */
public final class ResultObserver implements ResultCallback {

    public final ActivityResultRegistry registry;

    public final String key;

    public final PermissionCallback callback;

    public final ActivityResultContract contract;

    public ResultObserver(ActivityResultRegistry registry, String key, PermissionCallback callback,
                          ActivityResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public final void onStateChanged(Payload4 source, LifecycleEvent event) {
        // Unlike AndroidX, this start step delivers no pending result.
        if (event == LifecycleEvent.ON_START) {
            registry.callbacks.put(key, this);
        } else if (event == LifecycleEvent.ON_STOP) {
            registry.callbacks.remove(key);
        }
    }

    public final void deliver(int resultCode, Intent data) {
        callback.onActivityResult(contract.parsePermissionResult(resultCode, data));
    }
}
