package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A small surface's content. Variant 2, the check details dialog's header badge (ProbeHandler):
 * the check's verdict icon, white on the badge's colour.
 */
public final class SurfaceContentLambda implements Function2 {
    public final DetectorResult result;
    public final boolean active;
    public final int variant;

    public SurfaceContentLambda(DetectorResult result, boolean active, int variant) {
        this.result = result;
        this.active = active;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        IconViews.icon(StatusCard.icon(result.status), null, Paddings.padding(SizeModifiers.size(BaseModifier.INSTANCE, 40), 8),
                Colors.WHITE, composer, 432, 0);
        return Unit.INSTANCE;
    }
}
