package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of a tip card: draws it again with the same arguments and flags.
 */
public final class CardRestart implements Function2 {
    public final VectorIcon icon;
    public final String title;
    public final String detail;
    public final long accentColor;
    public final boolean active;
    public final Function1 onClick;
    public final int changed;

    public CardRestart(VectorIcon icon, String title, String detail, long accentColor, boolean active, Function1 onClick, int changed) {
        this.icon = icon;
        this.title = title;
        this.detail = detail;
        this.accentColor = accentColor;
        this.active = active;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Painter.detectionCard(icon, title, detail, accentColor, active, onClick, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
