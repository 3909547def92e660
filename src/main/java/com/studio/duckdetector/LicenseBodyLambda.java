package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The two composable lambdas of OpenSourceLicenses.LicenseScreen: variant 7 is the dialog's body,
 * a card holding the licences page (ComposableLambdaImpl2 variant 0, which closes through onBack),
 * and variant 8 is the screen's restart block.
 */
public final class LicenseBodyLambda implements Function2 {
    public final Function0 onBack;
    public final int changed;
    public final int variant;

    /**
     * Body form: changed is 0 because only the restart block (variant 8) reads it.
     */
    public LicenseBodyLambda(Function0 onBack, int variant) {
        this.onBack = onBack;
        this.changed = 0;
        this.variant = variant;
    }

    public LicenseBodyLambda(Function0 onBack, int changed, int variant) {
        this.onBack = onBack;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Restart block: calls the screen again with the stored flags after OR-ing in bit 0.
        if (this.variant == 8) {
            OpenSourceLicenses.LicenseScreen(this.onBack, composer, Composer.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
        }
        // Any other variant draws the body: a full width card padded 16, in the large shape and
        // surface colour.
        Cards.card(Paddings.padding(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), 16), Theme.shapes(composer).large,
                ButtonDefaults.cardColors(Theme.colors(composer).surface, composer), null,
                ComposableLambdas.remember(-1987675406, new ComposableLambdaImpl2(this.onBack, 0), composer), composer, 0, 0);
        return Unit.INSTANCE;
    }
}
