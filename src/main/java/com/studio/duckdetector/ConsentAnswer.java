package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A first-run dialog's confirm: hands the choice it shows (the language, or the proxy switch) to
 * the dialog's answer.
 */
public final class ConsentAnswer implements Function0 {
    public final Function1 answer;
    public final Property choice;

    public ConsentAnswer(Function1 answer, Property choice) {
        this.answer = answer;
        this.choice = choice;
    }

    @Override
    public final Object invoke() {
        // The choice is read when confirm is pressed, not when this object is built, so the answer
        // gets whatever the dialog shows at that moment.
        answer.invoke(choice.getValue());
        return Unit.INSTANCE;
    }
}
