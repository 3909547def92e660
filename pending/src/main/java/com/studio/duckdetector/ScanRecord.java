package com.studio.duckdetector;

import java.util.ArrayList;

/**
 * Immutable list item; fields are final but the entries list is stored by reference, so later
 * changes by the caller show through.
 */
public final class ScanRecord implements ScanListItem {
    public final int kind;
    public final ArrayList entries;
    public final String label;
    public final long time;
    public final boolean enabled;
    public final ScanDetail detail;

    /**
     * Parameter order differs from field order: kind comes last here.
     */
    public ScanRecord(ArrayList entries, String label, long time, boolean enabled, ScanDetail detail, int kind) {
        this.kind = kind;
        this.entries = entries;
        this.label = label;
        this.time = time;
        this.enabled = enabled;
        this.detail = detail;
    }
}
