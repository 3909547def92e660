/*
 * Wraps a call to the owner's item method for one fixed index and key as a function of a composer
 * and an integer flag word; the constructor used fixes which of two invoke paths runs.
 */
package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResumableTask4
        implements Function2 {
    // Selects which of the two bodies invoke() runs.
    public final int kind;
    public final IndexedProvider owner;
    public final int index;
    public final Object key;

    /**
     * Sets kind 0, so invoke calls item only when the incoming flags allow it.
     */
    public ResumableTask4(final int index, final IndexedProvider owner, final Object key) {
        this.kind = 0;
        this.owner = owner;
        this.index = index;
        this.key = key;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        switch (this.kind) {
            case 0: {
                final int n = (int)changed;
                // The second argument is whether bits 0–1 differ from 2: changed 2 gives false,
                // while 3 gives true.
                if (((Composer)composer).shouldExecute(n & 0x1, (n & 0x3) != 0x2)) {
                    this.owner.item(this.index, this.key, (Composer)composer, 0);
                } else {
                    ((Composer)composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ((Integer)changed).getClass();
                // The incoming flags are not forwarded; the value built from 1 is passed instead.
                this.owner.item(this.index, this.key, (Composer)composer, Composer.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets kind 1, the path that calls item without checking the flags.
     */
    public ResumableTask4(final IndexedProvider owner, final int index, final Object key, final int marker) {
        this.kind = 1;
        this.owner = owner;
        this.index = index;
        this.key = key;
    }
}
