package com.studio.duckdetector;

/**
 * Stand-in for Compose's SnapshotIdSet, the set of invalid snapshot ids that a snapshot observer
 * is given. The files in the build only pass it on.
 */
public final class ValueBox {
}
