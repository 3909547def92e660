package com.studio.duckdetector;

public final class ComparisonHolder {
    /**
     * The function is stored as given and may be null.
     */
    public final BinaryFunction comparison;

    public ComparisonHolder(BinaryFunction comparison) {
        this.comparison = comparison;
    }
}
