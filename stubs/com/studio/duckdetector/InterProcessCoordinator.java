package com.studio.duckdetector;

/**
 * Stands in for AndroidX datastore-core's single-process {@code InterProcessCoordinator}; the first
 * commit names it {@code FileHandle}. DataStoreImpl serializes its reads and updates on it.
 */
public final class InterProcessCoordinator {
}
