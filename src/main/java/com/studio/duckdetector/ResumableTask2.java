package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The second resume argument is never read and the first must be an Action, or the cast throws
 * ClassCastException.
 */
public final class ResumableTask2
        implements Function2 {
    public final int label;
    public final ParsedMountContent completion;
    public final boolean isSuspended;

    // argCount is accepted but not stored
    public ResumableTask2(ParsedMountContent completion,
            boolean isSuspended, int argCount, int label) {
        this.label = label;
        this.completion = completion;
        this.isSuspended = isSuspended;
    }

    @Override
    public final Object invoke(Object operation,
            Object argument) {
        // The field is copied to a local before the switch, so only label 0 reaches renderContent
        // and every other value, including negatives, falls to renderContentVariant.
        int label = this.label;
        Composer action = (Composer) operation;
        // label selects which view is rendered
        switch (label) {
            case 0:
                {
                    // Both branches pass the same changed flags of 1, so the branches differ only
                    // in which view they render.
                    int changedFlags = Composer.updateChangedFlags(1);
                    MountContentViews.renderContent(completion, isSuspended, action, changedFlags);
                    break;
                }
            default:
                {
                    int changedFlags = Composer.updateChangedFlags(1);
                    MountContentViews.renderContentVariant(completion, isSuspended, action, changedFlags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
