/*
 * Holds four long values in an immutable object. equals compares the parts one by one through
 * emulatorCheck.longsEqual, and hashCode builds a hash from all four parts with Long.hashCode and
 * HashUtils.combine.
 */
package com.studio.duckdetector;

// Сравниваются четыре long-значения.
public final class LongQuad {

    /**
     * Each part is set once in the constructor, then read by both equals and hashCode.
     */
    public final long firstPart;

    public final long secondPart;

    public final long thirdPart;

    public final long fourthPart;

    public LongQuad(long firstPart,
                    long secondPart,
                    long thirdPart,
                    long fourthPart) {

        this.firstPart = firstPart;

        this.secondPart = secondPart;

        this.thirdPart = thirdPart;

        this.fourthPart = fourthPart;
    }

    @Override
    public final boolean equals(Object o) {

        if (this == o) {
            return true;
        }

        // Rejects null and any object that is not a LongQuad before the cast below.
        if (o == null || !(o instanceof LongQuad)) {
            return false;
        }

        LongQuad o1 = (LongQuad) o;

        // first part
        {
            // Parts are compared in order from first to fourth, and the method returns false at
            // the first mismatch without checking the later parts.
            long first = this.firstPart;
            long second = o1.firstPart;

            if (!emulatorCheck.longsEqual(first, second)) {
                return false;
            }
        }

        // second part
        {
            long first = this.secondPart;
            long second = o1.secondPart;

            if (!emulatorCheck.longsEqual(first, second)) {
                return false;
            }
        }

        // third part
        {
            long first = this.thirdPart;
            long second = o1.thirdPart;

            if (!emulatorCheck.longsEqual(first, second)) {
                return false;
            }
        }

        // fourth part
        {
            long first = this.fourthPart;
            long second = o1.fourthPart;

            if (!emulatorCheck.longsEqual(first, second)) {
                return false;
            }
        }

        // Reached only when all four longsEqual checks pass.
        return true;
    }

    @Override
    public final int hashCode() {

        int seed = emulatorCheck.description;

        int part_0_hash = Long.hashCode(
                this.firstPart
        );

        // The first part's hash is multiplied by 31, then combined with secondPart. The running
        // result is then combined with thirdPart.
        int combined = HashUtils.combine(part_0_hash * 31, 31, this.secondPart);

        combined = HashUtils.combine(combined, 31, this.thirdPart);

        int part_3_hash = Long.hashCode(
                this.fourthPart
        );

        // The fourth part's hash is added to the running value rather than combined with it, and
        // int addition wraps on overflow.
        return part_3_hash + combined;
    }
}
