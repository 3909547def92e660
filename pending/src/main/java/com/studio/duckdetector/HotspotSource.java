/*
 * Adds no members of its own to HotspotSourceBase.
 */
package com.studio.duckdetector;

public interface HotspotSource extends HotspotSourceBase {
}
