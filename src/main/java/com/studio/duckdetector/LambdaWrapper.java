package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The value chip of a bootloader attestation detail (BootloaderAttestationDetailItem), in two
 * sizes. One class serves two callbacks; type 0 selects the first variant and every other value selects
 * the second, so new variants must be added as explicit cases.
 */
public final class LambdaWrapper implements Function2 {
    public final int type;
    public final BootloaderAttestationDetailItem host;
    public final long color;

    public LambdaWrapper(BootloaderAttestationDetailItem host, long color, int type) {
        this.type = type;
        this.host = host;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.type) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // The second argument must be a boxed Integer; bit 0 and whether the low two bits
                // equal 2 are passed to shouldExecute to decide whether to draw.
                int intValue = ((Integer) changedArg).intValue();
                // When shouldExecute returns false, nothing is rendered and skipToGroupEnd is
                // called instead.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    String value = this.host.value;
                    // Unlike the default case, this variant sets an explicit size of 11 and uses
                    // padding 10 by 6.
                    TextStyle style = TextStyle.derive(((Typography) composer.consume(ThemeLocals.typography)).labelSmall,
                            0L, TextUnits.sp(11), null, FontFamily.MONOSPACE, 0L, 0L, null, 16777181);
                    FontWeight weight = FontWeight.MEDIUM;
                    Texts.text(value, Paddings.padding(BaseModifier.INSTANCE, 10, 6), this.color,
                            0L, null, weight, 0L, null, 0L, 0, false, 0, 0, style, composer, 1572912, 0, 131000);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    String value = this.host.value;
                    TextStyle style = TextStyle.derive(((Typography) composer.consume(ThemeLocals.typography)).labelSmall,
                            0L, 0L, null, FontFamily.MONOSPACE, 0L, 0L, null, 16777183);
                    FontWeight weight = FontWeight.MEDIUM;
                    Texts.text(value, Paddings.padding(BaseModifier.INSTANCE, 8, 3), this.color,
                            0L, null, weight, 0L, null, 0L, 0, false, 0, 0, style, composer, 1572912, 0, 131000);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
