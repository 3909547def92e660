/*
 * Keyed entry that hands its EntryKey to the superclass and exposes one shared ValueHolder8
 * constant.
 */
package com.studio.duckdetector;

public final class SafeConfig extends AbstractKeyedEntry {

    public static final ValueHolder8 ParseRequest =
            new ValueHolder8(19);

    public SafeConfig(EntryKey key) {
        super(key);
    }
}
