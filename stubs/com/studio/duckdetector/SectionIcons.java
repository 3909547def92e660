package com.studio.duckdetector;

/**
 * Stand-in for the Material icons that SectionCardLambdas picks by a section's icon name
 * (Rounded.Shield, PhoneAndroid, Tune, Build) and its fallback for any other name, which the first
 * commit does not identify: named placeholders, one filled circle each, as MaterialIcons draws them.
 */
public final class SectionIcons {
    private SectionIcons() {
    }

    public static VectorIcon shield() {
        return MaterialIcons.named("Rounded.Shield");
    }

    public static VectorIcon phoneAndroid() {
        return MaterialIcons.named("Rounded.PhoneAndroid");
    }

    public static VectorIcon tune() {
        return MaterialIcons.named("Rounded.Tune");
    }

    public static VectorIcon build() {
        return MaterialIcons.named("Rounded.Build");
    }

    public static VectorIcon fallback() {
        return MaterialIcons.named("FallbackIcon");
    }
}
