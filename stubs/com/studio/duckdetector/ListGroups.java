package com.studio.duckdetector;

import java.util.List;

/**
 * Stand-in for the compiled outline `endNode(); startReplaceGroup(key); list.size()` before a
 * list's loop: the open node closes, the list's group opens, and the loop's bound is returned.
 */
public final class ListGroups {
    private ListGroups() {
    }

    public static int begin(int key, Composer composer, List items, boolean isNode) {
        composer.end(isNode);
        composer.startReplaceGroup(key);
        return items.size();
    }
}
