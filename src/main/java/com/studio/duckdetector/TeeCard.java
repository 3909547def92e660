package com.studio.duckdetector;

import android.content.res.Configuration;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * The TEE check's card (KeyAttestationChecker): its verdict, then what the check computed, read
 * back from its line records by TeeContentParser: the hardware security level (CertificateStatusCard),
 * the certificate chain (CertificateReportLambda's chain card with its count and CertChainCheck row,
 * its button showing the chain's certificates, each in its own card (AttestationUtils), and the
 * tampering-check row), the RKP section when the keys were provisioned remotely, the patch levels,
 * the bootloader state and the attestation details.
 */
public final class TeeCard {
    private TeeCard() {
    }

    /** The chips of the security level card, weakest first (the order of SecurityLevel). */
    static List<LevelEntry> levels() {
        // CertificateStatusCard receives the chips in this order, so reordering them here moves
        // them on the card.
        List<LevelEntry> levels = new ArrayList<>();
        levels.add(new LevelEntry(SecurityLevel.NONE, "None"));
        levels.add(new LevelEntry(SecurityLevel.SOFTWARE, "Software"));
        levels.add(new LevelEntry(SecurityLevel.TEE, "TEE"));
        levels.add(new LevelEntry(SecurityLevel.STRONGBOX, "StrongBox"));
        return levels;
    }

    public static void show(DetectorResult result, Composer composer) {
        ParsedTeeContent tee = TeeContentParser.parseTee(result.details, result.description);
        ParsedBootloaderContent boot = TeeContentParser.parseBootloader(result.details);
        // isSystemInDarkTheme: the card's colours take their strong shade on a dark background.
        boolean dark = (composer.context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
        // The alert colour wins over the software one: a broken or fake TEE shows alert even when
        // it is also software-only.
        long levelColor = tee.isBroken || tee.isFakeTee || tee.securityLevel == SecurityLevel.NONE
                ? (dark ? StatusColors.alertStrong : StatusColors.alert)
                : tee.isSoftwareOnly ? (dark ? StatusColors.softwareStrong : StatusColors.software)
                : (dark ? StatusColors.hardwareStrong : StatusColors.hardware);
        // This is set only by a good googleRoot STATE line. Without it the chain shows the
        // software colour, never the alert one.
        boolean trusted = tee.rkp.isGoogleRootVerified;
        // This is an exact text match anywhere in the records: the value must be lowercase true,
        // and the line may sit in any section.
        boolean testChain = result.details.contains("INFO|I|aospRoot|true");
        long chainColor = trusted ? (dark ? StatusColors.hardwareStrong : StatusColors.hardware)
                : (dark ? StatusColors.softwareStrong : StatusColors.software);
        StatusColors style = StatusCard.colors(result.status);
        // The chain report's button shows or hides the chain's certificates.
        ValueSetter showCertificates = StateFactory.remember(composer, false);
        kotlin.jvm.functions.Function0 toggle = () -> {
            // Any value that is not TRUE, null included, counts as hidden, so the first tap shows
            // the list.
            showCertificates.setValue(showCertificates.getValue() != Boolean.TRUE);
            return Unit.INSTANCE;
        };
        // A certificate whose issuer is not the next one's subject means the chain was altered.
        boolean tampered = result.details.contains("STATE|-|issuerSubject|");
        long tamperColor = tampered ? (dark ? StatusColors.alertStrong : StatusColors.alert)
                : (dark ? StatusColors.hardwareStrong : StatusColors.hardware);
        // The card's rows compose in this order: description, level, chain, tampering,
        // certificates, RKP, patch levels, bootloader, attestation.
        ResultCard.frame(result, style, 8, () -> {
            text(result.description, style.color, composer);
            Surfaces.surface(SizeModifiers.FILL_MAX_WIDTH, Shapes.rounded(12), Theme.colors(composer).surface,
                    0L, 0.0F, 0.0F, null, ComposableLambdas.remember(0, new CertificateStatusCard(levels(),
                            tee.isBroken, tee.isFakeTee, tee.isRealTee, levelColor, tee.securityLevel, dark), composer),
                    composer, 12582912, 120);
            Surfaces.surface(SizeModifiers.FILL_MAX_WIDTH, Shapes.rounded(12), Theme.colors(composer).surface,
                    0L, 0.0F, 0.0F, null, ComposableLambdas.remember(0, new CertificateReportLambda(chainColor,
                            toggle, tee.certificates, trusted, testChain), composer),
                    composer, 12582912, 120);
            Surfaces.surface(SizeModifiers.FILL_MAX_WIDTH, Shapes.rounded(12), Theme.colors(composer).surface,
                    0L, 0.0F, 0.0F, null, ComposableLambdas.remember(0, new CertificateReportLambda(
                            DeviceIcons.tamperIcon(), tamperColor, StringResources.stringResource(tampered
                                    ? R.string.tampering_detected : R.string.no_tampering_detected, composer),
                            tampered, !tee.certificates.isEmpty()), composer),
                    composer, 12582912, 120);
            // While the list is hidden, the loop walks an empty list, so no certificate card is
            // composed.
            for (Object each : showCertificates.getValue() == Boolean.TRUE ? tee.certificates : new ArrayList<>()) {
                CertificateData cert = (CertificateData) each;
                // Each certificate's card opens on a tap to show its details.
                ValueSetter open = StateFactory.remember(composer, false);
                AttestationUtils.certificateCard(cert, cert.index, tee.certificates.size(),
                        open.getValue() == Boolean.TRUE, () -> {
                            open.setValue(open.getValue() != Boolean.TRUE);
                            return Unit.INSTANCE;
                        }, dark, composer, 0);
            }
            // Keys provisioned remotely (RKP): the section with its chips (ComposableScreenLambda 14).
            if (tee.rkp.isEnabled) {
                Surfaces.surface(SizeModifiers.FILL_MAX_WIDTH, Shapes.rounded(12), Theme.colors(composer).surface,
                        0L, 0.0F, 0.0F, null, ComposableLambdas.remember(0, new ComposableScreenLambda(tee.rkp,
                                chainColor, 14), composer), composer, 12582912, 120);
            }
            PatchLevelInfo patch = tee.patchLevel;
            // A patch level is null when it is missing or not a number, and then it prints as
            // "null".
            text(StringResources.stringResource(R.string.security_patch, composer) + ": OS " + patch.osPatchLevel
                    + ", vendor " + patch.vendorPatchLevel + ", boot " + patch.bootPatchLevel, 0L, composer);
            heading("Bootloader: " + boot.bootState, composer);
            for (Object each : boot.deviceState) {
                DeviceStateItem item = (DeviceStateItem) each;
                // Only status 1 keeps the default colour. The 3 that parseBootloader gives a bad
                // item shows in the error colour.
                text(item.label + ": " + item.value, item.status == 1 ? 0L : Theme.colors(composer).error, composer);
            }
            heading("Attestation", composer);
            for (Object each : tee.features) {
                text((String) each, 0L, composer);
            }
            for (Object each : tee.attestationDetails) {
                text((String) each, 0L, composer);
            }
            // status is DETECTED or CLEAN, as parseTee sets it.
            text("TrickyStore: " + tee.trickyStore.status, 0L, composer);
            for (Object each : boot.securityImpacts) {
                text((String) each, Theme.colors(composer).error, composer);
            }
            return Unit.INSTANCE;
        }, composer);
    }

    private static void heading(String text, Composer composer) {
        Texts.text(text, null, Theme.colors(composer).primary, 0L, null, FontWeight.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0,
                Theme.typography(composer).labelLarge, composer, 0, 0, 131066);
    }

    private static void text(String text, long color, Composer composer) {
        // A colour of 0L means none was chosen and falls back to onSurfaceVariant, so 0L itself
        // cannot be passed as a colour.
        Texts.text(text, null, color != 0L ? color : Theme.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0,
                false, 0, 0, Theme.typography(composer).bodySmall, composer, 0, 0, 131066);
    }
}
