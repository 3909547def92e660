package com.studio.duckdetector;

/**
 * Stand-in for Compose's Alignment.Companion values.
 */
public final class Alignments {
    public static final HorizontalAlignment START = new HorizontalAlignment(-1);
    public static final HorizontalAlignment CENTER_HORIZONTALLY = new HorizontalAlignment(0);
    public static final HorizontalAlignment END = new HorizontalAlignment(1);
    public static final VerticalAlignment TOP = new VerticalAlignment(-1);
    public static final VerticalAlignment CENTER_VERTICALLY = new VerticalAlignment(0);
    public static final VerticalAlignment BOTTOM = new VerticalAlignment(1);
    public static final BoxAlignment TOP_START = new BoxAlignment(-1, -1);
    public static final BoxAlignment TOP_CENTER = new BoxAlignment(0, -1);
    public static final BoxAlignment TOP_END = new BoxAlignment(1, -1);
    public static final BoxAlignment CENTER_START = new BoxAlignment(-1, 0);
    public static final BoxAlignment CENTER = new BoxAlignment(0, 0);
    public static final BoxAlignment CENTER_END = new BoxAlignment(1, 0);
    public static final BoxAlignment BOTTOM_START = new BoxAlignment(-1, 1);
    public static final BoxAlignment BOTTOM_CENTER = new BoxAlignment(0, 1);
    public static final BoxAlignment BOTTOM_END = new BoxAlignment(1, 1);

    private Alignments() {
    }
}
