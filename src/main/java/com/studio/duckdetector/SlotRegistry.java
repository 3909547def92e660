package com.studio.duckdetector;

public abstract class SlotRegistry {

    public static final int slotIndex;

    static {
        slotIndex = 0;
        // Thread-local slots are created here but not retained.
        @SuppressWarnings({ "unchecked", "rawtypes" })
        ThreadLocal<Object>[] arr = new ThreadLocal[4];
        // The array is local, so these slots are unreachable once initialization finishes.
        for (int i = 0; i < 4; i++) {
            arr[i] = new ThreadLocal<Object>();
        }
    }

}
