package com.studio.duckdetector;

/**
 * Stand-in for the Compose object that KeyProvider(26) creates; the first commit holds nothing
 * more of it.
 */
public final class ObjectSource {
}
