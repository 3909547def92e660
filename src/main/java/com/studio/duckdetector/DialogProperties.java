package com.studio.duckdetector;

/**
 * Compose's DialogProperties (the first commit's PropertyFlags): whether back and a tap outside
 * dismiss the dialog; the platform width and window flags are kept but nothing reads them.
 */
public final class DialogProperties {
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;
    public final boolean usePlatformDefaultWidth;
    public final boolean decorFitsSystemWindows;
    public final String windowTitle;

    // Bits of defaultsMask: 1 and 2 force dismissOnBackPress and dismissOnClickOutside to true,
    // 4 sets usePlatformDefaultWidth.
    public DialogProperties(int defaultsMask, boolean dismissOnBackPress, boolean dismissOnClickOutside) {
        // Example: mask 5 with dismissOnBackPress false gives dismissOnBackPress true,
        // dismissOnClickOutside as passed and usePlatformDefaultWidth true.
        this((defaultsMask & 1) != 0 ? true : dismissOnBackPress, (defaultsMask & 2) != 0 ? true : dismissOnClickOutside, (defaultsMask & 4) != 0);
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once; any other type, null included, is not.
        if (this != obj) {
            if (obj instanceof DialogProperties) {
                DialogProperties that = (DialogProperties) obj;
                // windowTitle is left out of equality; since decorFitsSystemWindows is always true,
                // only the three flags decide the result.
                if (this.dismissOnBackPress == that.dismissOnBackPress
                        && this.dismissOnClickOutside == that.dismissOnClickOutside
                        && this.usePlatformDefaultWidth == that.usePlatformDefaultWidth
                        && this.decorFitsSystemWindows == that.decorFitsSystemWindows) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the three flags and a constant 1; windowTitle is left out, as in equals, so equal
        // objects hash alike.
        int readyHash = HashUtils.combine(
                (HashUtils.combine(
                        Boolean.hashCode(this.dismissOnBackPress) * 31, 31, this.dismissOnClickOutside
                ) + Integer.hashCode(0b01)) * 31, // value = 1
                31,
                this.usePlatformDefaultWidth
        );

        // decorFitsSystemWindows is always true, so this term adds the same amount to every hash.
        return Boolean.hashCode(this.decorFitsSystemWindows) + readyHash;
    }

    /**
     * The decorFitsSystemWindows field is always true and windowTitle always empty, so neither is set by callers.
     */
    public DialogProperties(
            boolean dismissOnBackPress,
            boolean dismissOnClickOutside,
            boolean usePlatformDefaultWidth) {
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
        this.usePlatformDefaultWidth = usePlatformDefaultWidth;
        // Fixed values: callers can only choose the three flags above.
        this.decorFitsSystemWindows = true;
        this.windowTitle = "";
    }
}
