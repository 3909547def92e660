/*
 * Holds one BootStateImpl, created once with the holder.
 */
package com.studio.duckdetector;

public final class BootStateHolder {
    public final BootStateImpl bootState = new BootStateImpl();
}
