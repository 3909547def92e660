package com.studio.duckdetector;

import java.util.ArrayList;

public final class ScanSession implements BinaryFunction {
    public final ArrayList entries;
    public final boolean enabled;
    public final boolean visible;
    public final boolean locked;
    public final int count;

    public ScanSession(
            ArrayList entries,
            boolean enabled,
            boolean visible,
            boolean locked,
            int count
    ) {
        this.entries = entries;
        this.enabled = enabled;
        this.visible = visible;
        this.locked = locked;
        this.count = count;
    }

    @Override
    public final Object apply(Object input, Object index) {
        // The first argument must be a Payload3 and the second an Integer, otherwise the casts
        // throw ClassCastException.
        Payload3 payload = (Payload3) input;
        int idx = (Integer) index;

        // the lowest flag bit is forced on before the flags are passed along
        int number = ChangedFlags.update(count | 1);

        ScanViews.showEntries(
                entries,
                enabled,
                visible,
                locked,
                payload,
                number
        );

        // The result carries no data; callers get the shared UnitValue instance every time.
        return UnitValue.INSTANCE;
    }

}
