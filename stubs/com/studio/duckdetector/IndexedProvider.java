package com.studio.duckdetector;

/**
 * Stand-in for a Compose lazy-layout item provider's per-index lookups as SwitchLambda cases 20 to
 * 23 call them (key, content type, value and span of an index), and its Item (the content of an
 * index, as ResumableTask4's item lambdas compose it).
 */
public interface IndexedProvider {
    Object keyAt(int index);

    Object typeAt(int index);

    Object valueAt(int index);

    Object spanAt(int index);

    void item(int index, Object key, Composer composer, int changed);
}
