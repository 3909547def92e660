package com.studio.duckdetector;

/**
 * Stand-in for Compose's Arrangement helpers that pack children at the start or at the end of
 * the available space; reversed packs them in the opposite order (right to left).
 */
public final class ArrangePositions {
    private ArrangePositions() {
    }

    public static void placeAtStart(int[] sizes, int[] outPositions, boolean reversed) {
        int current = 0;
        for (int k = 0; k < sizes.length; k++) {
            int i = reversed ? sizes.length - 1 - k : k;
            outPositions[i] = current;
            current += sizes[i];
        }
    }

    public static void placeAtEnd(int totalSize, int[] sizes, int[] outPositions, boolean reversed) {
        int used = 0;
        for (int size : sizes) {
            used += size;
        }
        int current = totalSize - used;
        for (int k = 0; k < sizes.length; k++) {
            int i = reversed ? sizes.length - 1 - k : k;
            outPositions[i] = current;
            current += sizes[i];
        }
    }
}
