package com.studio.duckdetector;

/**
 * A status row of the native-check cards (DetectionScreen): the icon in the row's colour, then
 * the label.
 */
public final class StatusRows {
    private StatusRows() {
    }

    /**
     * changed is not read. The one color tints both icon and label.
     */
    public static void row(int changed, long color, Composer composer, VectorIcon icon, String label) {
        Layouts.row(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), Arrangements.START, Callback2.CenterVertically,
                (kotlin.jvm.functions.Function2) (c, f) -> {
                    IconViews.icon(icon, null, SizeModifiers.size(BaseModifier.INSTANCE, 18), color, composer, 432, 0);
                    Spacers.spacer(composer, SizeModifiers.width(BaseModifier.INSTANCE, 8));
                    Texts.text(label, null, color, 0L, null, FontWeight.MEDIUM, 0L, null, 0L, 0, false, 0, 0,
                            Theme.typography(composer).bodyMedium, composer, 0, 0, 131066);
                    return kotlin.Unit.INSTANCE;
                }, composer);
    }

    /** A flag's row: the warning icon in the warning colour while set, else the check mark in green. */
    static void flag(String label, boolean set, boolean dark, Composer composer) {
        // dark picks the brighter shade. A set flag takes the software-key orange, a clear one the
        // hardware-key green.
        row(6, set ? (dark ? StatusColors.softwareStrong : StatusColors.software) : (dark ? StatusColors.hardwareStrong
                : StatusColors.hardware), composer, set ? StatusIcons.warning() : StatusIcons.checkCircle(), label);
    }
}
