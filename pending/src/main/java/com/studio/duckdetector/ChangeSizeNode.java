package com.studio.duckdetector;

public final class ChangeSizeNode extends ContinuationBase {

    public final CacheTable owner;
    public MeasureSpec measureSpec;

    public int flags;

    public Object cachedValue;

    public ChangeSizeNode(CacheTable context, ResultListener listener) {
        super(listener);
        this.owner = context;
    }

    // Stores the result, marks the state as resumed and re-enters the owner's suspended call.
    @Override
    public final Object invokeSuspend(Object value) {
        this.cachedValue = value;
        // Sets the sign bit of flags; the lower bits are kept unchanged.
        this.flags = this.flags | 0x80000000;

        // Passes null as the first argument and this node as the continuation.
        return this.owner.resume(null, this);
    }
}
