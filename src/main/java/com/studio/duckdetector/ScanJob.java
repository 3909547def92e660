package com.studio.duckdetector;

import android.graphics.ColorFilter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument needed to render one scan range, fixed at construction.
 */
public final class ScanJob implements Function2 {
    public final IconPainter painter;
    public final String label;
    public final UiModifier modifier;
    public final BoxAlignment alignment;
    public final AlignmentToken contentScale;
    public final float alpha;
    public final ColorFilter colorFilter;
    public final int changed, defaults;

    public ScanJob(IconPainter painter, String label, UiModifier modifier,
                   BoxAlignment alignment, AlignmentToken contentScale,
                   float alpha, ColorFilter colorFilter,
                   int changed, int defaults) {
        this.painter = painter;
        this.label = label;
        this.modifier = modifier;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object input, Object extra) {
        // The first argument must be a Composer or the cast throws ClassCastException; the second
        // argument is never read.
        Composer composer = (Composer) input;
        // The second argument is ignored; the flags are derived from the stored changed flags.
        int flags = Composer.updateChangedFlags(changed | 1);
        Images.image(painter, label, modifier, alignment, contentScale, alpha, colorFilter, composer, flags, defaults);
        // The same shared instance is returned on every call, so callers get no per-call result.
        return Unit.INSTANCE;
    }
}
