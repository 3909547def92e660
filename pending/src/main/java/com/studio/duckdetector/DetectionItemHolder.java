/*
 * Wraps a FocusTarget and exposes that target's attestationExtensionCount adapter as the holder's
 * value.
 */
package com.studio.duckdetector;

public final class DetectionItemHolder extends AbstractHolder {
    public final FocusTarget target;
    
    public DetectionItemHolder(FocusTarget target) {
        this.target = target;
    }
    
    @Override
    public final BaseAdapter getValue() {
        return target.attestationExtensionCount;
    }
    
    @Override
    public final boolean equals(Object obj) {
        return obj == this;  // 引用相等
    }
    
    @Override
    public final int hashCode() {
        // Equal holders are always the same object, so hashing the adapter keeps the hashes of
        // equal holders equal.
        return target.attestationExtensionCount.hashCode();
    }
    
    @Override
    public final void onEvent(BaseAdapter event) {
        ResultData data = (ResultData) event;
    }
}
