package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The settings page's network section and its rows, as SettingsScreenContent calls them: the
 * section is a card whose body is DuckDetectorContent (a header, SettingsScreenContent type 1 on a
 * tinted surface, the cache note) and whose restart block is SettingsScreenContent type 0.
 */
public final class SettingsComponents {
    private SettingsComponents() {
    }

    /** The card with the network switch, the proxy switch and the language row. */
    public static void networkSettingsSection(boolean networkEnabled, Function1 onNetworkChange, boolean useProxy,
            Function1 onProxyChange, String languageCode, Function0 onLanguageClick, Composer composer, int changed) {
        // The restart group lets this card recompose on its own. Its key must stay unique to this
        // call site.
        composer.startRestartGroup(-1208373742);
        // The card's body is the first commit's DuckDetectorContent: the header, these rows
        // (SettingsScreenContent) on a tinted surface, and the cache note.
        Cards.card(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), Theme.shapes(composer).large,
                ButtonDefaults.cardColors(Theme.colors(composer).surfaceVariant, composer), null,
                ComposableLambdas.remember(-1510924917, new DuckDetectorContent(networkEnabled, onNetworkChange, useProxy,
                        onProxyChange, languageCode, onLanguageClick), composer), composer, 0, 0);
        // A null scope means nothing read here can change. Otherwise the scope reruns the card
        // through SettingsScreenContent.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block must carry every argument and changed, so a rerun draws the same card.
            scope.block = new SettingsScreenContent(networkEnabled, onNetworkChange, useProxy, onProxyChange, languageCode,
                    onLanguageClick, changed);
        }
    }

    /**
     * A row with an icon, a title over a description, and a switch that hands the new value to
     * onCheckedChange; while not enabled the switch does not react and the texts are dimmed.
     * Default bit 32 leaves enabled at true.
     */
    public static void settingSwitch(VectorIcon icon, String title, String description, boolean checked,
            Function1 onCheckedChange, boolean enabled, Composer composer, int changed, int defaults) {
        // Bit 32 means the caller left enabled out, so the row counts as enabled whatever value
        // arrived.
        boolean on = enabled || (defaults & 32) != 0;
        ColorScheme colors = Theme.colors(composer);
        BaseModifier base = BaseModifier.INSTANCE;
        Layouts.row(Paddings.padding(SizeModifiers.fillMaxWidth(base, 1.0F), 14, 12), Arrangements.START, Callback2.CenterVertically,
                (Function2) (c, ch) -> {
                    // Alpha 0.38 is the dimming for disabled content. The icon and both texts use
                    // it.
                    long tint = on ? colors.primary : Colors.withAlpha(0.38F, colors.onSurfaceVariant);
                    IconViews.icon(icon, null, SizeModifiers.size(base, 22), tint, composer, 0, 0);
                    Spacers.spacer(composer, SizeModifiers.width(base, 12));
                    // Weight 1 gives the texts the width left over by the icon and the switch.
                    Layouts.column(new WeightModifier(1.0F, true), Arrangements.TOP, Callback2.Start, (Function2) (c1, ch1) -> {
                        Typography type = Theme.typography(composer);
                        Texts.text(title, null, on ? colors.onSurface : Colors.withAlpha(0.38F, colors.onSurface), 0L, null,
                                FontWeight.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0, type.titleSmall, composer, 0, 0, 0);
                        Texts.text(description, null, on ? colors.onSurfaceVariant : Colors.withAlpha(0.38F, colors.onSurfaceVariant),
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.bodySmall, composer, 0, 0, 0);
                        return Unit.INSTANCE;
                    }, composer);
                    Spacers.spacer(composer, SizeModifiers.width(base, 8));
                    // on is passed as the switch's enabled flag, so a disabled switch ignores taps
                    // but still shows checked.
                    Switches.toggle(checked, onCheckedChange, null, on, null, composer, 0, 0);
                    return Unit.INSTANCE;
                }, composer);
    }

    /** A tappable row with an icon, a title and the current value below it. */
    public static void settingItem(VectorIcon icon, String title, String value, Function0 onClick, Composer composer, int changed) {
        ColorScheme colors = Theme.colors(composer);
        BaseModifier base = BaseModifier.INSTANCE;
        // clickable comes before the padding, so the padded area is part of the tap target.
        UiModifier row = ClickModifiers.clickable(SizeModifiers.fillMaxWidth(base, 1.0F), true, null, onClick, 0);
        Layouts.row(Paddings.padding(row, 14, 12), Arrangements.START, Callback2.CenterVertically, (Function2) (c, ch) -> {
            IconViews.icon(icon, null, SizeModifiers.size(base, 22), colors.primary, composer, 0, 0);
            Spacers.spacer(composer, SizeModifiers.width(base, 12));
            Layouts.column(new WeightModifier(1.0F, true), Arrangements.TOP, Callback2.Start, (Function2) (c1, ch1) -> {
                Typography type = Theme.typography(composer);
                Texts.text(title, null, colors.onSurface, 0L, null, FontWeight.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0,
                        type.titleSmall, composer, 0, 0, 0);
                Texts.text(value, null, colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.bodySmall,
                        composer, 0, 0, 0);
                return Unit.INSTANCE;
            }, composer);
            return Unit.INSTANCE;
        }, composer);
    }
}
