package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResumableTask4
        implements Function2 {
    // Selects which of the two bodies invoke() runs.
    public final int kind;
    public final IndexedProvider owner;
    public final int resultCode;
    public final Object payload;

    public ResumableTask4(final int resultCode, final IndexedProvider owner, final Object payload) {
        this.kind = 0;
        this.owner = owner;
        this.resultCode = resultCode;
        this.payload = payload;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                final int n = (int)o2;
                if (((Composer)o).shouldExecute(n & 0x1, (n & 0x3) != 0x2)) {
                    this.owner.item(this.resultCode, this.payload, (Composer)o, 0);
                } else {
                    ((Composer)o).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ((Integer)o2).getClass();
                this.owner.item(this.resultCode, this.payload, (Composer)o, Composer.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    public ResumableTask4(final IndexedProvider owner, final int resultCode, final Object payload, final int marker) {
        this.kind = 1;
        this.owner = owner;
        this.resultCode = resultCode;
        this.payload = payload;
    }
}
