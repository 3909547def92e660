/*
 * Resumes a suspended call on the owner: it stores the resumed value, sets the sign bit of the
 * label, and re-enters the owner's dispatch with itself.
 */
package com.studio.duckdetector;

public final class SuspendContinuation extends ContinuationBase
{
    public final Dispatcher2 owner;
    public Object result;
    public int label;
    
    public SuspendContinuation(final Dispatcher2 owner, final ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatch((long)0, (long)0, this);
    }

}
