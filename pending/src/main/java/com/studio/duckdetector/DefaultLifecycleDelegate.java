/*
 * Forwards each detected attachment straight to the delegate Transformer. It reports suppression
 * as always off, and its debug state simply reflects the public registered flag.
 */
package com.studio.duckdetector;

public final class DefaultLifecycleDelegate extends BaseAdapter implements DetectionListener {

    public boolean registered;
    public Transformer delegate;

    @Override
    public final boolean isSuppressed() {
        return false;
    }

    @Override
    public final void onDetected(Attachment attachment) {
        delegate.process(attachment);
    }

    @Override
    public final boolean isDebug() {
        return registered;
    }
}
