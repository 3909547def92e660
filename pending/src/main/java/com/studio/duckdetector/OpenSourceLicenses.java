package com.studio.duckdetector;

import android.content.Context;

import java.util.List;

public abstract class OpenSourceLicenses {

    /**
     * Each entry's order here is its display order; within an entry the border uses the same color
     * as the first color argument.
     */
    public static final List LIBRARIES = ListBuilder.listOf(new LibraryItem[]{
            // AndroidX Libraries
            new LibraryItem(
                    "AndroidX Core KTX",
                    "Kotlin extensions for Android Core",
                    "Apache 2.0",
                    "https://developer.android.com/jetpack/androidx/releases/core",
                    AndroidIcons.icon(),
                    BorderStrokes.of(0.15f, ColorValues.of(4283215696L)),
                    ColorValues.of(4283215696L),
                    ColorValues.of(4283215696L)
            ),
            new LibraryItem(
                    "AndroidX AppCompat",
                    "Backward-compatible Android components",
                    "Apache 2.0",
                    "https://developer.android.com/jetpack/androidx/releases/appcompat",
                    AndroidIcons.icon(),
                    BorderStrokes.of(0.15f, ColorValues.of(4283215696L)),
                    ColorValues.of(4283215696L),
                    ColorValues.of(4283215696L)
            ),

            // Jetpack Compose
            new LibraryItem(
                    "Jetpack Compose",
                    "Modern Android UI toolkit",
                    "Apache 2.0",
                    "https://developer.android.com/jetpack/compose",
                    ComposeIcons.icon(),
                    BorderStrokes.of(0.15f, ColorValues.of(4280391411L)),
                    ColorValues.of(4280391411L),
                    ColorValues.of(4283215696L)
            ),
            new LibraryItem(
                    "Material Design 3",
                    "Google Material Design components",
                    "Apache 2.0",
                    "https://m3.material.io/",
                    ComposeIcons.icon(),
                    BorderStrokes.of(0.15f, ColorValues.of(4288423856L)),
                    ColorValues.of(4288423856L),
                    ColorValues.of(4283215696L)
            ),

            // Core Libraries
            new LibraryItem(
                    "AndroidX Lifecycle",
                    "Lifecycle-aware components",
                    "Apache 2.0",
                    "https://developer.android.com/jetpack/androidx/releases/lifecycle",
                    AndroidIcons.icon(),
                    BorderStrokes.of(0.15f, ColorValues.of(4283215696L)),
                    ColorValues.of(4283215696L),
                    ColorValues.of(4283215696L)
            ),
            new LibraryItem(
                    "AndroidX DataStore",
                    "Data storage solution for key-value pairs",
                    "Apache 2.0",
                    "https://developer.android.com/jetpack/androidx/releases/datastore",
                    AndroidIcons.icon(),
                    BorderStrokes.of(0.15f, ColorValues.of(4283215696L)),
                    ColorValues.of(4283215696L),
                    ColorValues.of(4283215696L)
            ),

            // Security & Cryptography
            new LibraryItem(
                    "Bouncy Castle",
                    "Cryptography APIs for Java/Kotlin",
                    "MIT",
                    "https://www.bouncycastle.org/",
                    CryptoIcons.icon(),
                    BorderStrokes.of(0.15f, ColorValues.of(4294940672L)),
                    ColorValues.of(4294940672L),
                    ColorValues.of(4280391411L)
            ),

            // System APIs
            new LibraryItem(
                    "HiddenApiBypass",
                    "Bypass Android hidden API restrictions",
                    "Apache 2.0",
                    "https://github.com/LSPosed/AndroidHiddenApiBypass",
                    HiddenApiIcons.icon(),
                    BorderStrokes.of(0.15f, ColorValues.of(4294198070L)),
                    ColorValues.of(4294198070L),
                    ColorValues.of(4283215696L)
            ),

            // Testing Libraries
            new LibraryItem(
                    "JUnit",
                    "Unit testing framework for Java/Kotlin",
                    "EPL 1.0",
                    "https://junit.org/junit4/",
                    TestIcons.icon(),
                    BorderStrokes.of(0.15f, ColorValues.of(4284513675L)),
                    ColorValues.of(4284513675L),
                    ColorValues.of(4288423856L)
            ),
            new LibraryItem(
                    "Espresso",
                    "Android UI testing framework",
                    "Apache 2.0",
                    "https://developer.android.com/training/testing/espresso",
                    TestIcons.icon(),
                    BorderStrokes.of(0.15f, ColorValues.of(4284513675L)),
                    ColorValues.of(4284513675L),
                    ColorValues.of(4283215696L)
            )
    });

    /**
     * Draws one tappable, full-width card for a library, padded on all sides.
     */
    public static final void LibraryCard(LibraryItem library, Payload3 $composer, int $changed) {
        // The group key must stay fixed across recompositions so stored values line up with this
        // call site.
        $composer.startRestartGroup(-1070732210);

        // Recomposition flags, with bit 4 set when the library argument changed
        int dirty = ($composer.changed(library) ? 4 : 2) | $changed;

        // The body runs unless the caller marked all inputs unchanged (low bits equal 2), or bit 1
        // forces execution.
        if ($composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Context ctx = (Context) $composer.consume(AndroidLocals.LOCAL_CONTEXT);
            UiModifier fullWidth = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f);
            float size = 16;
            UiModifier padded = Paddings.padding(fullWidth, DpDimens.toDp(size));
            String url = library.url;
            // The two bits above the restart flags describe the library argument; a value of
            // exactly 4 means it differs from the last composition, so the click handler must be
            // rebuilt.
            boolean libraryChanged = (dirty & 0xe) == 4;
            // Non-short-circuit OR is used, so changedInstance always runs and records the context
            // in the slot table even when the library already changed; skipping it would misalign
            // later slots.
            boolean invalid = $composer.changedInstance(ctx) | libraryChanged;

            Object onClick = $composer.rememberedValue();
            // A fresh handler is made on first composition, or when the context or library
            // changed, so a click never acts on a stale library or context.
            if (invalid || onClick == RememberedValues.EMPTY) {
                // The handler captures both the library and the context it is opened with; it is
                // stored so later recompositions reuse the same instance.
                onClick = new Options(13, library, ctx);
                $composer.updateRememberedValue(onClick);
            }

            // The same padding value is reused as the surface's size argument, so card padding and
            // that dimension stay in step.
            Surfaces.surface(
                    ClickModifiers.clickable(padded, true, null, (Action) onClick, 14),
                    DpDimens.toDp(size),
                    BorderStrokes.of(0.7f, ((ColorPalette) $composer.consume(ColorPaletteLocals.LOCAL_PALETTE)).onSurface),
                    0L, 0.0f, 0.0f, null,
                    ComposableLambdas.composableLambda(-79838039, new CardContentLambda(library, 1, (byte) 0), $composer),
                    $composer, 12582912, 120
            );
        } else {
            // Nothing changed, so the previously emitted card is kept as is.
            $composer.skipToGroupEnd();
        }

        // A null result means this group cannot be restarted, so no restart callback is installed.
        ScanSettings endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart callback is given the caller's original flags, not the computed dirty
            // value, so the next run recomputes changes itself.
            endRestartGroup.type = new CardContentLambda(library, $changed);
        }
    }

    /**
     * Shows the license list in a dialog that closes through the given action.
     */
    public static final void LicenseScreen(Action onBack, Payload3 $composer, int $changed) {
        // The group key must stay fixed across recompositions so stored values line up with this
        // call site.
        $composer.startRestartGroup(-1465522774);

        if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            // The back action is also passed as the dialog's dismiss handler, so closing the
            // dialog and pressing back behave the same.
            DialogWindows.show(
                    onBack,
                    new ScanPrefs(3, false, false),
                    ComposableLambdas.composableLambda(-1987675405, new LicenseBodyLambda(onBack, 7), $composer),
                    $composer, 438
            );
        } else {
            // Inputs are unchanged, so the existing dialog content is reused.
            $composer.skipToGroupEnd();
        }

        ScanSettings endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // As with the card, a restart re-invokes the screen with the same back action and the
            // caller's original flags.
            endRestartGroup.type = new LicenseBodyLambda(onBack, $changed, 8);
        }
    }
}
