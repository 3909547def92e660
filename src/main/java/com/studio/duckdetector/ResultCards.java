package com.studio.duckdetector;

import android.content.res.Configuration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The System Properties check's card (DuckDetectorContentLambda in a card that a tap expands) and
 * its property analysis (DuckCheckScreen), with the counts read from the parsed details.
 */
public final class ResultCards {
    private ResultCards() {
    }

    /** The card for RootDetector(1)'s result: its details parsed into a ParsedContent. */
    public static void propertyCard(DetectorResult result, Composer composer) {
        // Starts false, so every card opens collapsed; only the toggle below flips it, and the
        // arrow's target follows.
        ValueSetter expanded = StateFactory.remember(composer, false);
        // Target is 180 when open and 0 when closed, so the arrow animates between the two instead
        // of jumping.
        Property rotation = FloatAnimations.animate((Boolean) expanded.getValue() ? 180.0F : 0.0F, null, "arrowRotation", composer, 0);
        ColorScheme colors = Theme.colors(composer);
        // Only the night bits of uiMode are compared, so dark follows the system night setting,
        // not the app theme.
        boolean dark = (composer.context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
        Function0 toggle = () -> {
            expanded.setValue(!(Boolean) expanded.getValue());
            return Unit.INSTANCE;
        };
        Cards.card(ClickModifiers.clickable(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), true, null, toggle, 0),
                Theme.shapes(composer).medium, ButtonDefaults.cardColors(colors.surfaceVariant, composer), null,
                new DuckDetectorContentLambda(PropertyContentParser.parse(result.details), StatusCard.colors(result.status).color,
                        colors.surface, result, dark, StatusCard.icon(result.status), expanded, rotation),
                composer, 0, 0);
    }

    /** The property analysis under the card's header: critical (flagged) and warning counts. */
    public static void details(ParsedContent content, long tint, long containerColor, int status, boolean dark, Composer composer,
            int changed) {
        // Any single danger item sets the flagged state (critical > 0). The total counts both
        // kinds, e.g. 2 danger and 3 warning items give 5.
        int critical = content.dangerItems.size();
        int warnings = content.warningItems.size();
        Surfaces.surface(SizeModifiers.fillMaxWidth(Paddings.padding(BaseModifier.INSTANCE, 0.0F, 0.0F, 0.0F, 8, 7), 1.0F),
                Shapes.rounded(12), Colors.withAlpha(0.5F, containerColor), 0L, 0.0F, 0.0F, null,
                new DuckCheckScreen(containerColor, critical + warnings, critical, warnings, tint, status, critical > 0, dark),
                composer, 0, 0);
    }
}
