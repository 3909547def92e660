package com.studio.duckdetector;

import java.util.Comparator;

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
                Transformer[] transformerArr = (Transformer[]) this.key;
                int comparisonValue = 0;
                for (Transformer tf : transformerArr) {
                    // Each extracted key must be Comparable or this cast throws.
                    int cmp = ComparableHelper.compareValues((Comparable) tf.transform(first), (Comparable) tf.transform(second));
                    if (cmp != 0) {
                        comparisonValue = cmp;
                        break;
                    }
                }
                return comparisonValue;
            case 1:
                // Any numeric result is narrowed to int, so a fractional value such as 0.5 becomes
                // 0.
                return ((Number) ((BinaryNumberFunction) this.key).apply(first, second)).intValue();
            default:
                return ((Number) ((BinaryFunction) this.key).apply(first, second)).intValue();
        }
    }
}
