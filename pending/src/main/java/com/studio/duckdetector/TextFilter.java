/*
 * Filters a character range by comparing it with one fixed string, and marks a shared MatchState
 * when the range equals it.
 */
package com.studio.duckdetector;

import android.text.TextUtils;

public final class TextFilter implements ContentFilter {
    @Override
    public Object unwrap() {
        return this;
    }

    public TextFilter(String text, int cmp) {
        this.mode = cmp;
        this.text = text;
    }

    // Returns false and marks the state when the range equals the text, true otherwise.
    @Override
    public boolean process(CharSequence cs, int start, int end, MatchState state) {
        // TextUtils.equals compares the characters of the two sequences.
        if (TextUtils.equals(cs.subSequence(start, end), text)) {
            // Keeps the two low bits and sets bit 2, e.g. flags 11 (0b1011) becomes 7 (0b0111).
            state.flags = state.flags & 3 | 4;
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // For mode 1 and text "abc" this gives "<abc>"; any other mode falls back to Object's
        // class-name-and-hash form.
        switch (mode) {
            case 1:
                return "<" + text + ">";
            default:
                return super.toString();
        }
    }

    public final int mode;
    public final String text;
}
