package com.studio.duckdetector;

import android.graphics.drawable.Icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of AlignmentToken.onIconLoaded: recomposes the icon with the same arguments.
 * Variant 0 is registered when the icon gave no drawable, 1 after it was drawn; both replay the
 * same call.
 */
public final class ScanRecordHolder implements Function2 {
    public final AlignmentToken owner;
    public final Icon icon;
    public final int changed;
    public final int variant;

    public ScanRecordHolder(AlignmentToken owner, Icon icon, int changed, int variant) {
        this.owner = owner;
        this.icon = icon;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The low bit is set in the changed flags so the replayed call recomposes instead of being
        // skipped.
        owner.onIconLoaded(icon, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
