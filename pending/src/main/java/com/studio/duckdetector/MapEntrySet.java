/*
 * Provides a set view over a TableMap that holds no data of its own. Membership calls the map's
 * get and containsKey, size reads the map's size field, and each iterator call builds a
 * MapIterator over the map's current table with eight fresh KeyEntryCursor objects whose mode
 * matches the view type.
 */
package com.studio.duckdetector;

import java.util.Iterator;
import java.util.Map;

// type 0 views the map's entries, any other type views its keys
public final class MapEntrySet extends AbstractMapSet {
    public final int type;
    public final TableMap map;

    public MapEntrySet(TableMap obj, int i) {
        this.type = i;
        this.map = obj;
    }

    @Override
    public final boolean contains(Object o) {
        switch (this.type) {
            case 0:
                if (!(o instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) o;
                Object key = entry.getKey();
                TableMap target = this.map;
                Object obj = target.get(key);
                // A non-null stored value decides membership by equals against the entry's value.
                if (obj != null) {
                    return obj.equals(entry.getValue());
                }
                // A null from get cannot tell a missing key from a key mapped to null, so
                // containsKey settles it: entry (k, null) matches only when k is present.
                if (entry.getValue() != null || !target.containsKey(entry.getKey())) {
                    return false;
                }
                return true;
            default:
                return this.map.containsKey(o);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.type) {
            case 0:
                MapTable table = this.map.table;
                // The type-0 view passes mode 0 to its cursors, and the key view passes mode 1.
                TableCursor[] cursors = new TableCursor[8];
                for (int i2 = 0; i2 < 8; i2++) {
                    cursors[i2] = new KeyEntryCursor(0);
                }
                return new MapIterator(table, cursors);
            default:
                MapTable table2 = this.map.table;
                TableCursor[] cursors2 = new TableCursor[8];
                for (int i4 = 0; i4 < 8; i4++) {
                    cursors2[i4] = new KeyEntryCursor(1);
                }
                return new MapIterator(table2, cursors2);
        }
    }

    @Override
    public final int size() {
        switch (this.type) {
            case 0:
                TableMap target = this.map;
                // Both views report the same count because each key has exactly one entry.
                return target.size;
            default:
                TableMap target2 = this.map;
                return target2.size;
        }
    }
}
