/*
 * Creates one shared instance of an ExtendableOptionsBase subclass that declares no members of its
 * own.
 */
package com.studio.duckdetector;

// Singleton instance.
public final class InstanceHolder2 extends ExtendableOptionsBase {
   public static final InstanceHolder2 INSTANCE = new InstanceHolder2();
}
