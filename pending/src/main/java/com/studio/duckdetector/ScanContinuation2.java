/*
 * Runs a one-argument callback whose behaviour is chosen by the int given at construction. A value
 * of 0 flags the shared OverlayState and refreshes its target. Any other value paints the node,
 * shifted by that state's offsets.
 */
package com.studio.duckdetector;

@SuppressWarnings("ALL")
public final class ScanContinuation2 extends AbstractFunction implements Transformer {
    /**
     * Selects the branch in transform: 0 takes the refresh path, and every other value takes the
     * painting path.
     */
    public final int attestationCertIndices;
    public final OverlayState errorMessage;

    public ScanContinuation2(
            final OverlayState errorMessage, final int attestationCertIndices
    ) {
        super(1);
        this.attestationCertIndices = attestationCertIndices;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Object transform(final Object argument) {
        switch (this.attestationCertIndices) {
            case 0:
                // Flags the owner and asks it to refresh.
                final CallbackEvent state = (CallbackEvent) argument;
                final OverlayState owner = this.errorMessage;
                // The flag is set before refresh() is called, so code run by refresh can already
                // see it.
                owner.updateRequested = true;
                ((RefreshTarget) owner.errorMessage).refresh();
                return VoidResult.INSTANCE;
            default:
                // Paints the node shifted by the owner's offset, restoring the canvas afterwards.
                final DrawableNode node = (DrawableNode) argument;
                final OverlayState drawOwner = this.errorMessage;
                final NodePainter painter = drawOwner.attestationCertIndex;
                final float offsetX = drawOwner.offsetX;
                final float offsetY = drawOwner.offsetY;
                final CanvasContext context = node.getDrawContext();
                // Captured before the save so the finally block can pass it back to
                // DrawStateHelper.restore.
                final long previousSize = context.getSize();
                context.getCanvas().save();
                try {
                    ((TranslateTransform) context.transformHandle).translate(offsetX, offsetY, 0L);
                    painter.paint(node);
                } finally {
                    // Sits in finally so the restore still runs if translate or paint throws,
                    // keeping it paired with the save above.
                    DrawStateHelper.restore(context, previousSize);
                }
                return VoidResult.INSTANCE;
        }
    }
}
