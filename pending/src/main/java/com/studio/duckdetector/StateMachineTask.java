package com.studio.duckdetector;

/**
 * Holds the arguments for one deferred render call, chosen by mode, so it can run later through
 * dispatch without a closure.
 */
public final class StateMachineTask implements BinaryFunction {
    public final int mode;
    public final Object target;
    public final String tag;
    public final CborValue errorMessage;
    public final long timestamp;
    public final int offset;
    public final int length;

    public StateMachineTask(Object target, String tag, CborValue errorMessage, long timestamp, int offset, int length, int mode) {
        this.mode = mode;
        this.target = target;
        this.tag = tag;
        this.errorMessage = errorMessage;
        this.timestamp = timestamp;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object dispatch(Object receiver, Object changedFlags) {
        // mode 0 renders for a Config target, any other mode for a ScanContext target
        switch (mode) {
            case 0: {
                Config config = (Config) target;
                Action action = (Action) receiver;
                // Setting bit 0 of offset before updateFlags is identical in both branches, so
                // apply and refresh receive the same index for the same offset.
                int index = FlagUtils.updateFlags(offset | 1);
                ScanItemViews.apply(config, tag, errorMessage, timestamp, action, index, length);
                break;
            }
            // Any mode other than 0 lands here, so target must be a ScanContext and receiver an
            // Action or the casts throw ClassCastException.
            default: {
                ScanContext scanContext = (ScanContext) target;
                Action action = (Action) receiver;
                int index = FlagUtils.updateFlags(offset | 1);
                ScanItemViews.refresh(scanContext, tag, errorMessage, timestamp, action, index, length);
                break;
            }
        }
        // Always returns VoidResult.apply; the render call's own result is discarded.
        return VoidResult.apply;
    }
}
