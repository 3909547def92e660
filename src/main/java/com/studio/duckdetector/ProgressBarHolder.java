/*
 * FindingMarker that holds one PlaceholderImpl, set in the constructor and final afterwards.
 */
package com.studio.duckdetector;

public final class ProgressBarHolder implements FindingMarker {
    public final PlaceholderImpl currentValue;

    public ProgressBarHolder(PlaceholderImpl placeholderImpl) {
        this.currentValue = placeholderImpl;
    }
}
