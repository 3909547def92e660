package com.studio.duckdetector;

// mode 0 maps the value and records the result in SyncHolder; other modes map a Long
public final class SuspendMapper implements Transformer {

    public final int state;

    public final Transformer target;

    public SuspendMapper(Transformer delegate, int mode) {
        this.state = mode;
        this.target = delegate;
    }

    @Override
    public final Object transform(Object result) {
        // Any nonzero mode takes the Long path.
        switch (state) {
            case 0: {
                SuspendResult transformed =
                    (SuspendResult) target.transform((ValueBox) result);
                // update the shared SyncHolder state under its lock
                synchronized (SyncHolder.monitor) {
                    SyncHolder.state = SyncHolder.state.withResult(transformed.receiver());
                }
                return transformed;
            }
            default: {
                Transformer transformer = target;
                Long value = (Long) result;
                // Forces a NullPointerException on a null Long before delegating.
                value.getClass();
                return transformer.transform(value);
            }
        }
    }
}
