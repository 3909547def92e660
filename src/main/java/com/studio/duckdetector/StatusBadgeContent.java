/*
 * Draws the verdict badge's content as a row padded 12 by 6. The row holds the verdict icon at
 * size 16 and the verdict text in bold, both in the one colour passed in, spaced 6 apart and
 * centred vertically.
 */
package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of the verdict badge (CertificateStatusCard, variant 9): the verdict's icon and its
 * text in the badge colour.
 */
public final class StatusBadgeContent implements Function2 {
    public final VectorIcon icon;
    public final long color;
    public final String text;
    public final int type;

    public StatusBadgeContent(VectorIcon icon, long color, String text, int type) {
        this.icon = icon;
        this.color = color;
        this.text = text;
        this.type = type;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        // The row is built only when the composer says this call must execute; otherwise
        // skipToGroupEnd keeps what was drawn before.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Layouts.row(Paddings.padding(BaseModifier.INSTANCE, 12, 6), Arrangements.spacedBy(6), Callback2.CenterVertically,
                    (Function2) (c, f) -> {
                        IconViews.icon(this.icon, null, SizeModifiers.size(BaseModifier.INSTANCE, 16), this.color, composer, 432, 0);
                        Texts.text(this.text, null, this.color, 0L, null, FontWeight.BOLD, 0L, null, 0L, 0, false, 0, 0,
                                Theme.typography(composer).labelLarge, composer, 1572864, 0, 131002);
                        return Unit.INSTANCE;
                    }, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
