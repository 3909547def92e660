package com.studio.duckdetector;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class KeyedComparator implements Comparator {
    public final int type;
    public final Object key;

    public KeyedComparator(int i, Object obj) {
        this.type = i;
        this.key = obj;
    }

    @Override
    public final int compare(Object first, Object second) {
        // type 0 compares by a chain of key extractors; other types delegate to a comparison function.
        switch (this.type) {
            case 0:
                Function1[] transformerArr = (Function1[]) this.key;
                int comparisonValue = 0;
                for (Function1 tf : transformerArr) {
                    // Each extracted key must be Comparable or this cast throws.
                    int cmp = ComparisonsKt.compareValues((Comparable) tf.invoke(first), (Comparable) tf.invoke(second));
                    if (cmp != 0) {
                        comparisonValue = cmp;
                        break;
                    }
                }
                return comparisonValue;
            case 1:
                // Any numeric result is narrowed to int, so a fractional value such as 0.5 becomes
                // 0.
                return ((Number) ((Function2) this.key).invoke(first, second)).intValue();
            default:
                return ((Number) ((Function2) this.key).invoke(first, second)).intValue();
        }
    }
}
