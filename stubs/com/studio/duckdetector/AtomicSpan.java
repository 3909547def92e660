package com.studio.duckdetector;

import android.text.style.ReplacementSpan;

/**
 * Stand-in for emoji2's EmojiSpan: a span drawn as one glyph, which text deletion removes whole.
 */
public abstract class AtomicSpan extends ReplacementSpan {
}
