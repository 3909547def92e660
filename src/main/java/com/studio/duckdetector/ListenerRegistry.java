/*
 * Shared listener set, copy-on-write so it can be iterated during changes, plus a volatile current
 * reference.
 */
package com.studio.duckdetector;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry {
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
    public volatile BaseActivityRef current;
}
