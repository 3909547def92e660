/*
 * Records the value handed to a resumed scan continuation, marks its flags, and passes itself back
 * to ScanController.dispatch together with the stored completion controller.
 */
package com.studio.duckdetector;

public final class CoroutineStateMachine extends ContinuationBase {
    public final ScanController completion;
    public int flags;
    public ScanOwner owner;
    public Object result;
    public PendingResult pending;
    public ScopeHandler scope;
    public ScanController context;
    
    public CoroutineStateMachine(ScanController completion, ScanScope scanScope) {
        super(scanScope);
        this.completion = completion;
    }
    
    @Override  // com.studio.duckdetector.ContinuationBase
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORs in only the sign bit, so any bits already in flags are kept.
        this.flags |= 0x80000000;
        ScanController.dispatch(this.completion, null, this);
        // Returns the suspension marker whatever dispatch did.
        return SuspendMarker.COROUTINE_SUSPENDED;
    }
}
