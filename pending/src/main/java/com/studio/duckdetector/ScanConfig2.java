package com.studio.duckdetector;

public interface ScanConfig2 {

    /**
     * Redeclaring adds no requirement, since Object already supplies hashCode to every
     * implementation.
     */
    @Override
    int hashCode();

    /**
     * Creates a result for the given clock.
     *
     * @param clock The clock to use.
     * @return The created result.
     */
    BaseListener createLayoutResult(Clock2 clock);
}
