package com.studio.duckdetector;

/**
 * Folds one more field into a data-class hashCode: the result holders hash their fields in
 * constructor order, each step adding the field's hash and multiplying by 31.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /**
     * Accumulator first, as {@code combine(acc, 31, field)}; a null field hashes as 0.
     */
    public static int combine(int acc, int multiplier, Object value) {
        // Int arithmetic wraps on overflow. Example: combine(0, 31, "a") is (0 + 97) × 31 = 3007.
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * The same step with the field first, as {@code combineValue(field, acc, 31)}; a second name
     * because an (int, int, Object) overload would be ambiguous for int fields.
     */
    public static int combineValue(Object value, int acc, int multiplier) {
        // Only the argument order differs, so the same three values give the same result either
        // way.
        return combine(acc, multiplier, value);
    }
}
