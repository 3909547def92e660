/*
 * Exposes one static payload, built at class initialization from FlagConfig(0).
 */
package com.studio.duckdetector;

public abstract class FlagProvider implements ConfigurableSource {
    public static final Payload defaultPayload = FlagFactory.create(new FlagConfig(0));
}
