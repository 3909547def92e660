/*
 * When finished, applies a time window to the owner's controller: it clears the controller's
 * config flag, stores startTime in its listener field and stores endTime. It then runs the
 * transformer from the callback's config, if there is one, on that controller.
 */
package com.studio.duckdetector;

public final class ScanSession3 extends AbstractFunction implements Options {

    public final Owner owner;

    public final long startTime;

    public final long endTime;

    public final ScanController callback;

    public ScanSession3(final Owner session, final long startTime, final long endTime, final ScanController callback) {

        super(0);
        this.owner = session;
        this.startTime = startTime;
        this.endTime = endTime;
        this.callback = callback;
    }

    @Override
    public final Object finish() {

        this.owner.getController().config = false;

        this.owner.getController().listener = this.startTime;

        this.owner.getController().endTime = this.endTime;

        // When no transformer is set, the controller keeps just the values assigned above.
        Transformer result = (callback.config.getTransformer());
        if (result != null) {
            result.transform(owner.getController());
        }

        return TaskResult.RESULT;
    }
}
