package com.studio.duckdetector;

/**
 * Stand-in for a Compose lazy-layout item provider's per-index lookups as SwitchLambda cases 20 to
 * 23 call them (key, content type, value and span of an index).
 */
public interface IndexedProvider {
    Object keyAt(int index);

    Object typeAt(int index);

    Object valueAt(int index);

    Object spanAt(int index);
}
