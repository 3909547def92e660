package com.studio.duckdetector;

/**
 * Draws its content and then a translucent accent overlay across the whole area.
 */
public final class DuckAnimator extends BaseHandler implements DrawHandler {

    public final InteractionSource interactionSource;
    public boolean pressed;
    public boolean hovered;
    public boolean focused;

    public DuckAnimator(InteractionSource interactionSource) {
        this.interactionSource = interactionSource;
    }

    @Override
    public final void start() {
        TaskLauncher.launch(
                getScope(),
                null,
                new DetectorSuspendLambda2(this, null, 1),
                3);
    }

    @Override
    public final void onFrame(FrameContext frameCtx) {
        // Content is drawn before the overlay, so the translucent accent lies on top of it;
        // reversing the order would hide the tint under the content.
        frameCtx.drawContent();

        DrawScope drawScope = frameCtx.type;

        // Pressed takes precedence over hovered and focused, giving alpha 0.3; otherwise either
        // flag alone gives 0.1, and with no flag set nothing is drawn over the content.
        if (pressed) {   // stronger overlay
            // The rectangle starts at offset 0 and takes the surface's full size, so it covers the
            // whole area.
            drawScope.drawRect(
                    frameCtx,
                    Colors.withAlpha(
                            0.3f,
                            Colors.BLACK
                    ),
                    0L,
                    drawScope.getSize(),
                    122
            );
        } else {
            // faint overlay when hovered or focused is set
            if (hovered || focused) {
                drawScope.drawRect(
                        frameCtx,
                        Colors.withAlpha(
                                0.1f,
                                Colors.BLACK
                        ),
                        0L,
                        drawScope.getSize(),
                        122
                );
            }
        }
    }

}
