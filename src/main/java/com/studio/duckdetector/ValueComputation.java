/*
 * Captures every argument of an animatedVisibility call so that the call can be replayed later as
 * a two-argument function given a Composer. invoke casts its first argument to Composer and
 * forwards the stored fields unchanged, except the changed flags.
 */
package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ValueComputation extends Lambda implements Function2 {
    public final String label;
    public final boolean visible;
    public final int changed;
    public final int defaults;
    public final Object content;
    public final UiModifier modifier;
    public final EnterTransition enter;
    public final EnterTransition exit;

    public ValueComputation(boolean visible, UiModifier modifier, EnterTransition enter, EnterTransition exit, String label, Object content, int changed, int defaults) {
        // Arity 2 matches the two arguments invoke takes.
        super(2);
        this.visible = visible;
        this.modifier = modifier;
        this.enter = enter;
        this.exit = exit;
        this.label = label;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        var composer = ((Composer) composerArg);
        // The second argument is only type-checked; its value is not used.
        ((Number) changedArg).intValue();
        VisibilityAnimations.animatedVisibility(
                visible,
                modifier,
                enter,
                exit,
                label,
                content,
                composer,
                Composer.updateChangedFlags(changed | 1),
                defaults
        );
        // The replayed call has no result, so Unit is returned.
        return Unit.INSTANCE;
    }
}
