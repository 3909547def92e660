package com.studio.duckdetector;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Material icons (androidx.compose.material.icons) that the settings page
 * shows. The icon art is not at hand, so each is a plain placeholder, one filled circle, under
 * the icon's name (its content is found by that name). The two public fields are the caches that
 * the first commit's own path builders fill (the copyright and save icons).
 */
public final class MaterialIcons {
    public static VectorIcon copyrightIcon;
    public static VectorIcon saveAltIcon;
    /** The cache of the credits' brush icon, which SwitchLambda case 2 builds from its own path. */
    public static VectorIcon brushIcon;
    private static final Map<String, VectorIcon> ICONS = new HashMap<>();

    private MaterialIcons() {
    }

    /** The placeholder for the named icon, built once. */
    static synchronized VectorIcon named(String name) {
        VectorIcon icon = ICONS.get(name);
        if (icon == null) {
            PathBuilder p = new PathBuilder(0);
            p.moveTo(12, 2).curveToRelative(-5.52f, 0, -10, 4.48f, -10, 10).reflectiveCurveToRelative(4.48f, 10, 10, 10)
                    .reflectiveCurveToRelative(10, -4.48f, 10, -10).reflectiveCurveTo(17.52f, 2, 12, 2).close();
            VectorBuilder builder = new VectorBuilder(name, 24, 24, 24, 24, 0L, 0, false, 96);
            icon = VectorBuilder.addPath(builder, p.nodes, VectorBuilder.NON_ZERO, null).build();
            ICONS.put(name, icon);
        }
        return icon;
    }

    public static VectorIcon appNameIcon() { return named("Rounded.Apps"); }
    public static VectorIcon versionIcon() { return named("Rounded.Info"); }
    public static VectorIcon refreshIcon() { return named("Rounded.Refresh"); }
    public static VectorIcon developerIcon() { return named("Rounded.Person"); }
    public static VectorIcon descriptionIcon() { return named("Rounded.Description"); }
    public static VectorIcon licensesIcon() { return named("Rounded.Gavel"); }
    public static VectorIcon openIcon() { return named("Rounded.OpenInNew"); }
    public static VectorIcon failureIcon() { return named("Rounded.Error"); }
    public static VectorIcon networkOnIcon() { return named("Rounded.Wifi"); }
    public static VectorIcon networkOffIcon() { return named("Rounded.WifiOff"); }
    public static VectorIcon verifiedUserIcon() { return named("Rounded.VerifiedUser"); }
    public static VectorIcon aboutIcon() { return named("Rounded.Info"); }
    public static VectorIcon pendingIcon() { return named("Rounded.Schedule"); }
    public static VectorIcon proxyIcon() { return named("Rounded.VpnLock"); }
    public static VectorIcon languageIcon() { return named("Rounded.Language"); }
    public static VectorIcon duckIcon() { return named("Duck"); }
    public static VectorIcon teachingIcon() { return named("Rounded.School"); }
    public static VectorIcon websiteIcon() { return named("Rounded.Public"); }
    public static VectorIcon channelIcon() { return named("Rounded.Send"); }

    // The TEE card's icons (CertificateStatusCard, CertChainCheck).
    // Their Material names are chosen: the first commit names only its own classes (TeeIcon, FakeIcon...).
    public static VectorIcon securityIcon() { return named("Rounded.Security"); }
    public static VectorIcon strongBoxIcon() { return named("Rounded.Memory"); }
    public static VectorIcon teeIcon() { return named("Rounded.Shield"); }
    public static VectorIcon softwareIcon() { return named("Rounded.Code"); }
    public static VectorIcon noneIcon() { return named("Rounded.Block"); }
    public static VectorIcon fakeIcon() { return named("Rounded.GppBad"); }
    public static VectorIcon realIcon() { return named("Rounded.VerifiedUser"); }
    public static VectorIcon googleChainIcon() { return named("Rounded.Verified"); }
    public static VectorIcon testChainIcon() { return named("Rounded.BugReport"); }
    public static VectorIcon oemChainIcon() { return named("Rounded.Factory"); }
    public static VectorIcon trustedIcon() { return named("Rounded.CheckCircle"); }
    // The licences page's library icons.
    public static VectorIcon androidIcon() { return named("Rounded.Android"); }
    public static VectorIcon composeIcon() { return named("Rounded.Widgets"); }
    public static VectorIcon cryptoIcon() { return named("Rounded.Lock"); }
    public static VectorIcon hiddenApiIcon() { return named("Rounded.Code"); }
    public static VectorIcon testIcon() { return named("Rounded.BugReport"); }
    // The settings composables of SwitchLambda and the credits.
    public static VectorIcon creditsIcon() { return named("Rounded.Favorite"); }
    public static VectorIcon codeIcon() { return named("Rounded.Code"); }
    public static VectorIcon serverIcon() { return named("Rounded.Dns"); }
    public static VectorIcon disclaimerIcon() { return named("Rounded.Warning"); }
    public static VectorIcon closeIcon() { return named("Rounded.Close"); }
}
