package com.studio.duckdetector;

/**
 * Stand-in for Compose's SemanticsPropertyReceiver: a semantics block sets properties on it.
 */
public interface Attachment {
    void set(SemanticsPropertyKey key, Object value);
}
