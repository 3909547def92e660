package com.studio.duckdetector;

/**
 * Draws its content and then a translucent accent overlay across the whole area.
 */
public final class DuckAnimator extends BaseHandler implements DrawHandler {

    public final InteractionSource holder;
    public boolean animating;
    public boolean primaryAccent;
    public boolean secondaryAccent;

    public DuckAnimator(InteractionSource holder) {
        this.holder = holder;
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

        DrawScope accentSurface = frameCtx.type;

        // Animating takes precedence over both accent flags, giving alpha 0.3; otherwise either
        // flag alone gives 0.1, and with no flag set nothing is drawn over the content.
        if (animating) {   // stronger overlay
            // The rectangle starts at offset 0 and takes the surface's full size, so it covers the
            // whole area.
            accentSurface.drawRect(
                    frameCtx,
                    Colors.withAlpha(
                            0.3f,
                            Colors.BLACK
                    ),
                    0L,
                    accentSurface.getSize(),
                    122
            );
        } else {
            // faint overlay when either accent flag is set
            if (primaryAccent || secondaryAccent) {
                accentSurface.drawRect(
                        frameCtx,
                        Colors.withAlpha(
                                0.1f,
                                Colors.BLACK
                        ),
                        0L,
                        accentSurface.getSize(),
                        122
                );
            }
        }
    }

}
