/*
 * Handles a step by taking the ListHolder at index 0 of the context. If the stack's transaction
 * has a pool for it, the step pops the stack's last list entry into attestationCertIndices and
 * then releases that holder from the transaction.
 */
package com.studio.duckdetector;

import java.util.ArrayList;

public final class StackRecycler extends ResultBase {
    public static final StackRecycler attestationExtensionCount = new StackRecycler(0, 1, 1);

    public StackRecycler(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void handle(DrawContext drawContext, ProbeSource probeSource, DetectionSink detectionSink, ProbeRunner2 verificationStack, Matrix matrix) {
        ListHolder decoded = (ListHolder) drawContext.holderAt(0);
        Transaction transaction = verificationStack.context;

        if (transaction != null && (Cancellable2) transaction.getPool(decoded) != null) {
            ArrayList arrayList = verificationStack.apply;
            if (arrayList != null) {
                // The list must not be empty here: on an empty list, size() - 1 is -1 and remove
                // throws IndexOutOfBoundsException.
                Object remove = arrayList.remove(arrayList.size() - 1);
                if (((RequestPool) remove) != null) {
                    verificationStack.attestationCertIndices = (RequestPool) remove;
                }
            }
            // The release runs whenever a pool was found, even when the list is null and nothing
            // was popped.
            transaction.release(decoded);
        }
    }
}
