/*
 * Keeps a public insertion-ordered map on top of CacheBase.
 */
package com.studio.duckdetector;

import java.util.LinkedHashMap;

public final class CacheStore extends CacheBase {
    public final LinkedHashMap cache = new LinkedHashMap();
}
