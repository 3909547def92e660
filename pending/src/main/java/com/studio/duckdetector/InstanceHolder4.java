/*
 * Singleton scope whose delegate is always the shared HanTestCallbacks.type callback.
 */
package com.studio.duckdetector;

public final class InstanceHolder4 implements AttestationScope {
    public static final InstanceHolder4 instance = new InstanceHolder4();
    @Override
    public HanTestCallback getDelegate() {
        return HanTestCallbacks.type;
    }
}
