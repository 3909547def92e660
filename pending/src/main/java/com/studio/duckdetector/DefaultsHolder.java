/*
 * Holds one static ResultWrapper, built from ChannelProvider.errorMessage, as a shared default.
 */
package com.studio.duckdetector;

public abstract class DefaultsHolder {
    public static final ResultWrapper defaults = new ResultWrapper(ChannelProvider.errorMessage);
}
