package com.studio.duckdetector;

import android.os.Build;

import java.text.DateFormat;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The kernel-info check's card (KernelInfoDetector), read back by KernelContentParser: its verdict
 * and the kernel status badge (CheckDetailLambda 2), /proc/version in an icon card
 * (DeviceInfoLambda 0), the kernel's behaviour flags (KernelBehaviorScreen), the suspicious
 * findings, and the device-info panel (DeviceInfoLambda 1) with the kernel release, the build time
 * and the supported ABIs.
 * No first-commit file builds KernelBehaviorScreen or DeviceInfoLambda, so this host and its order are chosen.
 */
public final class KernelCard {
    private KernelCard() {
    }

    /** Whether the check's method record of this name read bad (METHOD|B|...). */
    static boolean flagged(ParsedKernelContent parsed, String method) {
        for (Object each : parsed.detectionMethods) {
            KernelMethodItem item = (KernelMethodItem) each;
            if (item.name.equals(method)) {
                // Status 2 is what KernelContentParser gives a B record. G records get 1, so they
                // read as not flagged.
                return item.status == 2;
            }
        }
        // A method name the check never wrote reads as not flagged. Only the first record of a
        // name counts.
        return false;
    }

    /** The value of the check's INFO record of this key, or "" when the check wrote none. */
    static String info(ParsedKernelContent parsed, String key) {
        for (Object each : parsed.infoFindings) {
            KernelFindingItem item = (KernelFindingItem) each;
            if (item.description.equals(key)) {
                // The first record with this key wins. KernelInfoDetector writes release before
                // the native keys, so its own value is the one found.
                return item.value;
            }
        }
        return "";
    }

    public static void show(DetectorResult result, Composer composer) {
        ParsedKernelContent parsed = KernelContentParser.parse(result.details);
        StatusColors style = StatusCard.colors(result.status);
        // Build.TIME is in milliseconds, which Date takes. The text follows the device's default
        // locale and time zone.
        String buildTime = DateFormat.getDateTimeInstance().format(new Date(Build.TIME));
        ResultCard.frame(result, style, 8, () -> {
            Surfaces.surface(null, Shapes.rounded(8), Colors.withAlpha(0.12F, style.color), 0L, 0.0F, 0.0F, null,
                    new CheckDetailLambda(style.color, result.status == 1, 2), composer, 12582912, 121);
            Surfaces.surface(SizeModifiers.FILL_MAX_WIDTH, Shapes.rounded(12), Theme.colors(composer).surface,
                    0L, 0.0F, 0.0F, null, (Function2) (c4, f4) -> new DeviceInfoLambda(parsed.unameOutput,
                            StringResources.stringResource(R.string.kernel, composer), DeviceIcons.kernelIcon(), 0)
                            .invoke(null, c4, 0),
                    composer, 12582912, 120);
            // These names must match the METHOD records KernelInfoDetector writes, or the flags
            // silently stay false.
            new KernelBehaviorScreen(flagged(parsed, "procVersion"), flagged(parsed, "cmdline"),
                    flagged(parsed, "kptrRestrict")).invoke(composer, 0);
            for (Object each : parsed.suspiciousFindings) {
                KernelFindingItem item = (KernelFindingItem) each;
                Texts.text(item.description + ": " + item.value, null, style.color, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, Theme.typography(composer).bodySmall, composer, 0, 0, 131066);
            }
            Surfaces.surface(SizeModifiers.FILL_MAX_WIDTH, Shapes.rounded(12), Theme.colors(composer).surface,
                    0L, 0.0F, 0.0F, null, (Function2) (c5, f5) -> new DeviceInfoLambda(info(parsed, "release"),
                            buildTime, String.join(", ", Build.SUPPORTED_ABIS), 1).invoke(null, c5, 0),
                    composer, 12582912, 120);
            return Unit.INSTANCE;
        }, composer);
    }
}
