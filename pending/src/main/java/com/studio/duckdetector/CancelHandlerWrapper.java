/*
 * Pairs a kind tag with one handle, and only toString reads the tag: kind 0 prints the
 * Transformer's simple class name with this wrapper's hex address, and any other kind prints the
 * Disposer.
 */
package com.studio.duckdetector;

public final class CancelHandlerWrapper implements CancelCallback {
    public final int kind;
    public final Object handle;

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "CancelHandler.UserSupplied[" + ((Transformer) this.handle).getClass().getSimpleName() + '@' + DebugStrings.hexAddress(this) + ']';
            default:
                return "DisposeOnCancel[" + (Disposer) this.handle + ']';
        }
    }

    public CancelHandlerWrapper(int i, Object obj) {
        this.kind = i;
        this.handle = obj;
    }
}
