/*
 * Passes each DetectorContext it receives straight to delegate, which must be set before onResult
 * is called.
 */
package com.studio.duckdetector;

public final class DeviceInfoCallback extends BaseHandler implements ResultCallback2 {
    public DetectorDelegate delegate;

    @Override
    public final void onResult(DetectorContext input) {
        delegate.handle(input);
    }
}
