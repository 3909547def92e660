package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of the floating nav bar (ComposeScreens.buildDuckScreen): it re-runs the bar
 * with the same screen, navigator and modifier. The variant is the first commit's lambda index.
 */
public final class NavBarRestart implements Function2 {
    public final SectionViews screen;
    public final Function1 navigator;
    public final UiModifier modifier;
    public final int changed;
    public final int variant;

    public NavBarRestart(SectionViews screen, Function1 navigator, UiModifier modifier, int changed, int variant) {
        this.screen = screen;
        this.navigator = navigator;
        this.modifier = modifier;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // changed | 1 sets bit 0, so the replayed bar runs its body instead of skipping.
        ComposeScreens.buildDuckScreen(screen, navigator, modifier, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
