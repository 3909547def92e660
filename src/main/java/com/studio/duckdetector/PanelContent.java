package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of the tinted box at the foot of a check's detail panel (DetectorPanel, variant 2).
 * The first commit holds only its colour, not its body: the info icon and the "Security Impact"
 * label in that colour.
 */
public final class PanelContent implements Function2 {
    public final int variant;
    public final long color;

    public PanelContent(int variant, long color) {
        this.variant = variant;
        this.color = color;
    }

    /**
     * Draws one row, padded 12 and spaced 8: the info icon and the "Security Impact" label.
     * variant is stored but not read here.
     */
    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        Layouts.row(Paddings.padding(SizeModifiers.FILL_MAX_WIDTH, 12), Arrangements.spacedBy(8), Callback2.CenterVertically,
                (Function2) (c, f) -> {
                    // The icon (size 20) and the label take the same colour, so changing it
                    // recolours both.
                    IconViews.icon(FindingIcons.info(), null, SizeModifiers.size(BaseModifier.INSTANCE, 20), color, composer, 0, 0);
                    Texts.text(StringResources.stringResource(R.string.security_impact, composer), null, color, 0L, null,
                            FontWeight.MEDIUM, 0L, null, 0L, 0, false, 0, 0, Theme.typography(composer).labelLarge, composer, 0, 0,
                            131066);
                    return Unit.INSTANCE;
                }, composer);
        return Unit.INSTANCE;
    }
}
