/*
 * Dispatches on the int type fixed at construction, so each instance acts as one of nine handlers
 * that read or change state on the shared ArrayValue owner. Cases given a Long key first test it
 * with owner.certIndices.lookup().attestationCertIndex before touching the owner. Other cases cast
 * their input to PanelHolder, SensorEngine, StateHolder, Boolean or EventSink, so the caller must
 * pass the type the chosen case expects or the cast throws. Most cases return Context2.UNIT, while
 * case 0 returns a PanelMessage and case 3 returns a combined value or null.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

public final class ScanContinuation3 implements Transformer {

    /**
     * Values 0 to 7 pick a case; any other value falls to the default branch.
     */
    public final int type;
    public final ArrayValue owner;

    public ScanContinuation3(ArrayValue owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object transform(Object input) {
        switch (this.type) {
            case 0: {
                PanelHolder it = (PanelHolder) input;
                return new PanelMessage(9, this.owner);
            }
            case 1: {
                long key = ((Long) input).longValue();
                // On a passing key, owner.context() runs before the sink is unbound with null.
                if ((this.owner.certIndices.lookup().attestationCertIndex(key))) {
                    this.owner.context();
                    this.owner.bindSink(null);
                }
                return Context2.UNIT;
            }
            case 2: {
                long sbId = ((Long) input).longValue();
                EventSink sink = this.owner.findSink();
                if (sink != null) {
                    ValueHolder prop = sink.value;
                    // The two sink slots are checked on their own, so one id matching both keys
                    // clears pendingValue and pendingSink.
                    if (prop != null && sbId == prop.key) {
                        this.owner.pendingValue.setValue(null);
                    }
                }
                EventSink sink2 = this.owner.findSink();
                if (sink2 != null) {
                    ValueHolder prop2 = sink2.secondValue;
                    if (prop2 != null && sbId == prop2.key) {
                        this.owner.pendingSink.setValue(null);
                    }
                }
                if ((this.owner.certIndices.lookup().attestationCertIndex(sbId))) {
                    this.owner.refresh();
                }
                return Context2.UNIT;
            }
            case 3: {
                SensorEngine sensorArg = (SensorEngine) input;
                // Null quad gives null; a present quad with no stored sensor goes to
                // Preconditions.require and Failures.raise instead of combining.
                QuadValue quad = (QuadValue) this.owner.quad.getValue();
                if (quad != null) {
                    SensorEngine sensor = this.owner.sensor;
                    if (sensor != null) {
                        return Combiner.combine(quad, sensor, sensorArg);
                    }
                    Preconditions.require("Required value was null.");
                    Failures.raise();
                }
                return null;
            }
            case 4: {
                SensorEngine sensor = (SensorEngine) input;
                // The sensor is stored even when the checks below skip the update.
                this.owner.sensor = sensor;
                if (((Boolean) this.owner.context.getValue()).booleanValue() && this.owner.findSink() != null) {
                    LongBox value;
                    if (sensor != null) {
                        long pixels = sensor.toPixels(0L);
                        value = new LongBox(pixels);
                    } else {
                        value = null;
                    }
                    // Intrinsics.areEqual treats two nulls as equal, so a repeated null sensor
                    // does not fire the callback or refresh again.
                    if (!Intrinsics.areEqual(this.owner.cachedBox, value)) {
                        this.owner.cachedBox = value;
                        this.owner.invokeCallback();
                        this.owner.refresh();
                    }
                }
                return Context2.UNIT;
            }
            case 5: {
                StateHolder state = (StateHolder) input;
                // context() runs only when the state is disabled while context is still true, so
                // repeated disabled inputs call it once.
                if ((!state.isEnabled()) && ((Boolean) this.owner.context.getValue()).booleanValue()) {
                    this.owner.context();
                }
                this.owner.context.setValue(state.isEnabled());
                return Context2.UNIT;
            }
            case 6: {
                this.owner.setFlag(((Boolean) input).booleanValue());
                return Context2.UNIT;
            }
            case 7: {
                this.owner.bindSink((EventSink) input);
                return Context2.UNIT;
            }
            default: {
                // After a passing key, the callback is set to UNIT before invokeCallback and
                // refresh run.
                long key2 = ((Long) input).longValue();
                if ((this.owner.certIndices.lookup().attestationCertIndex(key2))) {
                    this.owner.callback.setValue(Context2.UNIT);
                    this.owner.invokeCallback();
                    this.owner.refresh();
                }
                return Context2.UNIT;
            }
        }
    }

}
