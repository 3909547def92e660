package com.studio.duckdetector;

/**
 * Abstract base class for probe results, holding two integer values.
 */
public abstract class ResultBase {
    public final int first;
    public final int second;

    /**
     * Handles the result; implemented by subclasses.
     */
    public abstract void handle(DrawContext context, ProbeSource source, Layer layer, ProbeRunner2 fn, Matrix matrix);

    /**
     * Resolves a handle for the given context.
     *
     * @return null by default.
     */
    public ProbeHandle resolve(DrawContext context){
        return null;
    }

    public ResultBase(int first, int second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Bit 1 of {@code mask} replaces {@code first} with 0, bit 2 replaces {@code second} with 0.
     */
    public ResultBase(int first, int second, int mask) {
        // Mask bits are tested independently. Mask 3 zeroes both values, mask 2 zeroes only
        // second, and mask 0 keeps both.
        this((mask & 1) != 0 ? 0 : first, (mask & 2) != 0 ? 0 : second);
    }

    /**
     * Returns the label of this result's class, or an empty string if there is none.
     */
    @Override
    public final String toString() {
        // A class with no label yields "" rather than the string "null".
        String label = ClassLabels.labelFor(getClass()).label();
        return label == null ? "" : label;
    }
}
