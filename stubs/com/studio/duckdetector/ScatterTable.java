package com.studio.duckdetector;

/**
 * Stand-in for androidx.collection's MutableScatterMap as its save walk reads it: keys and values
 * by slot, and one metadata byte per slot, eight to a long (a byte below 0x80 marks a used slot,
 * 0x80 an empty one, 0xFF the end), with one trailing word.
 */
public final class ScatterTable {
    public Object[] keys = new Object[0];
    public Object[] values = new Object[0];
    public long[] metadata = {0x80808080808080FFL};
}
