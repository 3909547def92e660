/*
 * Draws a dialog's icon slot at a fixed 32-unit size, with a layer modifier built from the shared
 * pulse animatable wrapped around the size modifier; the icon is given no content description.
 */
package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The welcome dialog's icon slot: the info icon, as opaque as its pulse.
 */
public final class DialogIconContent implements Function2 {
    public final FloatAnimatable pulse;
    public final int variant;

    public DialogIconContent(FloatAnimatable pulse, int variant) {
        this.pulse = pulse;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        UiModifier size = SizeModifiers.size(BaseModifier.INSTANCE, 32);
        IconViews.icon(Painter.secondTipIcon(), null, ModifierLayers.layer(size, new FloatValueApplier(pulse, 2)), 0L, composer, 0, 0);
        // The second argument (the changed flags) is not read; Unit is returned because Function2
        // must return an Object.
        return Unit.INSTANCE;
    }
}
