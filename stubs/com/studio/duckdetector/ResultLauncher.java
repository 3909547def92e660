package com.studio.duckdetector;

/**
 * Stand-in for AndroidX ActivityResultLauncher: the registry, key and contract of one
 * registration, which a launch reads.
 */
public final class ResultLauncher {

    public final ActivityResultRegistry registry;

    public final String key;

    public final ActivityResultContract contract;

    public ResultLauncher(ActivityResultRegistry registry, String key, ActivityResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }
}
