package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The first-run dialogs' confirm button: a click that hands the dialog's answer the choice it
 * shows, on the theme's primary. One lambda class serves two call sites; variant picks the branch,
 * and the only difference is the button's label (0 Allow on the network dialog, 1 Confirm on the
 * language dialogs).
 * Which variant serves which dialog is chosen here: the first commit does not say.
 */
public final class ScanCoroutine implements Function2 {
    public final int variant;
    public final Function1 answer;
    public final ValueSetter choice;

    public ScanCoroutine(Function1 answer, ValueSetter choice, int variant) {
        this.variant = variant;
        this.answer = answer;
        this.choice = choice;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any variant other than 0 takes the default branch, not only 1.
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.EMPTY;
        ValueSetter choice = this.choice;
        Function1 answer = this.answer;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Bit 0 of the packed int is passed as the first flag; the second is true unless
                // the low two bits equal exactly 2, e.g. 6 gives false, 7 gives true.
                if (composer.shouldExecute(1 & intValue, (intValue & 3) != 2)) {
                    boolean changed = composer.changed(answer);
                    Object remembered = composer.rememberedValue();
                    // Build a new click action when the answer changed or nothing is cached yet
                    if (changed || remembered == empty) {
                        remembered = new ConsentAnswer(answer, choice);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
                    Buttons.button(onClick, null, false, null, ButtonDefaults.buttonColors(((ColorScheme) composer.consume(ThemeLocals.colors)).primary, 0L, composer, 14), null, null, null, FirstRunButtonContent.MAIN_CONTENT, composer, 805306368, 494);
                } else {
                    // When the flag check fails nothing is built.
                    composer.skipToGroupEnd();
                }
                // Both branches return the same Unit value whatever the outcome.
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    boolean changed = composer.changed(answer);
                    Object remembered = composer.rememberedValue();
                    // Build a new click action when the answer changed or nothing is cached yet
                    if (changed || remembered == empty) {
                        remembered = new ConsentAnswer(answer, choice);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
                    Buttons.button(onClick, null, false, null, ButtonDefaults.buttonColors(((ColorScheme) composer.consume(ThemeLocals.colors)).primary, 0L, composer, 14), null, null, null, FirstRunButtonContent.ALT_CONTENT, composer, 805306368, 494);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
