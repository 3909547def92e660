/*
 * Continuation frame that records a resolved value and then hands itself to its ResolutionContext
 * to carry on.
 */
package com.studio.duckdetector;

public final class ResolvableValue extends ContinuationBase {
    public Object cachedValue;
    public final ResolutionContext context;
    public WaiterHandle listener;
    public int stateFlags;

    public ResolvableValue(ResolutionContext resolutionContext, ContinuationBase continuationBase) {
        super(continuationBase);
        this.context = resolutionContext;
    }

    @Override // com.studio.duckdetector.ContinuationBase
    public final Object resolve(Object obj) {
        this.cachedValue = obj;
        // Sets the sign bit as a marker while leaving any lower flag bits unchanged.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.context.resolveFor(this);
    }
}
