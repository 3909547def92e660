package com.studio.duckdetector;

/**
 * The summary card after a scan (DetectionStatusPresenter shows it): the verdict's icon, title and
 * description (ScanScreenContent classId 1) on a card tinted with the verdict's colour.
 */
public final class StatusCard {
    private StatusCard() {
    }

    /** The verdict's colour, as the live-update notification has it: green, orange, red. */
    static StatusColors colors(int status) {
        // Status 3 and above is red, 2 is orange, and anything lower, including 0 and negatives,
        // is green.
        int color = status >= 3 ? DetectionNotifier.COLOR_RED : status == 2 ? DetectionNotifier.COLOR_ORANGE : DetectionNotifier.COLOR_GREEN;
        // Masking widens the ARGB int without sign extension. With alpha 0xFF the int is negative,
        // and a plain widening would set the upper 32 bits.
        long accent = Colors.of(color & 0xFFFFFFFFL);
        // Accent and text colour are the same value.
        return new StatusColors(accent, accent);
    }

    static VectorIcon icon(int status) {
        return status >= 3 ? StatusIcons.error() : status == 2 ? StatusIcons.warning() : StatusIcons.checkCircle();
    }

    public static void show(int status, String title, String description, UiModifier modifier, Composer composer, int changed) {
        StatusColors style = colors(status);
        // The icon at its full size: animations jump to their end here.
        Property scale = () -> 1.0F;
        // A null modifier falls back to the base modifier.
        Cards.card(SizeModifiers.fillMaxWidth(modifier == null ? BaseModifier.INSTANCE : modifier, 1.0F),
                ((ShapeSet) composer.consume(ThemeLocals.shapes)).large,
                ButtonDefaults.cardColors(Colors.withAlpha(0.12F, style.color), composer), null,
                ComposableLambdas.remember(0, new ScanScreenContent(StatusCard.icon(status), style, title, description, scale), composer),
                composer, 0, 0);
    }
}
