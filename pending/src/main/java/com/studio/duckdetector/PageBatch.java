/*
 * Groups a list of pages with a start page, end page and name, all fixed at construction.
 */
package com.studio.duckdetector;

import java.util.ArrayList;

public final class PageBatch implements PageSource {

    public final ArrayList pages;
    public final int startPage;
    public final int endPage;
    public final String name;

    public PageBatch(ArrayList pages, int startPage, int endPage, String name) {
        // The list reference is stored directly, so later changes to it show through here.
        this.pages = pages;
        this.startPage = startPage;
        this.endPage = endPage;
        this.name = name;
    }
}
