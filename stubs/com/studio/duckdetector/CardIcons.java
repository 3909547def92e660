package com.studio.duckdetector;

/**
 * Stand-in for the Material icons (androidx.compose.material.icons, Rounded set) that the
 * per-check cards pick for their rows, such as the hook-framework rows of DetectorScreen. The icon
 * art is not at hand, so each is MaterialIcons' placeholder under the icon's name. The public
 * fields are the caches that the first commit's own path builders fill (Transform,
 * PowerSettingsNew, Cable, BuildCircle).
 */
public final class CardIcons {
    public static VectorIcon transformIcon;
    public static VectorIcon powerIcon;
    public static VectorIcon cableIcon;
    public static VectorIcon buildCircleIcon;

    private CardIcons() {
    }

    /** The RKP section's header icon (ComposableScreenLambda case 14); the first commit does not say which. */
    public static VectorIcon headerIcon() { return MaterialIcons.named("Rounded.Key"); }
    public static VectorIcon selinuxIcon() { return MaterialIcons.named("Rounded.Policy"); }
    public static VectorIcon stockRomIcon() { return MaterialIcons.named("Rounded.VerifiedUser"); }
    public static VectorIcon classIcon() { return MaterialIcons.named("Rounded.Class"); }
    public static VectorIcon descriptorIcon() { return MaterialIcons.named("Rounded.Description"); }
    public static VectorIcon fileIcon() { return MaterialIcons.named("Rounded.InsertDriveFile"); }
    public static VectorIcon packageIcon() { return MaterialIcons.named("Rounded.Inventory2"); }
    public static VectorIcon stackIcon() { return MaterialIcons.named("Rounded.Layers"); }
    public static VectorIcon libartIcon() { return MaterialIcons.named("Rounded.Android"); }
    public static VectorIcon metadataIcon() { return MaterialIcons.named("Rounded.DataObject"); }
    public static VectorIcon moduleIcon() { return MaterialIcons.named("Rounded.Extension"); }
    public static VectorIcon environmentIcon() { return MaterialIcons.named("Rounded.Terminal"); }
    public static VectorIcon tracerIcon() { return MaterialIcons.named("Rounded.BugReport"); }
    public static VectorIcon dexIcon() { return MaterialIcons.named("Rounded.Code"); }
    public static VectorIcon hookIcon() { return MaterialIcons.named("Rounded.Phishing"); }
    public static VectorIcon processIcon() { return MaterialIcons.named("Rounded.AccountTree"); }
}
