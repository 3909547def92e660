/*
 * Pairs a PageCache with an initially empty, unparameterized list of entries, both held in final
 * fields.
 */
package com.studio.duckdetector;

import java.util.ArrayList;

public final class PageRegistry {
    public final PageCache cache;
    public final ArrayList entries;

    public PageRegistry(PageCache cache) {
        this.cache = cache;
        this.entries = new ArrayList<>();
    }
}
