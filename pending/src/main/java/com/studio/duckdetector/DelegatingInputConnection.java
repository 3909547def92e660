/*
 * Forwards the two handwriting gesture calls to the delegate inherited from
 * InputConnectionWrapperBase, and does nothing when that delegate is null.
 */
package com.studio.duckdetector;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class DelegatingInputConnection extends InputConnectionWrapperBase
{
    public DelegatingInputConnection(final TargetInputConnection target, final ConnectionConfig config) {
        super(target, config);
    }
    
    @Override
    public final void performHandwritingGesture(final HandwritingGesture gesture, final Executor executor, final IntConsumer consumer) {
        // The field is read once into a local, so the null check and the call use the same
        // reference even if the field changes in between.
        final TargetInputConnection delegate = this.delegate;
        if (delegate != null) {
            delegate.performHandwritingGesture(gesture, executor, consumer);
        }
    }
    
    @Override
    public final boolean previewHandwritingGesture(final PreviewableHandwritingGesture gesture, final CancellationSignal cancellationSignal) {
        final TargetInputConnection delegate = this.delegate;
        // With no delegate this returns false, so the preview counts as not handled.
        return delegate != null && delegate.previewHandwritingGesture(gesture, cancellationSignal);
    }
}
