/*
 * Builds an options set that starts with every entry of another BaseOptions.
 */
package com.studio.duckdetector;

public final class OptionMap extends BaseOptions {
    public OptionMap(BaseOptions other) {
        this.options.putAll(other.options);
    }
}
