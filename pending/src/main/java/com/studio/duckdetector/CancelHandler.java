/*
 * Forwards to a PositionListener chosen by state index, then supplies Holder.value. Index 0 calls
 * the listener's getValue, and any other index calls onCancel.
 */
package com.studio.duckdetector;

public final class CancelHandler implements ValueSupplier2 {
    public final PositionListener target;
    public final int stateIndex;

    public CancelHandler(PositionListener target1, int stateIndex) {
        this.stateIndex = stateIndex;
        target = target1;
    }

    @Override
    public final Object getValue() {
        switch (stateIndex) {
            case 0:
                target.getValue();
                break;
            default:
                target.onCancel();
                break;
        }
        // Whatever the listener call yields is discarded, so callers always receive Holder.value.
        return Holder.value;
    }
}
