/*
 * Reports whether a character sequence is an Android PrecomputedText, and passes its int argument
 * to ValueHolder8 unchanged.
 */
package com.studio.duckdetector;

import android.text.PrecomputedText;

public final class PrecomputedTextCheck extends ValueHolder8 {
    public PrecomputedTextCheck(int i) {
        super(i);
    }

    @Override
    public final boolean apply(CharSequence charSequence) {
        return charSequence instanceof PrecomputedText;
    }
}
