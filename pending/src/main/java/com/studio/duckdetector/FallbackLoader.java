/*
 * Connects a cancellable node to a TaskController in both directions: handle reports the owning
 * node's cancellation to the delegate, and dispatchError forwards a child's failure to the owner
 * in the inherited LambdaWrapper field. The same LambdaWrapper field is also returned as this
 * link's parent.
 */
package com.studio.duckdetector;

public final class FallbackLoader extends CancellingNode implements ChildLink {
    public final TaskController delegate;

    @Override
    public final void handle(Throwable error) {
        TaskController owner;
        if (LambdaWrapper == null) {
            owner = null;
        } else {
            owner = LambdaWrapper;
        }
        delegate.parentCancelled(
                owner
        );
    }

    @Override
    public final Task getParent() {
        TaskController owner = LambdaWrapper;
        return owner;
    }

    @Override
    public final boolean isCancelable() {
        return true;
    }

    @Override
    public final boolean dispatchError(Throwable throwable) {
        TaskController owner;
        if (LambdaWrapper == null) {
            owner = null;
        } else {
            owner = LambdaWrapper;
        }
        // LambdaWrapper must be set before this call, because here the owner is dereferenced
        // directly, whereas handle passes a null owner through.
        return owner.childCancelled(
                throwable
        );
    }

    public FallbackLoader(TaskController delegate) {
        this.delegate = delegate;
    }
}
