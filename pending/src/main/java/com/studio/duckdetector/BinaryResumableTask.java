/*
 * Adapts a two-argument resume call into one AnchorContentViews.renderAnchorContent call, passing
 * the four stored objects, the first argument cast to Action, and flags derived from the stored
 * ints, then returns UnitValue.INSTANCE.
 */
package com.studio.duckdetector;

public final class BinaryResumableTask
        extends AbstractFunction
        implements BinaryFunction {
    public final ContentModel completion;
    public final ValueSupplier2 scope;
    public final AnchorView receiver;
    public final ArgumentList context;
    public final int argCount;
    public final int flags;

    public BinaryResumableTask(ContentModel completion,
            ValueSupplier2 scope,
            AnchorView receiver,
            ArgumentList context,
            int argCount, int flags) {
        super(2);
        this.completion = completion;
        this.scope = scope;
        this.receiver = receiver;
        this.context = context;
        this.argCount = argCount;
        this.flags = flags;
    }

    @Override
    public final Object resume(Object value, Object argument) {
        // The second argument is never read, and a first argument that is not an Action throws
        // ClassCastException.
        Action action = (Action) value;
        // The lowest bit is always set before updateChangedFlags, so argCount 4 passes 5.
        int changedFlags = RecomposeFlags.updateChangedFlags(argCount
                | 1);
        int defaultFlags = this.flags;
        AnchorContentViews.renderAnchorContent(completion,
                scope, receiver, context, action, changedFlags, defaultFlags);
        return UnitValue.INSTANCE;
    }
}
