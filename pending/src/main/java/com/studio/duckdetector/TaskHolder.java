package com.studio.duckdetector;

public final class TaskHolder {

    /**
     * Lock object for guarding attestationCertChains.
     */
    public final Object mutex;

    public final CacheSlot attestationCertIndices;

    /**
     * Volatile, so readers see the latest table without taking mutex.
     */
    public volatile CacheTable attestationCertChains;

    public TaskHolder(CacheBacking backing, CacheSlot mapSlot) {
        this.attestationCertIndices = mapSlot;
        this.mutex = new Object();
    }
}
