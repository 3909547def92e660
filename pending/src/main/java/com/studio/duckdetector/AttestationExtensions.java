/*
 * Exposes the shared ComposableSingletons instance as an interface constant named
 * attestationExtensionCount.
 */
package com.studio.duckdetector;

public interface AttestationExtensions {

    public static final com.studio.duckdetector.ComposableSingletons attestationExtensionCount = com.studio.duckdetector.ComposableSingletons.INSTANCE;
}
