package com.tencent.soter.wrapper.wrap_callback;

/**
 * Stand-in for Tencent SOTER's process callback (see SoterWrapperApi): gets a process's result.
 */
public interface SoterProcessCallback<T extends SoterProcessResultBase> {
    void onResult(T result);
}
