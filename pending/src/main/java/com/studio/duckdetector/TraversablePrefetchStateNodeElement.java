/*
 * Node element that holds a PrefetchState and reports a fixed string as its traverse key.
 */
package com.studio.duckdetector;

public final class TraversablePrefetchStateNodeElement extends BaseHandler implements TraverseKeySource {

    public PrefetchState prefetchState;

    @Override
    public final Object getTraverseKey() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
