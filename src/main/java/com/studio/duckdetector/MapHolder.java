/*
 * Holder exposing one mutable, insertion-ordered raw LinkedHashMap field.
 */
package com.studio.duckdetector;

import java.util.LinkedHashMap;

public final class MapHolder {



    public final LinkedHashMap map = new LinkedHashMap();
}
