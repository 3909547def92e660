/*
 * Describes one indexed entry in a shared sibling list, holding optional bounds and two handler
 * nodes, and counts as valid only while that list still contains it.
 */
package com.studio.duckdetector;

import java.util.ArrayList;
import java.util.List;

public final class ListedHandle implements Checkable {
    public final int index;
    public final List siblings;
    public Float lowerBound = null;
    public Float upperBound = null;
    public HandlerNode primaryNode = null;
    public HandlerNode secondaryNode = null;

    public ListedHandle(int index, ArrayList siblings) {
        this.index = index;
        this.siblings = siblings;
    }

    @Override
    public final boolean isValid() {
        // The class keeps Object's equals, so this is an identity check: a removed handle becomes
        // invalid even if an equal-looking one is added.
        return siblings.contains(this);
    }
}
