/*
 * Builds a string from a list, with Kotlin-style default flags that replace or drop arguments,
 * plus two helpers that always throw.
 */
package com.studio.duckdetector;

import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.NoSuchElementException;

public abstract class ListJoinKt {
    public static String joinToString(
            List xs,
            String sep,
            Function1 transform,
            int flag) {
        // Bit 1 forces ", ", bit 2 drops the "[\n\t" prefix, bit 4 drops the "\n]" postfix, and
        // bit 32 discards transform. For example, with flag 6, items a and b, and sep "; ", the
        // result is "a; b".
        if ((flag & 1) != 0)
            sep = ", ";
        String prefix = (flag & 2) == 0 ? "[\n\t" : "";
        String postfix = (flag & 4) == 0 ? "\n]" : "";
        if ((flag & 32) != 0)
            transform = null;
        var sb = new StringBuilder();
        sb.append(prefix);
        int total = xs.size();
        int count = 0;
        for (int i = 0; i < total; i++) {
            var item = xs.get(i);
            if (++count > 1)
                sb.append(sep);
            if (transform != null) {
                sb.append(transform.invoke(item));
                continue;
            }
            // A null item counts as text, and StringBuilder appends it as "null".
            boolean isText = item == null || item instanceof CharSequence;
            if (isText)
                sb.append((CharSequence) item);
            else if (item instanceof Character)
                sb.append(((Character) item).charValue());
            else
                sb.append(item.toString());
        }
        sb.append(postfix);
        return sb.toString();
    }

    public static final void throwUnsupported(String msg) {
        throw new UnsupportedOperationException(msg);
    }

    /**
     * Declared to return Void but never returns normally.
     */
    public static final Void noSuchElement(String msg) {
        throw new NoSuchElementException(msg);
    }
}
