package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The second resume argument is never read and the first must be a Composer, or the cast throws
 * ClassCastException.
 */
public final class ResumableTask2
        implements Function2 {
    public final int variant;
    public final ParsedMountContent state;
    public final boolean dark;

    // changed is accepted but not stored
    public ResumableTask2(ParsedMountContent state,
            boolean dark, int changed, int variant) {
        this.variant = variant;
        this.state = state;
        this.dark = dark;
    }

    @Override
    public final Object invoke(Object composerArg,
            Object changedArg) {
        // The field is copied to a local before the switch, so only variant 0 reaches renderContent
        // and every other value, including negatives, falls to renderContentVariant.
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        // variant selects which view is rendered
        switch (variant) {
            case 0:
                {
                    // Both branches pass the same changed flags of 1, so the branches differ only
                    // in which view they render.
                    int changedFlags = Composer.updateChangedFlags(1);
                    MountContentViews.renderContent(state, dark, composer, changedFlags);
                    break;
                }
            default:
                {
                    int changedFlags = Composer.updateChangedFlags(1);
                    MountContentViews.renderContentVariant(state, dark, composer, changedFlags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
