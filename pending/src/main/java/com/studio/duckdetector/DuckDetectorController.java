/*
 * Controller that routes scanning callbacks to a SetValue delegate, which it builds in its
 * constructor and attaches to itself. The delegate gets a PointerInputSuspendLambda bound to this
 * controller, and start and scan-result calls pass straight through to it. Incoming events only
 * update a boolean flag. The window length is computed on demand from the payload that
 * ScanRecordHolder stores for this controller, using the four settings of TransferCurve's default
 * style.
 */
package com.studio.duckdetector;

public final class DuckDetectorController extends BaseController implements SensorListener, EventHandler, ScanCallback3 {

    public final SetValue delegate;
    public boolean eventFlag;
    public Options options;

    public DuckDetectorController(Options options) {
        this.options = options;

        PointerInputSuspendLambda action = new PointerInputSuspendLambda(3, this);

        ScanResult defaultResult = ScanResults.DEFAULT;
        SetValue value = new SetValue(
                null,
                null,
                action
        );
        attach(value);
        delegate = value;
    }

    @Override
    public void onStart() {
        delegate.onStart();
    }

    @Override
    public void onEvent(ScanEvent event) {
        // Each event overwrites the flag, so only the latest event's value is kept.
        this.eventFlag = event.attestationCertIndex();
    }

    @Override
    public void onScanResult(
            ScanResult result,
            ScanSettings settings,
            long deviceGetActionCountThing
    ) {
        delegate.onScanResult(result, settings, deviceGetActionCountThing);
    }

    @Override
    public long getWindowMillis() {
        ShadowStyleSet deviceType = TransferCurve.DEFAULT_MODE;
        // The payload is fetched on every call rather than cached, so the window reflects the
        // record's current state.
        Payload3 manager = ScanRecordHolder.get(this).payload;

        int platform = ScanConstants.attestationCertIndex;

        // Combines the payload's values for each of the default style's four settings
        return SecurityChecks.throwInsufficientSecurity(
                manager.getWindowValue(
                        deviceType.start
                ),
                manager.getWindowValue(
                        deviceType.end
                ),
                manager.getWindowValue(
                        deviceType.step
                ),
                manager.getWindowValue(
                        deviceType.curve
                ));
    }
}
