package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The deep-detection rows of the TEE result (DeepDetectionData, from TeeContentParser): one line per
 * keystore probe, its method and state, then what it read; a DETECTED state in the error colour.
 * ScanOperation and BootFingerprintCheck call it and nothing constructs either yet.
 * The layout is chosen: the first commit holds no body for these rows.
 */
public final class DeepDetectionContent {
    private DeepDetectionContent() {
    }

    /** The caller's boolean has no reader in the first commit, so it changes nothing here. */
    public static void render(DeepDetectionData data, boolean flag, Composer composer, int changed) {
        // This overload uses the theme's onSurface colour as the tint.
        render(Theme.colors(composer).onSurface, data, flag, composer, changed);
    }

    /**
     * The rows with the other lines' method in the given colour (BootFingerprintCheck passes its
     * captured colour; the first commit holds no body that shows where it goes).
     */
    public static void render(long tint, DeepDetectionData data, boolean flag, Composer composer, int changed) {
        ColorScheme colors = Theme.colors(composer);
        Layouts.column(SizeModifiers.FILL_MAX_WIDTH, Arrangements.spacedBy(4), Callback2.Start, (Function2) (c, f) -> {
            // Each item gives a method-and-type line followed by its details line, in list order.
            // An empty list draws an empty column, and an element that is not a DeepDetectionItem
            // throws ClassCastException.
            for (Object o : data.items) {
                DeepDetectionItem item = (DeepDetectionItem) o;
                // This is an exact, case-sensitive match: only "DETECTED" takes the error colour,
                // and every other type, "OK" included, takes the tint.
                long color = item.type.equals("DETECTED") ? colors.error : tint;
                Texts.text(item.method + ": " + item.type, null, color, 0L, null, FontWeight.SEMI_BOLD, 0L, null, 0L, 0,
                        false, 0, 0, Theme.typography(composer).labelMedium, composer, 0, 0, 131066);
                Texts.text(item.details, null, colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        Theme.typography(composer).bodySmall, composer, 0, 0, 131066);
            }
            return Unit.INSTANCE;
        }, composer);
    }
}
