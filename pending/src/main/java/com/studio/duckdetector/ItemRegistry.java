/*
 * Builds an ordered list of entries along a path through a tree of SourceGroup nodes. insertItem
 * walks a group's children depth first, looking for a ProbeHandle equal to the target. On the way
 * back out it appends one entry per level through appendSegment, so the deepest entry comes first.
 * dropItem adds at most one entry, and only when the source item does not match the default
 * marker. Entries build up in the shared items list, and nothing here removes them.
 */
package com.studio.duckdetector;

import java.util.ArrayList;

public final class ItemRegistry {
    /**
     * Grows only through appendSegment, and entries keep the order in which they were added.
     */
    public final ArrayList<Object> items = new ArrayList<>();

    public ItemRegistry(Object owner) {}

    // Searches the group tree for toItem and records an entry for each group on the path.
    @SuppressWarnings("unused")
    public final boolean insertItem(int droppedSlot,
                              SourceGroup segmentManager,
                              Object toItem) {

        // A group with no child list counts as found. It adds an entry at droppedSlot with no
        // item, and when it is reached as a nested group it also ends the parent's search with
        // success.
        ArrayList<?> childList = segmentManager.children;
        if (null == childList) {
            appendSegment(droppedSlot, segmentManager, null);
            return true;
        }

        int nestedSize = childList.size();

        for (int i = 0; i < nestedSize; i += 1) {
            Object inner = childList.get(i);

            if (inner instanceof ProbeHandle) {
                if (inner.equals(toItem)) {
                    // A matching handle is recorded at position 0, not at droppedSlot.
                    appendSegment(0, segmentManager, inner);
                    return true;
                }

                continue;
            }

            if (inner instanceof SourceGroup) {
                boolean succeed = insertItem(droppedSlot, (SourceGroup) inner, toItem);
                if (succeed) {
                    // This runs after the recursive call returns. So for root, then group A, then
                    // a matching handle H, the list gets (0, A, H) first and (0, root, A) second.
                    appendSegment(0, segmentManager, inner);
                    return true;
                } else {
                    continue;
                }
            }

            // Any child that is neither a handle nor a group ends the whole search with false
            // instead of being skipped.
            Checks.reportUnexpected(inner, "Unexpected child source info ");
            return false;
        }
        return false;
    }

    public final void dropItem(int droppedSlot,
                              Object fromItem,
                              SourceGroup segmentManager,
                              Object toItem) {
        // Only fromItem decides whether an entry is added; toItem plays no part.
        boolean internalSwap = Matching.matches(fromItem, Markers.DEFAULT);
        if (internalSwap) {
            return;
        }

        appendSegment(droppedSlot, segmentManager, null);

    }

    public final void appendSegment(int pos, SourceGroup segmentManager, Object fromItem) {
        @SuppressWarnings("UnnecessaryLocalVariable")
        int viewPosition = pos;
        // The entry stores pos together with the group and fromItem arguments.
        ChildEntry child = new ChildEntry(viewPosition, segmentManager, fromItem);
        items.add(child);
    }

}
