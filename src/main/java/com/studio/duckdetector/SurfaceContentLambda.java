package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A small surface's content. Variant 2, the check details dialog's header badge (ProbeHandler):
 * the check's verdict icon, white on the badge's colour. Variant 0, the circle of a numbered row
 * (DetectorLambda): the number, centred, in the surface's content colour.
 * Variant 0 is chosen: the first commit passes the number but holds no body that draws it.
 */
public final class SurfaceContentLambda implements Function2 {
    public final DetectorResult result;
    public final boolean detected;
    public final int variant;
    public final int number;

    public SurfaceContentLambda(DetectorResult result, boolean detected, int variant) {
        this.result = result;
        this.detected = detected;
        this.variant = variant;
        // Variant 2 draws no number, so this is left at 0.
        this.number = 0;
    }

    public SurfaceContentLambda(int number, int variant) {
        // result stays null, so this constructor suits only variant 0. Any other variant reads
        // result.status and throws.
        this.result = null;
        this.detected = false;
        this.variant = variant;
        this.number = number;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // Only variant 0 draws the number. Every other variant draws the verdict icon from result.
        if (variant == 0) {
            Layouts.box(SizeModifiers.FILL_MAX_SIZE, Callback2.Center, (Function2) (c, f) -> {
                Texts.text(String.valueOf(number), null, 0L, TextUnits.sp(12), null, FontWeight.BOLD, 0L, null, 0L, 0, false, 0, 0,
                        Theme.typography(composer).labelSmall, composer, 0, 0, 131066);
                return Unit.INSTANCE;
            }, composer);
            return Unit.INSTANCE;
        }
        // Padding inside the 40 dp size leaves a 24 dp icon with 8 dp on each side.
        IconViews.icon(StatusCard.icon(result.status), null, Paddings.padding(SizeModifiers.size(BaseModifier.INSTANCE, 40), 8),
                Colors.WHITE, composer, 432, 0);
        return Unit.INSTANCE;
    }
}
