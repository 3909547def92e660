/*
 * Value type for an integer index range. The constructor checks that start is non-negative and
 * that end is not below start, reporting failures through Checks.fail. Equality and hashing are
 * built from both fields.
 */
package com.studio.duckdetector;

public final class Slot {

    public final int start;


    public final int end;

    public Slot(int start, int end) {
        this.start = start;
        this.end = end;

        boolean condition = start >= 0;
        if (!condition) {
            Checks.fail("negative start index");
        }

        // Equal bounds pass this check, so Slot(3, 3) is accepted, while Slot(3, 2) reaches
        // Checks.fail.
        condition = end >= start;
        if (!condition) {
            Checks.fail("end index greater than start");
        }
    }


    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;

        if (!(other instanceof Slot)) return false;

        if (this.start != ((Slot) other).start) return false;

        return this.end == ((Slot) other).end;
    }


    @Override
    public int hashCode() {
        // Worked example: Slot(1, 2) hashes to 31 * 1 + 2 = 33.
        int result = Integer.hashCode(start);

        result = 31 * result + Integer.hashCode(end);

        return result;
    }


    @Override
    public String toString() {
        return StringBuilderUtil.appendAndBuild(new StringBuilder("Interval(start=").append(start).append(", end="), end, ')');
    }
}
