/*
 * Groups a capacity, a byte payload and a compressed flag; the array is kept as passed, not
 * copied.
 */
package com.studio.duckdetector;

public final class ByteBlobHolder {

    public final int capacity;

    public final byte[]  payload;

    public final boolean compressed;

    public ByteBlobHolder(int capacity, byte[] payload,
                         boolean compressed) {
        this.capacity = capacity;
        this.payload = payload;
        this.compressed = compressed;
    }
}
