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
    public final long seed;

    public LambdaWrapper(BootloaderAttestationDetailItem host, long seed, int type) {
        this.type = type;
        this.host = host;
        this.seed = seed;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (this.type) {
            case 0: {
                Composer payload = (Composer) o;
                // The second argument must be a boxed Integer; bit 0 and whether the low two bits
                // equal 2 are passed to shouldExecute to decide whether to draw.
                int intValue = ((Integer) o2).intValue();
                // When shouldExecute returns false, nothing is rendered and skipToGroupEnd is
                // called instead.
                if (payload.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    String name = this.host.value;
                    // Unlike the default case, this variant sets an explicit size of 11 and uses
                    // padding 10 by 6.
                    TextStyle style = TextStyle.derive(((Typography) payload.consume(ThemeLocals.typography)).labelSmall,
                            0L, TextUnits.sp(11), null, FontFamily.MONOSPACE, 0L, 0L, null, 16777181);
                    FontWeight weight = FontWeight.MEDIUM;
                    Texts.text(name, Paddings.padding(BaseModifier.INSTANCE, 10, 6), this.seed,
                            0L, null, weight, 0L, null, 0L, 0, false, 0, 0, style, payload, 1572912, 0, 131000);
                } else {
                    payload.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer payload = (Composer) o;
                int intValue = ((Integer) o2).intValue();
                if (payload.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    String name2 = this.host.value;
                    TextStyle style = TextStyle.derive(((Typography) payload.consume(ThemeLocals.typography)).labelSmall,
                            0L, 0L, null, FontFamily.MONOSPACE, 0L, 0L, null, 16777183);
                    FontWeight weight = FontWeight.MEDIUM;
                    Texts.text(name2, Paddings.padding(BaseModifier.INSTANCE, 8, 3), this.seed,
                            0L, null, weight, 0L, null, 0L, 0, false, 0, 0, style, payload, 1572912, 0, 131000);
                } else {
                    payload.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
