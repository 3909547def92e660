/*
 * Wraps a DelegateNode, built from a RectSizeProvider and a HostCallback bound to this host, and
 * registers it through delegate. Detection callbacks are forwarded with the held ContextInfo to
 * DetectionDispatcher. Both isActive and isEnabled report false.
 */
package com.studio.duckdetector;

public final class DetectorHost extends BaseNode implements DetectionListener {

    public final DelegateNode delegateNode;
    public float factor;
    public BoxedValue boxedValue;
    public HostState state;
    public ContextInfo contextInfo;

    @Override
    public final boolean isActive() {
        return false;
    }

    public DetectorHost(float factor, BoxedValue boxedValue, ContextInfo contextInfo) {
        this.factor = factor;
        this.boxedValue = boxedValue;
        this.contextInfo = contextInfo;
        HostCallback callback = new HostCallback(5, this);
        DelegateNode mooNoCerror = new DelegateNode(new RectSizeProvider(), callback);
        delegate(mooNoCerror);
        delegateNode = mooNoCerror;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final void onDetected(Callback3 errorCallback) {
        DetectionDispatcher.dispatch(errorCallback, contextInfo);
    }
}
