package com.studio.duckdetector;

public interface DetectionMarker {
    DuckConstants HELPER = DuckConstants.INSTANCE;

    default float computeDelta(float delta, float currentTranslation, float bound) {
        HELPER.getClass();
        float newTranslation = currentTranslation + delta;
        if ((delta >= 0 && newTranslation <= bound) || (delta < 0 && newTranslation > bound)) {
            return 0.0f; // Translation is within bounds
        }
        float translationDiff = Math.abs(delta);
        float distanceToBound = Math.abs(newTranslation - bound);

        // If the difference is less than the distance to the bound, do not clamp
        if (translationDiff < distanceToBound) {
            return delta;
        }

        // Returns the overshoot. For example, delta 5, current 8 and bound 10 give 3.
        return newTranslation - bound;
    }
}
