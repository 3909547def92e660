/*
 * Wraps a shared ValueSetter in a no-argument Kotlin callback whose behavior is fixed by an
 * integer chosen at construction. Each invoke reads or writes the holder's value and returns
 * either that value, a new object built from it, or Unit. The cases cast the stored value to
 * different types (SensorEngine, Boolean, Function0, SegmentBuffer), and some store strings. The
 * index must therefore match what the holder actually contains, or a ClassCastException follows.
 * The instance keeps no state beyond its two final fields.
 */
package com.studio.duckdetector;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateDispatcher implements Function0 {
    /**
     * Values 0 through 28 pick an explicit case, and any other value, including a negative one,
     * falls to the default branch that builds a DetectionWorker.
     */
    public final int stateIndex;
    /**
     * Writes go through this reference, so any other code reading the same holder sees the change.
     */
    public final ValueSetter state;

    public StateDispatcher(ValueSetter state, int stateIndex) {
        this.stateIndex = stateIndex;
        this.state = state;
    }

    // Each index selects one fixed action on the shared state holder.
    @Override
    public final Object invoke() {
        switch (this.stateIndex) {
            case 0: {
                // Cases 0 and 2 behave the same and never return null. If ThrowHelper returns
                // normally, the following throw still stops the call.
                SensorEngine value = (SensorEngine) this.state.getValue();
                if (value == null) {
                    ThrowHelper.throwIllegalState("Required value was null.");
                    throw new KotlinNothingValueException();
                }
                return value;
            }
            case 1: {
                ValueSetter state = this.state;
                // Toggle: for example, a stored true becomes false on this call and true again on
                // the next. A null value makes the unboxing throw a NullPointerException. Cases 1,
                // 3, 7, 9 and 12 through 15 all do this.
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return Unit.INSTANCE;
            }
            case 2: {
                SensorEngine value = (SensorEngine) this.state.getValue();
                if (value == null) {
                    ThrowHelper.throwIllegalState("Required value was null.");
                    throw new KotlinNothingValueException();
                }
                return value;
            }
            case 3: {
                ValueSetter state = this.state;
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return Unit.INSTANCE;
            }
            case 4:
                // Cases 4, 5 and 10 force the flag to false whatever it held, unlike the toggles.
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6: {
                // Returns the stored Boolean itself. The booleanValue call does not change the
                // result, but it throws a NullPointerException when the value is null.
                Boolean value = (Boolean) this.state.getValue();
                value.booleanValue();
                return value;
            }
            case 7: {
                ValueSetter state = this.state;
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return Unit.INSTANCE;
            }
            case 8:
                // Clears the holder to null, so a later case 0 or 2 on the same holder would
                // throw.
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 9: {
                ValueSetter state = this.state;
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return Unit.INSTANCE;
            }
            case 10:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12: {
                ValueSetter state = this.state;
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return Unit.INSTANCE;
            }
            case 13: {
                ValueSetter state = this.state;
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return Unit.INSTANCE;
            }
            case 14: {
                ValueSetter state = this.state;
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return Unit.INSTANCE;
            }
            case 15: {
                ValueSetter state = this.state;
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return Unit.INSTANCE;
            }
            case 16:
                // Cases 16 through 27 each store one fixed string. For example, index 18 writes
                // "zh-TW" and index 25 writes "system".
                this.state.setValue("en");
                return Unit.INSTANCE;
            case 17:
                this.state.setValue("zh");
                return Unit.INSTANCE;
            case 18:
                this.state.setValue("zh-TW");
                return Unit.INSTANCE;
            case 19:
                this.state.setValue("ja");
                return Unit.INSTANCE;
            case 20:
                this.state.setValue("ko");
                return Unit.INSTANCE;
            case 21:
                this.state.setValue("vi");
                return Unit.INSTANCE;
            case 22:
                this.state.setValue("in");
                return Unit.INSTANCE;
            case 23:
                this.state.setValue("tr");
                return Unit.INSTANCE;
            case 24:
                this.state.setValue("ru");
                return Unit.INSTANCE;
            case 25:
                this.state.setValue("system");
                return Unit.INSTANCE;
            case 26:
                this.state.setValue("th");
                return Unit.INSTANCE;
            case 27:
                this.state.setValue("ar");
                return Unit.INSTANCE;
            case 28:
                // The holder must contain another Function0; this call delegates to it, and
                // its result must be a SuppliedValue or the cast throws.
                return (SuppliedValue) ((Function0) this.state.getValue()).invoke();
            default: {
                // Each call builds a fresh DetectionWorker from whatever SegmentBuffer the holder
                // contains at that moment, so repeated invocations give distinct workers.
                SegmentBuffer scanContext = (SegmentBuffer) this.state.getValue();
                return new DetectionWorker(scanContext);
            }
        }
    }
}
