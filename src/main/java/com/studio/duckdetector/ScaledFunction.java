/*
 * Binds a radio button's arguments into a Kotlin Function2 that is invoked later with a Composer;
 * invoke passes the stored selection, click handler, modifier, enabled flag and colors to
 * RadioButtons.radioButton and returns Unit.
 */
package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScaledFunction implements Function2 {
    public final boolean selected;
    public final Function0 onClick;
    public final UiModifier modifier;
    public final boolean enabled;
    public final RadioButtonColors colors;

    public ScaledFunction(boolean selected, Function0 onClick, UiModifier modifier, boolean enabled, RadioButtonColors colors, int count) {
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a Composer and the second a non-null Integer; otherwise the
        // cast or unboxing throws.
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // Flags come from the constant 1, not from the passed Integer, so the caller's changed
        // value never reaches radioButton.
        int changedFlags = Composer.updateChangedFlags(1);
        RadioButtons.radioButton(selected, onClick, modifier, enabled, colors, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
