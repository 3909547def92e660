package com.studio.duckdetector;

/**
 * The string-building steps that the compiled result classes share (toString bodies and report
 * lines), each written once here instead of inline at every caller.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** A builder that starts with the given parts, as the data-class toString bodies begin. */
    public static StringBuilder of(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            // Parts go in order. A null part appends the text "null", as
            // StringBuilder.append(Object) does.
            builder.append(part);
        }
        return builder;
    }

    /** Appends the last field and the closing text, then returns the whole string. */
    public static String finish(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** The same with a closing character, as the path-node and semantics toString bodies write it. */
    public static String finish(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** Appends three parts to a report, as in {@code appendLine(report, "Model: ", model, "\n")}. */
    public static void appendLine(StringBuilder builder, String prefix, String value, String end) {
        // A null value appends "null" rather than failing.
        builder.append(prefix).append(value).append(end);
    }

    /** Appends four parts of a record line; the builder comes last in these callers. */
    public static void appendParts(String a, String b, String c, String d, StringBuilder builder) {
        builder.append(a).append(b).append(c).append(d);
    }

    /**
     * Appends a value, a label, a second value and the next label, as the compiled toString
     * bodies do between two fields.
     */
    public static void appendPair(StringBuilder builder, Object a, String labelA, Object b, String labelB) {
        builder.append(a).append(labelA).append(b).append(labelB);
    }

    /** A count between two texts, as in {@code "detected (" + n + " properties)"}. */
    public static String format(int count, String prefix, String suffix) {
        // For example, format(3, "detected (", " properties)") gives "detected (3 properties)".
        return prefix + count + suffix;
    }
}
