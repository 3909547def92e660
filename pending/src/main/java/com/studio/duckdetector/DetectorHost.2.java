/*
 * Wraps a ResultListener as a DialogBase that is always active, converting each incoming event or
 * message with StateMapper.toResult before handing it on. Events are dispatched through
 * DispatchHelper to the intercepted listener, while messages call onResult directly.
 */
package com.studio.duckdetector;

public class DetectorHost extends DialogBase implements SelfReturning {
    public final ResultListener host;

    public DetectorHost(ResultListener host, HanTestCallback hangUpTimer) {
        super(hangUpTimer, true);
        this.host = host;
    }

    @Override
    public final SelfReturning next() {
        ResultListener l = host;
        // Returns null when the wrapped listener is not itself SelfReturning.
        if (!(l instanceof SelfReturning)) {
            return null;
        }
        return (SelfReturning) l;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public void onEvent(Object event) {
        DispatchHelper.dispatchResult(CoroutineSupport.intercepted(host),
                StateMapper.toResult(event));
    }

    @Override
    public void onMessage(Object message) {
        host.onResult(StateMapper.toResult(message));
    }
}
