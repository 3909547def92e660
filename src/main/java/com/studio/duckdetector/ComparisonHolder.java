/*
 * Holds a two-argument function in a final field for passing around.
 */
package com.studio.duckdetector;

import kotlin.jvm.functions.Function2;

public final class ComparisonHolder {
    public final Function2 comparison;

    public ComparisonHolder(Function2 comparison) {
        this.comparison = comparison;
    }
}
