package com.studio.duckdetector;

/**
 * An immutable 2D floating-point dp size. The width is packed into the high 32 bits and the
 * height into the low 32 bits of {@link #packedValue}.
 */
public final class DpSize {
    public final long packedValue;

    public DpSize(long packedValue) {
        this.packedValue = packedValue;
    }

    /** The vertical aspect of the packed size in dps. */
    public static final float getHeight(long packedValue) {
        // Only the low 32 bits survive the mask; they are read as the height's raw float bits.
        return Float.intBitsToFloat((int) (packedValue & 0xffffffffL));
    }

    /** The horizontal aspect of the packed size in dps. */
    public static final float getWidth(long packedValue) {
        // Casting keeps the high 32 bits, so the arithmetic shift's sign extension never matters.
        return Float.intBitsToFloat((int) (packedValue >> 32));
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof DpSize) {
            long otherPacked = ((DpSize) other).packedValue;
            // Bits are compared, so matching NaN sizes are equal while 0.0 and -0.0 differ.
            if (this.packedValue == otherPacked) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        long packed = this.packedValue;
        // Both halves holding NaN marks the unspecified size.
        if (packed != 9205357640488583168L) {
            return DpFormat.format(getWidth(packed))
                    + " x "
                    + DpFormat.format(getHeight(packed));
        }
        return "DpSize.Unspecified";
    }
}
