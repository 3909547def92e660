package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The SELinux card's summary under its header (CollapsibleSectionContent): the mode the check
 * found, as a chip in the mode's colour (green enforcing, red permissive or disabled, orange
 * unknown). It shows while the card is closed; the open body lists the mode among the states.
 * The mode chip is chosen: the first commit's summary has no body and reads a field the holder lacks.
 */
public final class SelinuxSummary {
    private SelinuxSummary() {
    }

    public static void show(SelinuxMode mode, boolean expanded, Composer composer, int changed) {
        // Nothing is drawn while the card is open, because the open body already lists the mode.
        if (expanded) {
            return;
        }
        // ENFORCING maps to 1, UNKNOWN to 2, and PERMISSIVE or DISABLED to 3, the same levels the
        // detector's result uses.
        long tint = StatusCard.colors(mode == SelinuxMode.ENFORCING ? 1 : mode == SelinuxMode.UNKNOWN ? 2 : 3).color;
        Layouts.row(Paddings.padding(BaseModifier.INSTANCE, 16, 0, 16, 14, 0), Arrangements.START, Callback2.CenterVertically,
                (Function2) (c, f) -> {
                    // The chip's fill is the tint at 12% alpha, so the text in the full tint
                    // stands out on it.
                    Surfaces.surface(null, Shapes.rounded(8), Colors.withAlpha(0.12F, tint), 0L, 0.0F, 0.0F, null,
                            (Function2) (c2, f2) -> {
                                // mode.name() is the constant's upper-case name, e.g. "ENFORCING".
                                Texts.text(StringResources.format(R.string.selinux_mode, new Object[]{mode.name()}, composer),
                                        Paddings.padding(BaseModifier.INSTANCE, 10, 4), tint, 0L, null, FontWeight.SEMI_BOLD, 0L, null,
                                        0L, 0, false, 0, 0, Theme.typography(composer).labelLarge, composer, 0, 0, 131066);
                                return Unit.INSTANCE;
                            }, composer, 12582912, 120);
                    return Unit.INSTANCE;
                }, composer);
    }
}
