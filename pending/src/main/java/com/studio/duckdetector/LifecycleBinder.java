/*
 * Binds a string key and a registry to a lifecycle owner at most once per attachment. attach sets
 * the flag, adds itself as a task on the host, then passes the key and the registry's BoolVar to
 * the owner. ON_DESTROY clears the flag and passes this binder back through the source.
 */
package com.studio.duckdetector;

public final class LifecycleBinder implements ResultCallback, AutoCloseable {

    public boolean attached;

    public final String scanRecord;
    public final RegistryHolder registry;

    public LifecycleBinder(String key, RegistryHolder registry) {
        this.scanRecord = key;
        this.registry = registry;
    }

    @Override
    public final void onStateChanged(Payload4 source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            attached = false;
            source.errorMessage().errorMessage(this);
        }
    }

    public final void attach(BoolValue lifecycleOwner, TaskHost viewModel) {
        // A second attach is rejected until an ON_DESTROY event clears the flag.
        if (attached) {
            TransferCurve.throwIllegalState("Already attached to lifecycleOwner");
            return;
        }

        attached = true;
        viewModel.addTask(this);

        BoolVar var = (BoolVar) registry.flag01.registry;
        lifecycleOwner.count(scanRecord, var);
    }

    @Override
    public final void close() {
    }
}
