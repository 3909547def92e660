/*
 * Holds one shared instance of this HolderBase subclass in INSTANCE.
 */
package com.studio.duckdetector;

public final class InstanceHolder3 extends HolderBase {
    public static final InstanceHolder3 INSTANCE = new InstanceHolder3();
}
