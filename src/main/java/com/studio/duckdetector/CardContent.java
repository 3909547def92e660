/*
 * Draws a tip card as one row: a 24-size icon, a 12 spacer, a weighted column with title over
 * detail, an 8 spacer, then a 20-size tick. The tick's graphics layer is driven by the progress
 * animatable through FloatValueApplier. Every instance draws the same tick vector, which is built
 * on first use and kept in a static field.
 */
package com.studio.duckdetector;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A tip card's content: the icon in the accent colour, the title over the detail, and a tick
 * that shows as far as the card's progress has gone.
 */
public final class CardContent implements Function2 {
    /** The tick, built on first use. */
    public static VectorIcon checkIcon;

    public final long accentColor;
    /**
     * Read only through FloatValueApplier (variant 2) on the tick's layer. The other children of
     * the row do not use it.
     */
    public final FloatAnimatable progress;
    public final VectorIcon icon;
    public final String title;
    public final String detail;

    /**
     * Only stores the values; invoke reads them on every composition.
     */
    public CardContent(long accentColor, FloatAnimatable progress, VectorIcon icon, String title, String detail) {
        this.accentColor = accentColor;
        this.progress = progress;
        this.icon = icon;
        this.title = title;
        this.detail = detail;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        BaseModifier base = BaseModifier.INSTANCE;
        Layouts.row(Paddings.padding(SizeModifiers.fillMaxWidth(base, 1.0F), 12), Arrangements.START, Callback2.CenterVertically,
                (Function2) (c, ch) -> {
                    IconViews.icon(icon, null, SizeModifiers.size(base, 24), accentColor, composer, 0, 0);
                    Spacers.spacer(composer, SizeModifiers.width(base, 12));
                    // Weight 1 with fill takes the width the icon, the spacers and the tick leave,
                    // which keeps the tick at the row's end.
                    Layouts.column(new WeightModifier(1.0F, true), Arrangements.TOP, Callback2.Start, (Function2) (c1, ch1) -> {
                        Typography type = Theme.typography(composer);
                        // The title keeps the default colour (0L), while the detail is drawn in
                        // onSurfaceVariant to sit below it visually.
                        Texts.text(title, null, 0L, 0L, null, FontWeight.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0, type.titleSmall, composer, 0, 0, 0);
                        Texts.text(detail, null, Theme.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                type.bodySmall, composer, 0, 0, 0);
                        return Unit.INSTANCE;
                    }, composer);
                    Spacers.spacer(composer, SizeModifiers.width(base, 8));
                    IconViews.icon(check(), null, ModifierLayers.layer(SizeModifiers.size(base, 20), new FloatValueApplier(progress, 2)),
                            accentColor, composer, 0, 0);
                    return Unit.INSTANCE;
                }, composer);
        return Unit.INSTANCE;
    }

    /** Material's Check icon. */
    static VectorIcon check() {
        // A built icon is reused for the rest of the process, so later calls skip the path
        // building.
        if (checkIcon == null) {
            // The vector is a 24 by 24 viewport drawn at 24 by 24.
            VectorBuilder builder = new VectorBuilder("Filled.Check", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            // The outline runs from (9,16.17) to (4.83,12), steps by (-1.42,+1.41) to
            // (3.41,13.41), goes to (9,19) and up to (21,7), then steps by (-1.41,-1.41) to
            // (19.59,5.59). The close returns it to the start.
            PathBuilder path = PathHelpers.startAt(9.0F, 16.17F);
            path.lineTo(4.83F, 12.0F);
            path.lineToRelative(-1.42F, 1.41F);
            path.lineTo(9.0F, 19.0F);
            path.lineTo(21.0F, 7.0F);
            path.lineToRelative(-1.41F, -1.41F);
            path.close();
            // The path is filled in solid black with the non-zero rule. The accent colour is given
            // separately as the icon's tint when it is drawn.
            VectorBuilder.addPath(builder, (ArrayList) path.nodes, VectorBuilder.NON_ZERO, new SolidFill(Colors.BLACK));
            checkIcon = builder.build();
        }
        return checkIcon;
    }
}
