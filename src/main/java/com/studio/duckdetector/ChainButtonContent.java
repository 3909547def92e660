package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The icon content of the certificate-chain card's button (CertificateReportLambda 1), which shows
 * or hides the chain's certificates: the expand icon in the primary colour.
 */
public final class ChainButtonContent {
    public static final Function2 CONTENT = (composer, changed) -> {
        Composer c = (Composer) composer;
        IconViews.icon(ArrowIcons.expand(), null, null, Theme.colors(c).primary, c, 0, 4);
        return Unit.INSTANCE;
    };

    private ChainButtonContent() {
    }
}
