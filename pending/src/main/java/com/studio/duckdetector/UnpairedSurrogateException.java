/*
 * Argument error whose message names the unpaired surrogate's index i and the value i2.
 */
package com.studio.duckdetector;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int i, int i2) {
        super(TextUtil.concat("Unpaired surrogate at index ", i, " of ", i2));
    }
}
