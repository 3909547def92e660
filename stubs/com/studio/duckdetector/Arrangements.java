package com.studio.duckdetector;

/**
 * Stand-in for Compose's Arrangement object.
 */
public final class Arrangements {
    public static final SpacedArrangement TOP = new SpacedArrangement(SpacedArrangement.START, 0);
    /**
     * Compose's Start and Top are distinct objects; here START is the same instance as TOP.
     */
    public static final SpacedArrangement START = TOP;
    public static final SpacedArrangement BOTTOM = new SpacedArrangement(SpacedArrangement.END, 0);
    public static final SpacedArrangement END = BOTTOM;
    public static final SpacedArrangement CENTER = new SpacedArrangement(SpacedArrangement.CENTER, 0);
    public static final SpacedArrangement SPACE_BETWEEN = new SpacedArrangement(SpacedArrangement.SPACE_BETWEEN, 0);
    public static final SpacedArrangement SPACE_EVENLY = new SpacedArrangement(SpacedArrangement.SPACE_EVENLY, 0);
    public static final SpacedArrangement SPACE_AROUND = new SpacedArrangement(SpacedArrangement.SPACE_AROUND, 0);

    private Arrangements() {
    }

    public static SpacedArrangement spacedBy(float space) {
        return new SpacedArrangement(SpacedArrangement.START, space);
    }
}
