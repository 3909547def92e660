/*
 * Holds a snapshot of every argument for an animated-visibility call and replays it when invoked
 * as a two-argument Kotlin function. The first argument supplies the Composer. The stored change
 * flags are adjusted before the call, and the other stored values, defaults included, go to
 * VisibilityAnimations.animatedVisibility unchanged. Each invocation returns Unit.
 */
package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ProbeTask extends Lambda implements Function2 {
    public final RowScope scope;
    public final boolean visible;
    public final UiModifier modifier;
    public final EnterTransition enter;
    public final EnterTransition exit;
    public final String label;
    public final Object content;
    public final int changed;
    public final int defaults;

    public ProbeTask(RowScope scope, boolean visible, UiModifier modifier, EnterTransition enter, EnterTransition exit, String label, Object content, int changed, int defaults) {
        // Arity 2 matches the two arguments invoke takes.
        super(2);
        this.scope = scope;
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
    public final Object invoke(Object first, Object second) {
        // A first argument that is not a Composer throws ClassCastException; the second must be a
        // Number, though its value is ignored.
        Composer composer = (Composer) first;
        ((Number) second).intValue();

        // Setting the low bit always passes an odd value, for example changed 4 becomes 5.
        int changed = Composer.updateChangedFlags(this.changed | 1);

        RowScope scope = this.scope;
        boolean visible = this.visible;
        UiModifier modifier = this.modifier;
        EnterTransition enter = this.enter;
        EnterTransition exit = this.exit;
        String label = this.label;
        Object content = this.content;
        int defaults = this.defaults;

        // Fields are copied into locals and passed straight through along with the composer.
        VisibilityAnimations.animatedVisibility(scope, visible, modifier, enter, exit, label, content, composer, changed, defaults);
        // Returning Unit gives the Function2 contract a non-null result.
        return Unit.INSTANCE;
    }
}
