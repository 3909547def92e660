/*
 * Holds one mutable raw-typed HashMap that callers read and change directly.
 */
package com.studio.duckdetector;

import java.util.HashMap;

public final class SharedTable {
    public final HashMap entries = new HashMap<>();
}
