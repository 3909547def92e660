/*
 * Wraps one ByteValue in a final field and exposes it as a ContentSpec.
 */
package com.studio.duckdetector;

public final class ConfigHolder implements ContentSpec {
    public final ByteValue config;

    public ConfigHolder(ByteValue byteValue) {
        this.config = byteValue;
    }
}
