package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of five composables that take a modifier and a content lambda, chosen by the type
 * fixed at construction. The first commit holds none of their bodies under a name that this could
 * be joined to, so they are UnidentifiedComposables.modifiedContent0 to 4, which draw nothing;
 * nothing in the first commit constructs this block.
 */
public final class OperationDispatcher
implements Function2 {
    public final int type;
    public final UiModifier modifier;
    public final ComposableLambdaImpl content;
    public final int changed;

    /**
     * All four values are fixed at construction, and every call to invoke reuses them unchanged.
     */
    public OperationDispatcher(UiModifier modifier, 
                               ComposableLambdaImpl content, 
                               int changed, int type) {
        this.type = type;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, 
                              Object argument) {
        // Copied into a local before the switch; any value outside 0 to 3, negative ones included,
        // goes to modifiedContent4.
        int type = this.type;
        // Throws ClassCastException when the first argument is not a Composer, and the argument
        // must also be an Integer or the cast below throws.
        Composer composer = (Composer) composerObject;
        ((Integer) argument).getClass();
        // each type forwards to its own section with the adjusted flags
        switch (type) {
            case 0: {
                // Every branch sets the low bit of changed before passing it to
                // Composer.updateChangedFlags, so bit 0 is always on; for example 4 becomes 5.
                int changedFlags = Composer.updateChangedFlags(changed | 1);
                UnidentifiedComposables.modifiedContent0(modifier, content, composer, changedFlags);
                break;
            }
            case 1: {
                int changedFlags = Composer.updateChangedFlags(changed | 1);
                UnidentifiedComposables.modifiedContent1(modifier, content, composer, changedFlags);
                break;
            }
            case 2: {
                int changedFlags = Composer.updateChangedFlags(changed | 1);
                UnidentifiedComposables.modifiedContent2(modifier, content, composer, changedFlags);
                break;
            }
            case 3: {
                int changedFlags = Composer.updateChangedFlags(changed | 1);
                UnidentifiedComposables.modifiedContent3(modifier, content, composer, changedFlags);
                break;
            }
            default: {
                int changedFlags = Composer.updateChangedFlags(changed | 1);
                UnidentifiedComposables.modifiedContent4(modifier, content, composer, changedFlags);
            }
        }
        // The result carries nothing; callers get Unit.INSTANCE whichever branch ran.
        return Unit.INSTANCE;
    }
}
