/*
 * Creates two shared ResultWrapper instances once, when the class loads: one over a KeyProvider
 * built with 2, one over ChannelProvider.ZERO.
 */
package com.studio.duckdetector;

public abstract class StateHolders {
    public static final ResultWrapper defaultHolder;
    public static final ResultWrapper sharedHolder;

    static {
        KeyProvider keyProvider = new KeyProvider(2);
        defaultHolder = new ResultWrapper(keyProvider);
        ChannelProvider channelProvider = ChannelProvider.ZERO;
        sharedHolder = new ResultWrapper(channelProvider);
    }
}
