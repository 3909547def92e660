package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The two composable lambdas of a library's card on the licences page: variant 1 is the card's
 * body (the icon in its coloured box, the name and description, the licence label), and the
 * two-argument form is LibraryCard's restart block. With a check's result, the two cards of the
 * check details dialog (ProbeHandler): variant 2 lists the detection methods (its METHOD records,
 * else its summary), variant 0 shows the full details, every record as the check wrote it. With a
 * section (SectionCardLambdas), variant 8: the badge at the end of the section's header row. With
 * an icon, variant 20: the icon on DetectionLambda2's round surface.
 */
public final class CardContentLambda implements Function2 {
    public final LibraryItem library;
    public final DetectorResult result;
    public final int changed;
    public final int variant;
    /** Variant 8: the section card's badge (SectionCardLambdas), the number of items in the accent colour. */
    public final SectionInfo section;
    public final long color;
    /** Variant 20: the icon on DetectionLambda2's round surface, in the theme's primary colour. */
    public final VectorIcon icon;

    /** The card body (variant 1); the byte only tells this constructor from the restart one. */
    public CardContentLambda(LibraryItem library, int variant, byte unused) {
        this.library = library;
        this.result = null;
        this.changed = 0;
        this.variant = variant;
        this.section = null;
        this.color = 0L;
        this.icon = null;
    }

    /** A card of the check details dialog: 2 the detection methods, 0 the full details. */
    public CardContentLambda(DetectorResult result, int variant) {
        this.library = null;
        this.result = result;
        this.changed = 0;
        this.variant = variant;
        this.section = null;
        this.color = 0L;
        this.icon = null;
    }

    /** LibraryCard's restart with the caller's flags. */
    public CardContentLambda(LibraryItem library, int changed) {
        this.library = library;
        this.result = null;
        this.changed = changed;
        this.variant = 0;
        this.section = null;
        this.color = 0L;
        this.icon = null;
    }

    /** The section card's badge (variant 8). */
    public CardContentLambda(SectionInfo section, long color, int variant) {
        this.library = null;
        this.result = null;
        this.changed = 0;
        this.variant = variant;
        this.section = section;
        this.color = color;
        this.icon = null;
    }

    /** The icon of DetectionLambda2's card (variant 20). */
    public CardContentLambda(int variant, VectorIcon icon) {
        this.library = null;
        this.result = null;
        this.changed = 0;
        this.variant = variant;
        this.section = null;
        this.color = 0L;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Each constructor sets only one of icon, section, result and library, so the first
        // non-null field here picks the content. The variant number is read only for a result or a
        // library.
        if (this.icon != null) {
            // A 40 box padded by 8 on each side leaves the icon 24: 40 - 2 * 8 = 24.
            IconViews.icon(this.icon, null, Paddings.padding(SizeModifiers.size(BaseModifier.INSTANCE, 40), 8),
                    Theme.colors(composer).primary, composer, 432, 0);
            return Unit.INSTANCE;
        }
        if (this.section != null) {
            // The badge shows the section's item count, with 8 of horizontal and 2 of vertical
            // padding.
            Texts.text(String.valueOf(this.section.items.size()), Paddings.padding(BaseModifier.INSTANCE, 8, 2), this.color, 0L, null,
                    FontWeight.BOLD, 0L, null, 0L, 0, false, 0, 0, Theme.typography(composer).labelSmall, composer, 0, 0, 131066);
            return Unit.INSTANCE;
        }
        if (this.result != null) {
            details(this.result, this.variant, composer);
            return Unit.INSTANCE;
        }
        // A library with a variant other than 1 comes from the restart constructor, whose variant
        // is 0. It redraws LibraryCard with the caller's flags and bit 1 set, as a restart block
        // re-enters.
        if (this.variant != 1) {
            OpenSourceLicenses.LibraryCard(this.library, composer, Composer.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
        }
        BaseModifier base = BaseModifier.INSTANCE;
        ColorScheme colors = Theme.colors(composer);
        Typography type = Theme.typography(composer);
        LibraryItem library = this.library;
        Layouts.row(Paddings.padding(SizeModifiers.fillMaxWidth(base, 1.0F), 12), Arrangements.spacedBy(12),
                Callback2.CenterVertically, (Function2) (c, ch) -> {
                    // The clip comes before the background, so the colour fills only the 40
                    // circle. The background's own shape is therefore a plain rectangle.
                    Layouts.box(Backgrounds.background(Backgrounds.clip(SizeModifiers.size(base, 40), Shapes.CIRCLE),
                            library.iconBackground, Shapes.RECTANGLE), Callback2.Center, (Function2) (c1, ch1) -> {
                                IconViews.icon(library.icon, null, SizeModifiers.size(base, 24), library.iconTint, composer, 432, 0);
                                return Unit.INSTANCE;
                            }, composer);
                    // Weight 1 lets the name and description take the width left between the icon
                    // box and the licence label.
                    Layouts.column(new WeightModifier(1.0F, true), Arrangements.TOP, Callback2.Start, (Function2) (c1, ch1) -> {
                        Texts.text(library.name, null, colors.onSurface, 0L, null, FontWeight.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0,
                                type.titleSmall, composer, 0, 0, 0);
                        Texts.text(library.description, null, colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                type.bodySmall, composer, 0, 0, 0);
                        return Unit.INSTANCE;
                    }, composer);
                    // The label's container is the licence colour at 15% alpha, and its text is
                    // the full colour.
                    Surfaces.surface(null, Shapes.rounded(8), Colors.withAlpha(0.15F, library.licenseColor), library.licenseColor,
                            0.0F, 0.0F, null, (Function2) (c1, ch1) -> {
                                Texts.text(library.license, Paddings.padding(base, 8, 4), library.licenseColor, 0L, null,
                                        FontWeight.MEDIUM, 0L, null, 0L, 0, false, 0, 0, type.labelSmall, composer, 0, 0, 0);
                                return Unit.INSTANCE;
                            }, composer, 0, 0);
                    return Unit.INSTANCE;
                }, composer);
        return Unit.INSTANCE;
    }

    private static void details(DetectorResult result, int variant, Composer composer) {
        StringBuilder text = new StringBuilder();
        if (variant == 2) {
            // Each line of details is a record of "|"-separated fields. A METHOD record with at
            // least four fields gives "third: fourth", so "METHOD|a|Name|Found" shows "Name:
            // Found".
            for (String line : result.details.split("\n")) {
                // The bar is escaped because split takes a regular expression, in which a bare "|"
                // is alternation.
                String[] parts = line.split("\\|");
                if (parts[0].equals("METHOD") && parts.length >= 4) {
                    // A newline goes only between entries, never before the first.
                    text.append(text.length() > 0 ? "\n" : "").append(parts[2]).append(": ").append(parts[3]);
                }
            }
        }
        // Variant 2 falls back to the description when no METHOD record was found. Every other
        // variant shows the details text unchanged.
        String shown = variant == 2 ? (text.length() > 0 ? text.toString() : result.description) : result.details;
        Texts.text(shown, Paddings.padding(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), 12),
                Theme.colors(composer).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                Theme.typography(composer).bodySmall, composer, 0, 0, 131066);
    }
}
