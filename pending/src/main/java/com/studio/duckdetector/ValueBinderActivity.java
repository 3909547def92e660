/*
 * Keeps the scan lambda and a payload, sets its screen content once at construction, and forwards
 * each received value into the payload.
 */
package com.studio.duckdetector;

public final class ValueBinderActivity extends BaseActivity implements ValueReceiver, ScreenHost {

    public ScanSuspendLambda scanLambda;
    public final Payload payload;

    public ValueBinderActivity(BinaryFunction function) {
        // Throws ClassCastException unless the function is a ScanSuspendLambda.
        scanLambda = (ScanSuspendLambda) function;
        Callback2 callback = Callback2.DEFAULT;
        payload = new Payload(null,callback);
            PointerLambda pointerLambda = new PointerLambda(4,this);
            StyleSpec style = StyleDefaults.defaultStyle;
            setContent(new SetValue(null,null,pointerLambda));
    }

    @Override
    public final void setValue(DetectorContext value) {
        // Relies on payload, which is built in the constructor with Callback2.DEFAULT.
        payload.setValue(value);
    }
}
