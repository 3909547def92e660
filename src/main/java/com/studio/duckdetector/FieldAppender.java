package com.studio.duckdetector;

/**
 * The toString step that the compiled data classes outlined for two boolean fields in a row:
 * appends the first value, the next label, the second value and the label after it.
 */
public final class FieldAppender {
    private FieldAppender() {
    }

    public static void appendPair(StringBuilder builder, boolean first, String label, boolean second, String nextLabel) {
        // No separators are added between parts, so each label must carry its own punctuation and
        // the next field's name.
        builder.append(first).append(label).append(second).append(nextLabel);
    }
}
