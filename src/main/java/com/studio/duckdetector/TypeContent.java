package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The icon-and-label line that DispatchNode's second mode restarts (same arguments as
 * DeviceInfoRows.sectionHeader, which its first mode restarts): the icon, then the label, in the
 * on-surface colour.
 * The first commit names this call but holds no body for it, so the row's look is chosen.
 */
public final class TypeContent {
    private TypeContent() {
    }

    /** The icon, a gap, then the label. */
    public static void type(int changed, Composer composer, VectorIcon icon, String label) {
        // The colour is read once and shared by the icon and the label, so they always match.
        long color = Theme.colors(composer).onSurface;
        Layouts.row(BaseModifier.INSTANCE, Arrangements.START, Callback2.CenterVertically, (Function2) (c, f) -> {
            // The icon gets no content description; the label beside it carries the meaning.
            IconViews.icon(icon, null, SizeModifiers.size(BaseModifier.INSTANCE, 18), color, composer, 432, 0);
            Spacers.spacer(composer, SizeModifiers.width(BaseModifier.INSTANCE, 8));
            Texts.text(label, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    Theme.typography(composer).bodyMedium, composer, 0, 0, 131066);
            return Unit.INSTANCE;
        }, composer);
    }
}
