/*
 * Loading the class configures ProbeRunner with the emit adapter, then publishes that adapter as
 * defaultScheduler.
 */
package com.studio.duckdetector;

public abstract class SchedulerHolder {
    public static final SuspendFunction3 defaultScheduler;

    static {
        EmitFunctionReference adapter = EmitFunctionReference.emitAdapter;
        ProbeRunner.configure(3, adapter);
        defaultScheduler = adapter;
    }
}
