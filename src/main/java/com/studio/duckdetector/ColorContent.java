package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of the tinted panel under PayloadHandler's result list (variant 1, the only one the
 * first commit builds): an info mark in the panel's colour. The first commit gives the panel no
 * text, so it shows none.
 * The info mark is chosen: the first commit does not hold this body.
 */
public final class ColorContent implements Function2 {
    public final int variant;
    public final long color;

    public ColorContent(int variant, long color) {
        this.variant = variant;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // A 44 box padded by 12 on each side leaves the mark 20: 44 - 2 * 12 = 20. The variant is
        // not read.
        IconViews.icon(FindingIcons.info(), null, Paddings.padding(SizeModifiers.size(BaseModifier.INSTANCE, 44), 12),
                this.color, composer, 432, 0);
        return Unit.INSTANCE;
    }
}
