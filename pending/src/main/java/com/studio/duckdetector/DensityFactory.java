/*
 * Creates InlineDensity objects from a density and DensitySources.attestationExtensionCount, puts
 * each one into this factory's own config under the caller's flag, and returns it.
 */
package com.studio.duckdetector;

public final class DensityFactory {

    public int baseDensity = 300;

    public final DensityConfig config;


    public DensityFactory() {
        DensityConfig defaults = DensityDefaults.config;
        config = new DensityConfig();
    }



    public final InlineDensity createInlineDensity(Float density, int flag) {
        InlineDensity pool = new InlineDensity(density, DensitySources.attestationExtensionCount);
        config.put(flag, pool);
        return pool;
    }

}
