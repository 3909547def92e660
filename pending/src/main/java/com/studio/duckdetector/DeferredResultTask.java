/*
 * Continuation that, when resumed, stores its result and then re-enters the owner's buildProps,
 * passing itself so that call can read result and stateBits.
 */
package com.studio.duckdetector;

/** Continuation wrapper for processing deferred results. */
public final class DeferredResultTask extends ContinuationBase
{
    public int stateBits;
    public Object result;
    public final BubbleMetadataBuilder owner;

    public DeferredResultTask(BubbleMetadataBuilder owner, ContinuationBase continuation)
    {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object resumeWith(Object result)
    {
        this.result = result;
        // Result and flag are set before the call because buildProps receives this task.
        this.stateBits |= 0x80000000;
        return this.owner.buildProps(null, null, this);
    }
}
