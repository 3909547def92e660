package com.studio.duckdetector;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of a composable that takes a list and three flags. The first commit holds no body
 * of that shape under a name that this could be joined to (ListTraversal's renderers take two
 * flags), so it is UnidentifiedComposables.entryList, which draws nothing; nothing in the first
 * commit constructs this block.
 */
public final class ScanSession implements Function2 {
    public final ArrayList entries;
    public final boolean enabled;
    public final boolean visible;
    public final boolean locked;
    public final int changed;

    public ScanSession(
            ArrayList entries,
            boolean enabled,
            boolean visible,
            boolean locked,
            int changed
    ) {
        this.entries = entries;
        this.enabled = enabled;
        this.visible = visible;
        this.locked = locked;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object input, Object changedArg) {
        // The first argument must be a Composer and the second an Integer, otherwise the casts
        // throw ClassCastException.
        Composer composer = (Composer) input;
        int changedValue = (Integer) changedArg;

        // the lowest flag bit is forced on before the flags are passed along
        int changedFlags = Composer.updateChangedFlags(changed | 1);

        UnidentifiedComposables.entryList(
                entries,
                enabled,
                visible,
                locked,
                composer,
                changedFlags
        );

        // The result carries no data; callers get the shared Unit instance every time.
        return Unit.INSTANCE;
    }

}
