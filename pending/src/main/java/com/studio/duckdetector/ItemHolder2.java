package com.studio.duckdetector;

import java.util.List;

public final class ItemHolder2 {
    public final List<Item> items;

    public ItemHolder2(List<Item> items) {
        this.items = items;
    }

    /**
     * Always returns false, whatever the list holds; an empty list gives the same result.
     */
    public final boolean checkItems() {
        List<Item> items = this.items;
        int size = items.size();
        // Every element is visited, but no element changes the result.
        for (int i = 0; i < size; i++) {
            items.get(i);
        }

        return false;
    }
}
