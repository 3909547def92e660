/*
 * Builds one shared ConfigFactory constant from ConfigFactory.create, passing zeros, nulls and a
 * ConfigImpl over Presets.BASE.
 */
package com.studio.duckdetector;

public abstract class Defaults {
    public static final ConfigFactory DEFAULT = ConfigFactory.create(
            ConfigFactory.scanRecord,
            0L,
            0L,
            null,
            null,
            0L,
            0L,
            new ConfigImpl(
                    Presets.BASE,
                    0,
                    0
            ),
            15204351
    );
}
