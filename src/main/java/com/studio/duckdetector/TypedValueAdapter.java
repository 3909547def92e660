/*
 * Adapts a one-argument callback into an update of a shared ValueSetter, using a type code fixed
 * at construction to choose the behavior. Most codes cast the argument and store it with setValue.
 * Code 0 stores a string only after checking its characters, while codes 7 and 9 treat the stored
 * value as a Function1 and call it with the argument.
 */
package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Bridges a Function1 call to a ValueSetter; the type code picks which cast and action apply to
 * the incoming value.
 */
public final class TypedValueAdapter implements Function1 {

    public final int type;
    public final ValueSetter state;

    public TypedValueAdapter(ValueSetter target, int type) {
        this.type = type;
        state = target;
    }

    @Override
    public final Object invoke(Object v) {
        switch (type) {
            case 0: {
                String str = (String) v;
                // Only accept up to six characters made of digits, with an optional leading '-'
                if (str.length() <= 6) {
                    int i = 0;
                    while (true) {
                        // Reaching the end means every character passed, so only then is the
                        // string stored.
                        if (i >= str.length()) {
                            state.setValue(str);
                            break;
                        }
                        char c = str.charAt(i);
                        // A '-' passes only when the first '-' in the string sits at index 0, so
                        // "-12" is stored but "1-2" stops at index 1 and nothing is stored.
                        if (!Character.isDigit(c) && (c != '-' || StringsKt.indexOf(str, '-', 0, false) != 0)) {
                            break;
                        }
                        i++;
                    }
                }
                return Unit.INSTANCE;
            }
            case 1:
                state.setValue(v);
                return Unit.INSTANCE;
            case 2:
                state.setValue(v);
                return Unit.INSTANCE;
            case 3:
                state.setValue((SectionViews) v);
                return Unit.INSTANCE;
            case 4:
                state.setValue(v);
                return Unit.INSTANCE;
            case 5:
                state.setValue((Boolean) v);
                return Unit.INSTANCE;
            case 6:
                state.setValue(v);
                return Unit.INSTANCE;
            case 7:
                // Returns the stored function's numeric result as a float instead of Unit, leaving
                // the state unchanged.
                return ((Number) ((Function1) state.getValue()).invoke((Float) v)).floatValue();
            case 8:
                state.setValue(v);
                return Unit.INSTANCE;
            // Calls the stored function with the raw argument and discards its result.
            case 9:
                ((Function1) state.getValue()).invoke(v);
                return Unit.INSTANCE;
            case 10:
                state.setValue((Boolean) v);
                return Unit.INSTANCE;
            case 11:
                state.setValue((Boolean) v);
                return Unit.INSTANCE;
            // Any code above 11, or below 0, stores the argument as a Boolean.
            default:
                state.setValue((Boolean) v);
                return Unit.INSTANCE;
        }
    }
}
