package com.studio.duckdetector;

/**
 * The bounds that SensorEngine (Compose's LayoutCoordinates) returns from open(); the files that
 * read its fields (ResultCache, ReferenceWrapper) do not build yet.
 */
public final class Output {
}
