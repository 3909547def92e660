/*
 * Supplies an EmptyMarkerC payload through a single getter.
 */
package com.studio.duckdetector;

public interface PayloadProvider {
    EmptyMarkerC getPayload();
}
