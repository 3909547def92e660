package com.studio.duckdetector;

public abstract class PackedFloatMath {
    static {
        float baseSize = SizeTokens.primary;
    }

    public static final int intFlagA = 1;
    public static final int intFlagB = 1;
    public static final float floatValueA = SpacingTokens.secondary;
    public static final float floatValueB = SpacingTokens.primary;
    public static final float floatValueC = SizeTokens.secondary;

    /**
     * Places a shape of size {@code crossSpan} at the trailing edge of the node, inset by {@code padding}
     * and vertically centered: a row placement with half the span when {@code majorAxis} is 1,
     * otherwise a square column placement. Offsets and sizes are passed as two floats packed into a long.
     */
    public static final void computeLayoutBounds(DrawableNode node, int majorAxis,
                                                 long reservedMain, float crossSpan,
                                                 float padding) {
        if (majorAxis == 1) {
            // Center of the half-span shape sits crossSpan/4 in from the edge; subtracting
            // crossSpan/2 leaves its left offset, e.g. width 100, span 20, padding 4 gives x 86.
            float reservedX = Float.intBitsToFloat((int) (node.attestationExtensionCount() >> 32)) - crossSpan / 2f - padding;
            // The upper 32 bits of the packed size hold width and the lower 32 hold height;
            // masking keeps the sign bit of the height from spreading.
            float reservedY = Float.intBitsToFloat((int) (node.attestationExtensionCount() & 0xFFFFFFFFL)) / 2f;
            DrawableNode.placeInRow(node,
                    reservedMain, crossSpan / 2f,
                    (long) Float.floatToRawIntBits(reservedX) << 32
                            | Float.floatToRawIntBits(reservedY) & 0xFFFFFFFFL, null,
                    120);
        } else {
            float reservedX = Float.intBitsToFloat((int) (node.attestationExtensionCount() >> 32)) - crossSpan - padding;
            // Subtracting the full span before halving centers the square, e.g. height 50, span 20
            // gives y 15.
            float reservedY = (Float.intBitsToFloat((int) (node.attestationExtensionCount() & 0xFFFFFFFFL))
                    - crossSpan) / 2f;
            // The size packs crossSpan into both halves, so the shape is square.
            DrawableNode.placeInColumn(node,
                    reservedMain,
                    (long) Float.floatToRawIntBits(reservedX) << 32
                            | Float.floatToRawIntBits(reservedY) & 0xFFFFFFFFL,
                    (long) Float.floatToRawIntBits(crossSpan) << 32
                            | Float.floatToRawIntBits(crossSpan) & 0xFFFFFFFFL, 120);
        }
    }
}
