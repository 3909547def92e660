package com.studio.duckdetector;

/**
 * The two halves of a data class's toString that the build outlined into shared helpers: start
 * takes the class name and the first fields with their labels, finish adds the last field and
 * the closing text.
 */
public final class ToStringBuilder {
    private ToStringBuilder() {
    }

    /**
     * Parts are appended as given, with no separators. start("P(a=", 1, ", b=", 2, ", c=") then
     * finish with 3 and ")" gives "P(a=1, b=2, c=3)".
     */
    public static StringBuilder start(String head, Object first, String label, Object second, String lastLabel) {
        return new StringBuilder(head).append(first).append(label).append(second).append(lastLabel);
    }

    public static String finish(StringBuilder builder, Object last, String tail) {
        return builder.append(last).append(tail).toString();
    }
}
