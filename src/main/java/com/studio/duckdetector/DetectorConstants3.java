/*
 * Defines a fixed palette of color values as static long fields, each built once at class
 * initialization by passing a hex ARGB literal to Colors.of. The class is abstract and has no
 * methods, so callers read these values only as static fields. The first such read initializes
 * every color field in declaration order.
 */
package com.studio.duckdetector;

@SuppressWarnings("unused")
public abstract class DetectorConstants3 {
    /**
     * A compile-time int constant, so code that reads it gets the value inlined, and the read
     * alone does not cause the Colors.of calls below to run.
     */
    public static final int baseIndex = 0;
    /**
     * Every value is passed through Colors.of as a 32-bit literal with an L suffix, which
     * keeps the top byte 0xFF from turning the number negative as an int would.
     */
    public static final long primaryLight = Colors.of(0xFFFFB300L);
    /**
     * The light-theme roles pair each base field with an on-prefixed field, such as primaryLight
     * with onPrimaryLight.
     */
    public static final long onPrimaryLight = Colors.of(0xFF3E2800L);
    public static final long primaryContainerLight = Colors.of(0xFFFFE082L);
    public static final long onPrimaryContainerLight = Colors.of(0xFF261A00L);
    public static final long secondaryLight = Colors.of(0xFF6D5E3FL);
    /**
     * Built from the same literal as onTertiaryLight, onErrorLight and mixedConstant43.
     */
    public static final long onSecondaryLight = Colors.of(0xFFFFFFFFL);
    public static final long secondaryContainerLight = Colors.of(0xFFF7E1BBL);
    public static final long onSecondaryContainerLight = Colors.of(0xFF251A04L);
    public static final long tertiaryLight = Colors.of(0xFF4B6545L);
    public static final long onTertiaryLight = Colors.of(0xFFFFFFFFL);
    public static final long tertiaryContainerLight = Colors.of(0xFFCDEBC3L);
    public static final long onTertiaryContainerLight = Colors.of(0xFF082008L);
    public static final long backgroundLight = Colors.of(0xFFFFFBF7L);
    public static final long onBackgroundLight = Colors.of(0xFF1E1B16L);
    /**
     * Uses the same literal as backgroundLight, and onSurfaceLight repeats onBackgroundLight, so
     * the surface and background pairs are built from identical inputs.
     */
    public static final long surfaceLight = Colors.of(0xFFFFFBF7L);
    public static final long onSurfaceLight = Colors.of(0xFF1E1B16L);
    public static final long surfaceVariantLight = Colors.of(0xFFEDE1CFL);
    public static final long onSurfaceVariantLight = Colors.of(0xFF4D4639L);
    public static final long outlineLight = Colors.of(0xFF7F7667L);
    public static final long outlineVariantLight = Colors.of(0xFFD0C5B4L);
    public static final long errorLight = Colors.of(0xFFBA1A1AL);
    public static final long onErrorLight = Colors.of(0xFFFFFFFFL);
    public static final long errorContainerLight = Colors.of(0xFFFFDAD6L);
    public static final long onErrorContainerLight = Colors.of(0xFF410002L);
    /**
     * The numeric suffix matches the field's position counted from primaryLight as 1: the 24 light
     * roles fill positions 1 to 24, so this field is 25th.
     */
    public static final long mixedConstant25 = Colors.of(0xFF4CAF50L);
    public static final long mixedConstant26 = Colors.of(0xFFFF9800L);
    public static final long mixedConstant27 = Colors.of(0xFFF44336L);
    public static final long mixedConstant28 = Colors.of(0xFFE8F5E9L);
    public static final long mixedConstant29 = Colors.of(0xFFFFF3E0L);
    public static final long mixedConstant30 = Colors.of(0xFFFFEBEEL);
    public static final long mixedConstant31 = Colors.of(0xFF1B5E20L);
    public static final long mixedConstant32 = Colors.of(0xFFE65100L);
    public static final long mixedConstant33 = Colors.of(0xFFB71C1CL);
    public static final long mixedConstant34 = Colors.of(0xFF81C784L);
    public static final long mixedConstant35 = Colors.of(0xFFFFB74DL);
    public static final long mixedConstant36 = Colors.of(0xFFE57373L);
    public static final long mixedConstant37 = Colors.of(0xFF1B3D1EL);
    /**
     * From here through flag27, each of the red, green and blue bytes rises at every step, for
     * example red goes 0x0F, 0x1F, 0x24, 0x2E, 0x39.
     */
    public static final long mixedConstant38 = Colors.of(0xFF3D2E1AL);
    public static final long mixedConstant39 = Colors.of(0xFF3D1A1AL);
    public static final long mixedConstant40 = Colors.of(0xFFB9F6CAL);
    public static final long mixedConstant41 = Colors.of(0xFFFFE0B2L);
    public static final long mixedConstant42 = Colors.of(0xFFFFCDD2L);
    public static final long mixedConstant43 = Colors.of(0xFFFFFFFFL);
    public static final long mixedConstant44 = Colors.of(0xFFFFF8F0L);
    public static final long mixedConstant45 = Colors.of(0xFFFFF3E6L);
    public static final long mixedConstant46 = Colors.of(0xFFFFEED9L);
    public static final long mixedConstant47 = Colors.of(0xFFFFE9CCL);
    public static final long mixedConstant48 = Colors.of(0xFF0F0D0AL);
    public static final long mixedConstant49 = Colors.of(0xFF1F1B16L);
    public static final long mixedConstant50 = Colors.of(0xFF241F1AL);
    public static final long mixedConstant51 = Colors.of(0xFF2E2924L);
    /**
     * The last color field, built through Colors.of like the rest, though its name falls outside
     * the mixedConstant numbering.
     */
    public static final long flag27 = Colors.of(0xFF39342EL);
}
