package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The certificate card's expanded part (DuckScreenLambda, variant 6, AnimatedVisibility content):
 * the certificate's issuer, serial number, validity, signature algorithm and public key. The flag
 * is what the card was given (dark theme); the rows take their colours from the theme.
 */
public final class DetailsContent implements Function3 {
    public final CertificateData certificate;
    public final boolean dark;
    public final int variant;

    public DetailsContent(CertificateData certificate, boolean dark, int variant) {
        this.certificate = certificate;
        this.dark = dark;
        this.variant = variant;
    }

    /**
     * Neither dark nor variant is read here, because every row takes its colour from the theme.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        CertificateData cert = this.certificate;
        Layouts.column(Paddings.padding(SizeModifiers.FILL_MAX_WIDTH, 0, 12), Arrangements.spacedBy(4), Callback2.Start,
                (Function2) (c, f) -> {
                    // The rows are fixed in this order and drawn even for a null value, which
                    // string concatenation turns into the text "null".
                    row("Issuer", cert.issuer, composer);
                    row("Serial", cert.serialNumber, composer);
                    row("Valid from", cert.validFrom, composer);
                    row("Valid until", cert.validUntil, composer);
                    row("Signature", cert.signatureAlgorithm, composer);
                    row("Public key", cert.publicKey, composer);
                    return Unit.INSTANCE;
                }, composer);
        return Unit.INSTANCE;
    }

    private static void row(String label, String value, Composer composer) {
        // Label and value form a single text joined by ": ", so there is no separate value column.
        Texts.text(label + ": " + value, null, Theme.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0,
                0, Theme.typography(composer).bodySmall, composer, 0, 0, 131066);
    }
}
