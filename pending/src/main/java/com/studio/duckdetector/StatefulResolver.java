/*
 * Binds a DetectorContext and a fixed int selector into a function whose resolve() acts on that
 * context and then returns VoidResult.INSTANCE.
 */
package com.studio.duckdetector;

public final class StatefulResolver extends AbstractFunction implements Options {

    public final DetectorContext context;
    /**
     * Only 0 selects the refresh branch; every other value, negative included, selects the reset.
     */
    public final int state;

    public StatefulResolver(DetectorContext context, int state) {
        super(0);
        this.state = state;
        this.context = context;
    }

    @Override
    public final Object resolve() {
        // State 0 refreshes the context from its own values; any other state resets the linked context.
        switch (state) {
            case 0:
                // The key and value are read when the call runs.
                context.refresh(
                        context.currentKey,
                        context.currentValue);
                return VoidResult.INSTANCE;
            default:
                DetectorContext linked =
                        context.count01;
                // When count01 is null, nothing is reset.
                if (linked
                        != null) {
                    linked
                        .reset();
                }
                return VoidResult.INSTANCE;
        }
    }
}
