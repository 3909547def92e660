package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The first-run dialogs' confirm button: a click that hands the dialog's answer the choice it
 * shows, on the theme's primary. One lambda class serves two call sites; label picks the branch,
 * and the only difference is the button's label (0 Allow on the network dialog, 1 Confirm on the
 * language dialogs).
 * Which variant serves which dialog is chosen here: the first commit does not say.
 */
public final class ScanCoroutine implements Function2 {
    public final int label;
    public final Function1 context;
    public final ValueSetter continuation;

    public ScanCoroutine(Function1 transformer, ValueSetter booleanHolder, int i) {
        this.label = i;
        this.context = transformer;
        this.continuation = booleanHolder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any label other than 0 takes the default branch, not only 1.
        int label = this.label;
        Unit constants2 = Unit.INSTANCE;
        Object empty = Composer.EMPTY;
        ValueSetter continuation = this.continuation;
        Function1 context = this.context;
        switch (label) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Bit 0 of the packed int is passed as the first flag; the second is true unless
                // the low two bits equal exactly 2, e.g. 6 gives false, 7 gives true.
                if (composer.shouldExecute(1 & intValue, (intValue & 3) != 2)) {
                    boolean suspended = composer.changed(context);
                    Object result = composer.rememberedValue();
                    // Build a new click action when the answer changed or nothing is cached yet
                    if (suspended || result == empty) {
                        result = new ConsentAnswer(context, continuation);
                        composer.updateRememberedValue(result);
                    }
                    Function0 options = (Function0) result;
                    ButtonDefaults defaultStyle = ButtonDefaults.INSTANCE;
                    Buttons.button(options, null, false, null, ButtonDefaults.buttonColors(((ColorScheme) composer.consume(ThemeLocals.colors)).primary, 0L, composer, 14), null, null, null, FirstRunButtonContent.MAIN_CONTENT, composer, 805306368, 494);
                } else {
                    // When the flag check fails nothing is built.
                    composer.skipToGroupEnd();
                }
                // Both branches return the same Unit value whatever the outcome.
                return constants2;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    boolean suspended = composer.changed(context);
                    Object result = composer.rememberedValue();
                    // Build a new click action when the answer changed or nothing is cached yet
                    if (suspended || result == empty) {
                        result = new ConsentAnswer(context, continuation);
                        composer.updateRememberedValue(result);
                    }
                    Function0 options = (Function0) result;
                    ButtonDefaults defaultStyle = ButtonDefaults.INSTANCE;
                    Buttons.button(options, null, false, null, ButtonDefaults.buttonColors(((ColorScheme) composer.consume(ThemeLocals.colors)).primary, 0L, composer, 14), null, null, null, FirstRunButtonContent.ALT_CONTENT, composer, 805306368, 494);
                } else {
                    composer.skipToGroupEnd();
                }
                return constants2;
            }
        }
    }
}
