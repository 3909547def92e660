package com.studio.duckdetector;

import java.util.List;

/**
 * Stand-in for the compiled outline that ends the open node and opens the group of a list's rows
 * (`endNode(); startReplaceGroup(key)`), giving the number of rows to lay out; the caller closes
 * the group with end(false).
 */
public final class ListGroups {
    private ListGroups() {
    }

    public static int beginList(int key, Composer composer, List list, boolean isNode) {
        composer.end(isNode);
        composer.startReplaceGroup(key);
        return list.size();
    }
}
