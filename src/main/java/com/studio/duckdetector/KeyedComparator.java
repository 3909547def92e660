/*
 * Adapts Kotlin functions into a Java Comparator whose behaviour is picked by the integer type
 * fixed at construction. With type 0 the payload is an array of Function1 key selectors tried in
 * turn until one yields unequal keys; with any other type it is a Function2 whose numeric result
 * is the comparison.
 */
package com.studio.duckdetector;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class KeyedComparator implements Comparator {
    public final int type;
    public final Object selectorsOrComparison;

    /**
     * The payload must match the type, a Function1 array for 0 and a Function2 otherwise, or
     * compare fails its cast.
     */
    public KeyedComparator(int type, Object selectorsOrComparison) {
        this.type = type;
        this.selectorsOrComparison = selectorsOrComparison;
    }

    @Override
    public final int compare(Object first, Object second) {
        // type 0 compares by a chain of key extractors; other types delegate to a comparison function.
        switch (this.type) {
            case 0:
                Function1[] selectors = (Function1[]) this.selectorsOrComparison;
                int comparisonValue = 0;
                for (Function1 selector : selectors) {
                    // Each key must be Comparable; compareValues orders a null key before any
                    // non-null key.
                    int cmp = ComparisonsKt.compareValues((Comparable) selector.invoke(first), (Comparable) selector.invoke(second));
                    if (cmp != 0) {
                        comparisonValue = cmp;
                        break;
                    }
                }
                // An empty selector array, or ties on every key, leaves the result at 0.
                return comparisonValue;
            case 1:
                return ((Number) ((Function2) this.selectorsOrComparison).invoke(first, second)).intValue();
            default:
                return ((Number) ((Function2) this.selectorsOrComparison).invoke(first, second)).intValue();
        }
    }
}
