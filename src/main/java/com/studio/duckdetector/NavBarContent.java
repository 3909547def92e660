/*
 * Draws the nav bar's two buttons in a padded row and builds their icons lazily. invoke lays out
 * the row, and inside it getHome and getSettings return vectors kept in static caches, so later
 * compositions reuse the same objects. Each button is highlighted by comparing screen with one
 * section. Each also gets a ScreenRouter around the shared navigator, with index 0 for home and 1
 * for settings.
 */
package com.studio.duckdetector;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The content of the floating nav bar (ComposeScreens.buildDuckScreen): a row with one round
 * button per screen, the current one highlighted; a tap hands that screen to the navigator. The
 * variant is the first commit's lambda index (7).
 */
public final class NavBarContent implements Function2 {
    /**
     * Null until getHome first runs; because it is static, every instance shares it.
     */
    public static VectorIcon homeCache;
    public static VectorIcon settingsCache;

    public final int variant;
    public final SectionViews screen;
    public final Function1 navigator;

    public NavBarContent(int variant, SectionViews screen, Function1 navigator) {
        this.variant = variant;
        this.screen = screen;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Padding of 6 on all sides, 4 between buttons, and children centred vertically; home is
        // emitted first, so it comes before settings.
        Layouts.row(Paddings.padding(BaseModifier.INSTANCE, 6), Arrangements.spacedBy(4), Callback2.CenterVertically,
                (Function2) (c, flags) -> {
                    // Highlighted only when screen is Main; a screen that is neither Main nor
                    // Settings leaves both buttons plain.
                    ComposeScreens.applySurfaceColors(getHome(), screen == SectionViews.Main, new ScreenRouter(navigator, 0), composer, 0);
                    ComposeScreens.applySurfaceColors(getSettings(), screen == SectionViews.Settings, new ScreenRouter(navigator, 1), composer, 0);
                    return Unit.INSTANCE;
                }, composer);
        return Unit.INSTANCE;
    }

    /** Material's Filled.Home, built once like the first commit's icons. */
    public static VectorIcon getHome() {
        // Later calls return the first build without tracing the path again.
        if (homeCache != null) {
            return homeCache;
        }
        VectorBuilder builder = new VectorBuilder("Filled.Home", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        PathBuilder path = new PathBuilder(0);
        // Traced: (10, 20) up to (10, 14), right to (14, 14), down to (14, 20), which leaves the
        // door unfilled; then (19, 20), (19, 12), the eave at (22, 12), the peak (12, 3), (2, 12),
        // (5, 12), (5, 20), and close back to (10, 20).
        path.moveTo(10.0F, 20.0F);
        path.verticalLineToRelative(-6.0F);
        path.horizontalLineToRelative(4.0F);
        path.verticalLineToRelative(6.0F);
        path.horizontalLineToRelative(5.0F);
        path.verticalLineToRelative(-8.0F);
        path.horizontalLineToRelative(3.0F);
        path.lineTo(12.0F, 3.0F);
        path.lineTo(2.0F, 12.0F);
        path.horizontalLineToRelative(3.0F);
        path.verticalLineToRelative(8.0F);
        path.close();
        VectorBuilder.addPath(builder, (ArrayList) path.nodes, VectorBuilder.NON_ZERO, new SolidFill(Colors.BLACK));
        // Stored before returning so the next call takes the early exit above.
        homeCache = builder.build();
        return homeCache;
    }

    /** Material's Filled.Settings (a gear with a round hole), built once like the first commit's icons. */
    public static VectorIcon getSettings() {
        if (settingsCache != null) {
            return settingsCache;
        }
        VectorBuilder builder = new VectorBuilder("Filled.Settings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        PathBuilder path = new PathBuilder(0);
        // The gear outline starts at (19.14, 12.94); the two curves reach (19.13, 11.06), and the
        // relative line adds (2.03, -1.58), giving (21.16, 9.48).
        path.moveTo(19.14F, 12.94F);
        path.curveToRelative(0.04F, -0.3F, 0.06F, -0.61F, 0.06F, -0.94F);
        path.curveToRelative(0.0F, -0.32F, -0.02F, -0.64F, -0.07F, -0.94F);
        path.lineToRelative(2.03F, -1.58F);
        path.curveToRelative(0.18F, -0.14F, 0.23F, -0.41F, 0.12F, -0.61F);
        path.lineToRelative(-1.92F, -3.32F);
        path.curveToRelative(-0.12F, -0.22F, -0.37F, -0.29F, -0.59F, -0.22F);
        path.lineToRelative(-2.39F, 0.96F);
        path.curveToRelative(-0.5F, -0.38F, -1.03F, -0.7F, -1.62F, -0.94F);
        path.lineTo(14.4F, 2.81F);
        path.curveToRelative(-0.04F, -0.24F, -0.24F, -0.41F, -0.48F, -0.41F);
        path.horizontalLineToRelative(-3.84F);
        path.curveToRelative(-0.24F, 0.0F, -0.43F, 0.17F, -0.47F, 0.41F);
        path.lineTo(9.25F, 5.35F);
        path.curveTo(8.66F, 5.59F, 8.12F, 5.92F, 7.63F, 6.29F);
        path.lineTo(5.24F, 5.33F);
        path.curveToRelative(-0.22F, -0.08F, -0.47F, 0.0F, -0.59F, 0.22F);
        path.lineTo(2.74F, 8.87F);
        path.curveTo(2.62F, 9.08F, 2.66F, 9.34F, 2.86F, 9.48F);
        path.lineToRelative(2.03F, 1.58F);
        path.curveTo(4.84F, 11.36F, 4.8F, 11.69F, 4.8F, 12.0F);
        path.reflectiveCurveToRelative(0.02F, 0.64F, 0.07F, 0.94F);
        path.lineToRelative(-2.03F, 1.58F);
        path.curveToRelative(-0.18F, 0.14F, -0.23F, 0.41F, -0.12F, 0.61F);
        path.lineToRelative(1.92F, 3.32F);
        path.curveToRelative(0.12F, 0.22F, 0.37F, 0.29F, 0.59F, 0.22F);
        path.lineToRelative(2.39F, -0.96F);
        path.curveToRelative(0.5F, 0.38F, 1.03F, 0.7F, 1.62F, 0.94F);
        path.lineToRelative(0.36F, 2.54F);
        path.curveToRelative(0.05F, 0.24F, 0.24F, 0.41F, 0.48F, 0.41F);
        path.horizontalLineToRelative(3.84F);
        path.curveToRelative(0.24F, 0.0F, 0.44F, -0.17F, 0.47F, -0.41F);
        path.lineToRelative(0.36F, -2.54F);
        path.curveToRelative(0.59F, -0.24F, 1.13F, -0.56F, 1.62F, -0.94F);
        path.lineToRelative(2.39F, 0.96F);
        path.curveToRelative(0.22F, 0.08F, 0.47F, 0.0F, 0.59F, -0.22F);
        path.lineToRelative(1.92F, -3.32F);
        path.curveToRelative(0.12F, -0.22F, 0.07F, -0.47F, -0.12F, -0.61F);
        path.lineTo(19.14F, 12.94F);
        path.close();
        // Second subpath, a circle of radius 3.6 around (12, 12): from (12, 15.6) the curves pass
        // (8.4, 12), (12, 8.4) and (15.6, 12) and return to (12, 15.6).
        path.moveTo(12.0F, 15.6F);
        path.curveToRelative(-1.98F, 0.0F, -3.6F, -1.62F, -3.6F, -3.6F);
        path.reflectiveCurveToRelative(1.62F, -3.6F, 3.6F, -3.6F);
        path.reflectiveCurveToRelative(3.6F, 1.62F, 3.6F, 3.6F);
        path.reflectiveCurveTo(13.98F, 15.6F, 12.0F, 15.6F);
        path.close();
        // Both subpaths go into one path, filled under the non-zero rule.
        VectorBuilder.addPath(builder, (ArrayList) path.nodes, VectorBuilder.NON_ZERO, new SolidFill(Colors.BLACK));
        settingsCache = builder.build();
        return settingsCache;
    }
}
