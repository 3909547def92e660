package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The rows of the device-info panel (DeviceInfoLambda): a section's header (icon and title in the
 * accent colour) and a label/value row with its icon; a row that does not end its section is
 * followed by a thin divider. The panel's built icons are cached here.
 */
public final class DeviceInfoRows {
    /**
     * Static and shared by every panel; each stays null until something assigns it.
     */
    public static VectorIcon labelIcon;
    public static VectorIcon constructionIcon;
    public static VectorIcon dashboardIcon;
    public static VectorIcon numbersIcon;
    public static VectorIcon architectureIcon;

    private DeviceInfoRows() {
    }

    /** A section's header: its icon and title, then a gap before the first row. */
    public static void sectionHeader(int changed, Composer composer, VectorIcon icon, String title) {
        long accent = Theme.colors(composer).primary;
        // The bottom padding of 8 is the gap between the header and the first row.
        Layouts.row(Paddings.padding(BaseModifier.INSTANCE, 0.0F, 0.0F, 0.0F, 8, 7), Arrangements.START,
                Callback2.CenterVertically, (Function2) (c, f) -> {
                    // Icon and title share the accent colour so a section reads as one unit.
                    IconViews.icon(icon, null, SizeModifiers.size(BaseModifier.INSTANCE, 18), accent, composer, 432, 0);
                    Spacers.spacer(composer, SizeModifiers.width(BaseModifier.INSTANCE, 8));
                    Texts.text(title, null, accent, 0L, null, FontWeight.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0,
                            Theme.typography(composer).titleSmall, composer, 1572864, 0, 131002);
                    return Unit.INSTANCE;
                }, composer);
    }

    /** A label/value row; endsSection leaves out the divider below it. */
    public static void infoRow(VectorIcon icon, String label, String value, boolean endsSection, Composer composer, int changed,
            int mask) {
        ColorScheme colors = Theme.colors(composer);
        Layouts.row(Paddings.padding(SizeModifiers.FILL_MAX_WIDTH, 0.0F, 6), Arrangements.START, Callback2.CenterVertically,
                (Function2) (c, f) -> {
                    IconViews.icon(icon, null, SizeModifiers.size(BaseModifier.INSTANCE, 16), colors.onSurfaceVariant, composer,
                            432, 0);
                    Spacers.spacer(composer, SizeModifiers.width(BaseModifier.INSTANCE, 10));
                    // Weight 1 gives the label/value column all the width left after the icon and
                    // spacer.
                    Layouts.column(new WeightModifier(1.0F, true), Arrangements.TOP, Callback2.Start, (Function2) (c2, f2) -> {
                        Texts.text(label, null, colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                Theme.typography(composer).labelSmall, composer, 0, 0, 131066);
                        Texts.text(value, null, colors.onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                Theme.typography(composer).bodyMedium, composer, 0, 0, 131066);
                        return Unit.INSTANCE;
                    }, composer);
                    return Unit.INSTANCE;
                }, composer);
        // Rows inside a section get a divider below them; the last row of a section does not.
        if (!endsSection) {
            // The start inset of 26 is the 16 icon plus the 10 spacer, so the divider starts under
            // the label text.
            Dividers.divider(Paddings.padding(BaseModifier.INSTANCE, 26, 0.0F, 0.0F, 0.0F, 14), 0.5F,
                    Colors.withAlpha(0.5F, colors.outlineVariant), composer, 0, 0);
        }
    }
}
