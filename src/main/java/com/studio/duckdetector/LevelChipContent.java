/*
 * Fills a chip with its level's icon at 20 dp, in the colour given at construction. It skips
 * redrawing when the composer reports no change.
 */
package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of one security level chip (CertificateStatusCard, variant 5): the level's icon,
 * centred and tinted with the chip's content colour.
 */
public final class LevelChipContent implements Function2 {
    public final VectorIcon icon;
    public final long color;
    public final int type;

    public LevelChipContent(VectorIcon icon, long color, int type) {
        this.icon = icon;
        this.color = color;
        this.type = type;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        // The body runs unless the low two bits of changed equal 2, which the composer treats as
        // unchanged input. In that case the group is skipped to its end instead.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Layouts.box(SizeModifiers.FILL_MAX_SIZE, Callback2.Center, (Function2) (c, f) -> {
                IconViews.icon(this.icon, null, SizeModifiers.size(BaseModifier.INSTANCE, 20), this.color, composer, 432, 0);
                return Unit.INSTANCE;
            }, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
