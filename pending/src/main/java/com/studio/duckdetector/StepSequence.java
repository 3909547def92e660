/*
 * Calls listener.onFinish once for each unit of the count that drawContext reports for index 0;
 * DEFAULT passes 1, 0 and 2 to ResultBase.
 */
package com.studio.duckdetector;

public final class StepSequence extends ResultBase {
    public static final StepSequence DEFAULT = new StepSequence(1, 0, 2);

    @Override
    public final void handle(DrawContext drawContext, DetectorListener listener, Layer layer, ParseRequest parseRequest, Matrix matrix) {
        int count = drawContext.attestationExtensionCount(0);
        // A zero or negative count fires nothing.
        for (int i = 0; i < count; i++) listener.onFinish();
    }

    public StepSequence(int branches, int bufSize, int stride) {
        super(branches, bufSize, stride);
    }
}
