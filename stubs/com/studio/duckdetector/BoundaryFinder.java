package com.studio.duckdetector;

/**
 * Stand-in for the EmojiCompat lookup behind Compose's character breaks: the start of the emoji
 * that covers index, or -1.
 */
public interface BoundaryFinder {
    int preceding(String text, int index);
}
