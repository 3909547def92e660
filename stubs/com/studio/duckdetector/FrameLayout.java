package com.studio.duckdetector;

/**
 * An R8-merged variant class of which the first commit keeps only the two shared instances that
 * AlignmentToken holds (variants 28 and 29); no file reads them or names another member.
 */
public final class FrameLayout {
    public final int type;

    public FrameLayout(int type) {
        this.type = type;
    }
}
