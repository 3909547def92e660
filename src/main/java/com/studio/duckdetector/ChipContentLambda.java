package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The chip labels of the RKP section (ComposableScreenLambda case 14), whose bodies the first
 * commit lacks: variant 6 the header's "RKP" and 7 "Server signed", in the section's colour;
 * GOOGLE_ROOT "Google root" in the chip's content colour.
 */
public final class ChipContentLambda implements Function2 {
    /**
     * UNSPECIFIED lets the text take the content colour of the chip around it.
     */
    public static final ChipContentLambda GOOGLE_ROOT = new ChipContentLambda(-1, Colors.UNSPECIFIED);

    public final int variant;
    public final long color;

    public ChipContentLambda(int variant, long color) {
        this.variant = variant;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // Any variant other than 6 or 7 gives "Google root". That includes GOOGLE_ROOT's -1.
        int id = variant == 6 ? R.string.rkp_chip : variant == 7 ? R.string.rkp_server_signed : R.string.rkp_google_root;
        Texts.text(StringResources.stringResource(id, composer), Paddings.padding(BaseModifier.INSTANCE, 8, 3), color, 0L, null,
                FontWeight.BOLD, 0L, null, 0L, 0, false, 0, 0, Theme.typography(composer).labelSmall, composer, 0, 0, 131066);
        return Unit.INSTANCE;
    }
}
