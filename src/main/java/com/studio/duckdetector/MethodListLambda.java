package com.studio.duckdetector;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The body of the custom-ROM card's method list (RomCheckLambda): one line per method that found
 * a ROM, in the card's colour, inside its tinted surface. variant 2 is the only body the first
 * commit names.
 */
public final class MethodListLambda implements Function2 {
    public final Collection methods;
    public final long color;
    /**
     * The variant is stored but not read; invoke draws the same list for any value.
     */
    public final int variant;

    public MethodListLambda(Collection methods, long color, int variant) {
        this.methods = methods;
        this.color = color;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // Lines are spaced 2 apart in the card's colour.
        Layouts.column(Paddings.padding(BaseModifier.INSTANCE, 12, 8), Arrangements.spacedBy(2), Callback2.Start, (Function2) (c, f) -> {
            // Iterates the collection on each composition. An empty one gives an empty column, and
            // a null entry shows as "null".
            for (Object method : methods) {
                Texts.text(String.valueOf(method), null, color, 0L, null, FontWeight.MEDIUM, 0L, null, 0L, 0, false, 0, 0,
                        Theme.typography(composer).labelMedium, composer, 0, 0, 131066);
            }
            return Unit.INSTANCE;
        }, composer);
        return Unit.INSTANCE;
    }
}
