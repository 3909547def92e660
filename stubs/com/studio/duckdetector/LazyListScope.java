package com.studio.duckdetector;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Stand-in for Compose's LazyListScope: the list's content registers its items here (count and an
 * item body taking the item scope, the index, the composer and flags); LazyLists.column then
 * draws them.
 */
public final class LazyListScope {
    final ArrayList<Object[]> intervals = new ArrayList<>();

    /** items(count, key, contentType, itemContent): keys and content types change nothing in a plain list. */
    public final void items(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        intervals.add(new Object[]{count, itemContent});
    }
}
