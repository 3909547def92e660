package com.studio.duckdetector;

import kotlin.jvm.functions.Function0;

/**
 * The TEE card's per-certificate card (PendingOp restarts it): a card that a tap expands, holding
 * DuckScreenLambda's header (accent icon, position/type chip, signature badge, subject, turning
 * arrow) and the certificate's details.
 */
public final class AttestationUtils {
    private AttestationUtils() {
    }

    /**
     * One certificate of a chain of {@code total}: the leaf (index 0) takes the hardware colour,
     * the root (last) the primary colour, the others the software colour.
     */
    public static void certificateCard(CertificateData cert, int index, int total, boolean expanded, Function0 onToggle,
            boolean dark, Composer composer, int changed) {
        // The group key and the PendingOp restart with the same arguments let Compose re-run just
        // this card.
        composer.startRestartGroup(-1171036121);
        ColorScheme colors = Theme.colors(composer);
        // Index 0 is tested first, so a one-certificate chain, which is both leaf and root, takes
        // the hardware colour.
        long accent = index == 0 ? (dark ? StatusColors.hardwareStrong : StatusColors.hardware)
                : index == total - 1 ? colors.primary : (dark ? StatusColors.softwareStrong : StatusColors.software);
        Property rotation = FloatAnimations.animate(expanded ? 180.0F : 0.0F, null, "certificateArrow", composer, 0);
        Cards.card(ClickModifiers.clickable(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), true, null, onToggle, 0),
                Shapes.rounded(12), ButtonDefaults.cardColors(colors.surface, composer), null,
                new DuckScreenLambda(expanded, accent, DeviceIcons.securityIcon(), cert, colors.tertiary, "#" + index + " " + cert.type,
                        DeviceIcons.chainIcon(), cert.signatureAlgorithm, rotation, dark),
                composer, 0, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        // When the composer returns no scope, no restart is registered.
        if (scope != null) {
            scope.updateScope(new PendingOp(cert, index, total, expanded, onToggle, dark, changed));
        }
    }
}
