package com.studio.duckdetector;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function2;

/**
 * Order of selectables in Compose's selection registrar (variant 19): by their position in the
 * container, top to bottom, then left to right.
 */
public final class KeySelector implements Function2 {
    public final int variant;
    public final SensorEngine container;

    public KeySelector(int variant, SensorEngine container) {
        this.variant = variant;
        this.container = container;
    }

    private long position(Selectable selectable) {
        SensorEngine coordinates = selectable.getLayoutCoordinates();
        return coordinates == null ? 0L : container.localPositionOf(coordinates, 0L);
    }

    @Override
    public final Object invoke(Object a, Object b) {
        long positionA = position((Selectable) a);
        long positionB = position((Selectable) b);
        float yA = Float.intBitsToFloat((int) (positionA & 0xffffffffL));
        float yB = Float.intBitsToFloat((int) (positionB & 0xffffffffL));
        if (yA == yB) {
            return ComparisonsKt.compareValues(Float.intBitsToFloat((int) (positionA >> 32)),
                    Float.intBitsToFloat((int) (positionB >> 32)));
        }
        return ComparisonsKt.compareValues(yA, yB);
    }
}
