package com.studio.duckdetector;

/**
 * Stand-in for the Compose snapshot file's empty observer (ValueConverter variant 3, which reads
 * this field only to have the file loaded).
 */
public final class ConverterHolder {
    public static final ValueConverter CONVERTER = new ValueConverter(3);

    private ConverterHolder() {
    }
}
