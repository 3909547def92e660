package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * All fields are final and set once in either constructor.
 */
public final class ScanConfig implements Function2 {
    public final int variant;
    public final Object primary;

    public final boolean enabled;
    public final Object secondary;

    // The fourth argument is accepted but not stored.
    public ScanConfig(Object primary, Object secondary, boolean enabled, int tag, int variant) {
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
        this.enabled = enabled;
    }

    /**
     * Same fields as the other constructor, but the Function0 type makes the two overloads
     * distinct when the boolean and secondary argument swap places; tag is likewise discarded.
     */
    public ScanConfig(Object primary, boolean enabled, Function0 secondary, int tag, int variant) {
        this.variant = variant;
        this.primary = primary;
        this.enabled = enabled;
        this.secondary = secondary;
    }

    /**
     * The restart block: re-runs the composable it was made for. Variant 3 is the round nav
     * button (ComposeScreens.applySurfaceColors), the only one the files build; as the changed
     * flags were not kept, it runs with only the forced bit.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        if (variant == 3) {
            ComposeScreens.applySurfaceColors((VectorIcon) primary, enabled, (Function0) secondary, (Composer) composer, Composer.updateChangedFlags(1));
        }
        return Unit.INSTANCE;
    }
}
