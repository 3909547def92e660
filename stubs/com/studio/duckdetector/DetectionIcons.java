package com.studio.duckdetector;

/**
 * Stand-in for the Material icons (Rounded set) of the native-check cards (DetectionScreen): the
 * section icons and the kernel-root rows' icons. The icon art is not at hand, so each is
 * MaterialIcons' placeholder under the icon's name. psychologyIcon is the cache that the first
 * commit's own path builder fills (Rounded.Psychology).
 */
public final class DetectionIcons {
    public static VectorIcon psychologyIcon;

    private DetectionIcons() {
    }

    public static VectorIcon nativeIcon() { return MaterialIcons.named("Rounded.Memory"); }
    public static VectorIcon mountIcon() { return MaterialIcons.named("Rounded.Storage"); }
    public static VectorIcon kernelIcon() { return MaterialIcons.named("Rounded.DeveloperBoard"); }
    public static VectorIcon patchIcon() { return MaterialIcons.named("Rounded.Healing"); }
    public static VectorIcon magiskIcon() { return MaterialIcons.named("Rounded.Masks"); }
}
