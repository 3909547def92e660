package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The icon content of the certificate-chain card's button (CertificateReportLambda 1), which shows
 * or hides the chain's certificates: the expand icon in the primary colour.
 */
public final class ChainButtonContent {
    public static final Function2 CONTENT = (composerObject, changed) -> {
        Composer composer = (Composer) composerObject;
        // With no modifier and no description, the icon keeps its default size inside the button.
        IconViews.icon(ArrowIcons.expand(), null, null, Theme.colors(composer).primary, composer, 0, 4);
        return Unit.INSTANCE;
    };

    private ChainButtonContent() {
    }
}
