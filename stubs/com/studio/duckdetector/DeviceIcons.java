package com.studio.duckdetector;

/**
 * Stand-in for the Material icons of the device-info panel, the kernel card and the TEE card's
 * chain report (Rounded.Info, Smartphone, Link, ...): named placeholders through MaterialIcons.named,
 * as the other card icons; linkOffIcon is the cache that the chain report's path builder fills.
 */
public final class DeviceIcons {
    public static VectorIcon linkOffIcon;
    public static VectorIcon appShortcutIcon;

    private DeviceIcons() {
    }

    public static VectorIcon basicInfoIcon() { return MaterialIcons.named("Rounded.Info"); }
    public static VectorIcon deviceIcon() { return MaterialIcons.named("Rounded.Smartphone"); }
    public static VectorIcon brandIcon() { return MaterialIcons.named("Rounded.Business"); }
    public static VectorIcon productIcon() { return MaterialIcons.named("Rounded.Inventory"); }
    public static VectorIcon deviceCodeIcon() { return MaterialIcons.named("Rounded.QrCode"); }
    public static VectorIcon systemInfoIcon() { return MaterialIcons.named("Rounded.Settings"); }
    public static VectorIcon androidIcon() { return MaterialIcons.named("Rounded.Android"); }
    public static VectorIcon securityPatchIcon() { return MaterialIcons.named("Rounded.Security"); }
    public static VectorIcon kernelIcon() { return MaterialIcons.named("Rounded.Memory"); }
    public static VectorIcon buildTypeIcon() { return MaterialIcons.named("Rounded.Build"); }
    public static VectorIcon buildTimeIcon() { return MaterialIcons.named("Rounded.Schedule"); }
    public static VectorIcon hardwareIcon() { return MaterialIcons.named("Rounded.DeveloperBoard"); }
    public static VectorIcon fingerprintIcon() { return MaterialIcons.named("Rounded.Fingerprint"); }
    public static VectorIcon kernelBehaviorIcon() { return MaterialIcons.named("Rounded.Psychology"); }
    public static VectorIcon securityIcon() { return MaterialIcons.named("Rounded.Key"); }
    public static VectorIcon chainIcon() { return MaterialIcons.named("Rounded.Link"); }
    public static VectorIcon tamperIcon() { return MaterialIcons.named("Rounded.GppMaybe"); }
    public static VectorIcon commandLineIcon() { return MaterialIcons.named("Rounded.Terminal"); }
}
