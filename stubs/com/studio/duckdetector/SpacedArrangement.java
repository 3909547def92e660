package com.studio.duckdetector;

/**
 * Stand-in for Compose's Arrangement values: where children go along a row or column and the
 * space (in dp) between them.
 */
public final class SpacedArrangement implements VerticalArrangement, HorizontalArrangement {
    public static final int START = 0;
    public static final int END = 1;
    public static final int CENTER = 2;
    public static final int SPACE_BETWEEN = 3;
    public static final int SPACE_EVENLY = 4;
    public static final int SPACE_AROUND = 5;

    public final int kind;
    public final float spacing;

    public SpacedArrangement(int kind, float spacing) {
        this.kind = kind;
        this.spacing = spacing;
    }

    /** The space before the first child, then after each child, for count children. */
    final int[] arrange(int size, int total, int count, int gap) {
        int[] offsets = new int[count + 1];
        int free = size < 0 ? 0 : Math.max(0, size - total - gap * Math.max(0, count - 1));
        for (int i = 1; i <= count; i++) {
            offsets[i] = gap;
        }
        // Compose's arrangements split the free space as floats and round each position, but this
        // stub uses integer division and drops the remainder: free 10 over 3 children with
        // SPACE_EVENLY gives 10 / 4 = 2 per gap, so 2 pixels go unused.
        switch (kind) {
            case END:
                offsets[0] = free;
                break;
            case CENTER:
                offsets[0] = free / 2;
                break;
            case SPACE_BETWEEN:
                for (int i = 1; i < count; i++) {
                    offsets[i] += free / (count - 1);
                }
                break;
            case SPACE_EVENLY:
                for (int i = 0; i <= count; i++) {
                    offsets[i] += free / (count + 1);
                }
                break;
            case SPACE_AROUND:
                offsets[0] = count == 0 ? 0 : free / count / 2;
                for (int i = 1; i < count; i++) {
                    offsets[i] += count == 0 ? 0 : free / count;
                }
                break;
            default:
                break;
        }
        return offsets;
    }

    @Override
    public final void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        int used = 0;
        for (int size : sizes) {
            used += size;
        }
        int[] offsets = arrange(totalSize, used, sizes.length, Math.round(spacing * density.getDensity()));
        int pos = 0;
        for (int i = 0; i < sizes.length; i++) {
            pos += offsets[i];
            // Right to left, the same arrangement is mirrored from the other edge.
            outPositions[i] = layoutDirection == LayoutDirection.Rtl ? totalSize - pos - sizes[i] : pos;
            pos += sizes[i];
        }
    }
}
