/*
 * Builds a Payload over an item range around pageIndex once, at construction, and getValue returns
 * that payload's value cast to PageRange.
 */
package com.studio.duckdetector;

public final class PageWindow implements Property {
    public int pageIndex;
    public final Payload source;

    public PageWindow(int pageIndex) {
        int window = 30;
        // range spans 100 items before and after the block of 30 containing pageIndex
        int pageStart = window * (pageIndex / window);
        int start = Math.max(pageStart - 100, 0);
        // For example, pageIndex 75 gives pageStart 60, start 0 (clamped from -40) and end 190.
        int end = pageStart + 100 + window;
        this.source = new Payload(RangeFactory.rangeOf(start, end), Callback2.DEFAULT);
        this.pageIndex = pageIndex;
    }

    @Override
    public final Object getValue() {
        return (PageRange) this.source.getValue();
    }
}
