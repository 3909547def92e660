/*
 * Wraps a ValueSetter and an int code as a no-argument Kotlin function, so each call to invoke
 * applies one fixed write to the held value. The writes are set false, set true, set null, flip
 * the current Boolean, or, for code 9, read back a SensorEngine and return it. Each code assumes
 * the holder's current value has a particular type: the flipping codes cast it to Boolean, and
 * code 9 casts it to SensorEngine.
 */
package com.studio.duckdetector;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One instance performs one fixed action, chosen at construction by action; the same
 * ValueSetter may be shared by several instances with different codes.
 */
public final class ToggleStateAction implements Function0 {
    /**
     * Picks the switch branch on every invoke; the constructor does not check it, so any int is
     * accepted and codes outside 0 to 23 fall to default.
     */
    public final int action;
    /**
     * Holder read and written by invoke; the action code decides whether its value is handled as a
     * Boolean or a SensorEngine.
     */
    public final ValueSetter state;

    public ToggleStateAction(ValueSetter state, int action) {
        this.action = action;
        this.state = state;
    }

    // Applies the state change selected by action; case 9 returns the held SensorEngine instead.
    @Override
    public final Object invoke() {
        ValueSetter valueSetter;
        switch (this.action) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                break;
            case 1:
                this.state.setValue(Boolean.TRUE);
                break;
            case 2:
                this.state.setValue(Boolean.FALSE);
                break;
            case 3:
                this.state.setValue(Boolean.FALSE);
                break;
            case 4:
                this.state.setValue(Boolean.FALSE);
                break;
            case 5:
                valueSetter = this.state;
                // Flips the value, so true becomes false and false becomes true. A null value
                // fails on unboxing with NullPointerException, and a non-Boolean value fails the
                // cast. Codes 7, 10, 11, 18, 19, 21 and 23 behave the same.
                valueSetter.setValue(!((Boolean) valueSetter.getValue()).booleanValue());
                break;
            case 6:
                // Writes null rather than a Boolean, so any later flipping code run against this
                // holder would fail on unboxing.
                this.state.setValue(null);
                break;
            case 7:
                valueSetter = this.state;
                valueSetter.setValue(!((Boolean) valueSetter.getValue()).booleanValue());
                break;
            case 8:
                this.state.setValue(null);
                break;
            case 9:
                // Throws ClassCastException if the holder still carries a Boolean, for example
                // after a set or flip code ran against it.
                SensorEngine sensorEngine = (SensorEngine) this.state.getValue();
                if (sensorEngine == null) {
                    // A null engine is reported and aborted.
                    ThrowHelper.throwIllegalState("Required value was null.");
                    // Only reached if the helper returns normally; the throw stops execution from
                    // going on to the return below.
                    throw new KotlinNothingValueException();
                }
                // Case 9 is the only branch that returns the held value; every other code returns
                // Unit.INSTANCE.
                return sensorEngine;
            case 10:
                valueSetter = this.state;
                valueSetter.setValue(!((Boolean) valueSetter.getValue()).booleanValue());
                break;
            case 11:
                valueSetter = this.state;
                valueSetter.setValue(!((Boolean) valueSetter.getValue()).booleanValue());
                break;
            case 12:
                this.state.setValue(Boolean.FALSE);
                break;
            case 13:
                this.state.setValue(Boolean.TRUE);
                break;
            case 14:
                this.state.setValue(Boolean.TRUE);
                break;
            case 15:
                this.state.setValue(Boolean.FALSE);
                break;
            case 16:
                this.state.setValue(Boolean.TRUE);
                break;
            case 17:
                this.state.setValue(Boolean.FALSE);
                break;
            case 18:
                valueSetter = this.state;
                valueSetter.setValue(!((Boolean) valueSetter.getValue()).booleanValue());
                break;
            case 19:
                valueSetter = this.state;
                valueSetter.setValue(!((Boolean) valueSetter.getValue()).booleanValue());
                break;
            case 20:
                this.state.setValue(Boolean.FALSE);
                break;
            case 21:
                valueSetter = this.state;
                valueSetter.setValue(!((Boolean) valueSetter.getValue()).booleanValue());
                break;
            case 22:
                this.state.setValue(Boolean.TRUE);
                break;
            case 23:
                valueSetter = this.state;
                valueSetter.setValue(!((Boolean) valueSetter.getValue()).booleanValue());
                break;
            default:
                // Any unlisted code, for example -1 or 24, ends up here and clears the holder to
                // null.
                this.state.setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
