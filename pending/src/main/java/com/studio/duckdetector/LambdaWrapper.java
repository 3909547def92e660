package com.studio.duckdetector;

/**
 * One class serves two callbacks; type 0 selects the first variant and every other value selects
 * the second, so new variants must be added as explicit cases.
 */
public final class LambdaWrapper implements BinaryFunction {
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
                Payload3 payload = (Payload3) o;
                // The second argument must be a boxed Integer; bit 0 and whether the low two bits
                // equal 2 are passed to queryPattern to decide whether to draw.
                int intValue = ((Integer) o2).intValue();
                // When queryPattern returns false, nothing is rendered and throwEmptyState is
                // called instead.
                if (payload.queryPattern(intValue & 1, (intValue & 3) != 2)) {
                    String name = this.host.value;
                    // Unlike the default case, this variant sets an explicit size of 11 and uses
                    // padding 10 by 6.
                    StyleSpec style = StyleSpec.create(((ProbeHandle2) payload.resolve(DecorOverlaySpec.instance)).batchPayloadValue,
                            0L, SizeUnits.of(11), null, FontPresets.primary, 0L, 0L, null, 16777181);
                    FontWeightSpec weight = FontWeightSpec.preset;
                    TextRenderer.render(name, Spacing.withPadding(BaseModifier.instance, 10, 6), this.seed,
                            0L, null, weight, 0L, null, 0L, 0, false, 0, 0, style, payload, 1572912, 0, 131000);
                } else {
                    payload.throwEmptyState();
                }
                return UnitValue.instance;
            }
            default: {
                Payload3 payload = (Payload3) o;
                int intValue = ((Integer) o2).intValue();
                if (payload.queryPattern(intValue & 1, (intValue & 3) != 2)) {
                    String name2 = this.host.value;
                    StyleSpec style = StyleSpec.create(((ProbeHandle2) payload.resolve(DecorOverlaySpec.instance)).batchPayloadValue,
                            0L, 0L, null, FontPresets.primary, 0L, 0L, null, 16777183);
                    FontWeightSpec weight = FontWeightSpec.preset;
                    TextRenderer.render(name2, Spacing.withPadding(BaseModifier.instance, 8, 3), this.seed,
                            0L, null, weight, 0L, null, 0L, 0, false, 0, 0, style, payload, 1572912, 0, 131000);
                } else {
                    payload.throwEmptyState();
                }
                return UnitValue.instance;
            }
        }
    }
}
