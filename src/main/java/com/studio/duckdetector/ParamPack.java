/*
 * Declares two int-to-int operations, encode and decode, for implementers to supply.
 */
package com.studio.duckdetector;

public interface ParamPack {
    int decode(int arg1);

    int encode(int arg1);
}
