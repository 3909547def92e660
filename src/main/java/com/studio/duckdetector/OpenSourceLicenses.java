/*
 * Holds the fixed list of third-party libraries the app credits, plus the UI pieces that show
 * them. LIBRARIES is built once, when the class loads. LibraryCard draws one entry as a padded,
 * rounded, clickable surface; a click runs a LibraryLink made from that entry and the current
 * Context. LicenseScreen opens a dialog whose body is a remembered lambda and whose dismissal
 * calls onBack. Both UI methods open a restart group, use their change flags to choose between
 * drawing and skipping, and on closing store a block built from the same arguments.
 */
package com.studio.duckdetector;

import android.content.Context;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Abstract with only static members, so it is never instantiated and serves as a holder.
 */
public abstract class OpenSourceLicenses {

    /**
     * Ten entries, in display order. Each takes a name, description, license, URL, icon and then
     * three colors: the main color at 0.15 alpha as a tint, the main color itself, and a third
     * color. The third color is shared by 8 of the 10 rows. The list is a raw List, so callers
     * must cast elements to LibraryItem.
     */
    public static final List LIBRARIES = CollectionsKt.listOf(new LibraryItem[]{
            // AndroidX Libraries
            new LibraryItem(
                    "AndroidX Core KTX",
                    "Kotlin extensions for Android Core",
                    "Apache 2.0",
                    "https://developer.android.com/jetpack/androidx/releases/core",
                    MaterialIcons.androidIcon(),
                    Colors.withAlpha(0.15f, Colors.of(4283215696L)),
                    Colors.of(4283215696L),
                    Colors.of(4283215696L)
            ),
            new LibraryItem(
                    "AndroidX AppCompat",
                    "Backward-compatible Android components",
                    "Apache 2.0",
                    "https://developer.android.com/jetpack/androidx/releases/appcompat",
                    MaterialIcons.androidIcon(),
                    Colors.withAlpha(0.15f, Colors.of(4283215696L)),
                    Colors.of(4283215696L),
                    Colors.of(4283215696L)
            ),

            // Jetpack Compose
            new LibraryItem(
                    "Jetpack Compose",
                    "Modern Android UI toolkit",
                    "Apache 2.0",
                    "https://developer.android.com/jetpack/compose",
                    MaterialIcons.composeIcon(),
                    Colors.withAlpha(0.15f, Colors.of(4280391411L)),
                    Colors.of(4280391411L),
                    Colors.of(4283215696L)
            ),
            new LibraryItem(
                    "Material Design 3",
                    "Google Material Design components",
                    "Apache 2.0",
                    "https://m3.material.io/",
                    MaterialIcons.composeIcon(),
                    Colors.withAlpha(0.15f, Colors.of(4288423856L)),
                    Colors.of(4288423856L),
                    Colors.of(4283215696L)
            ),

            // Core Libraries
            new LibraryItem(
                    "AndroidX Lifecycle",
                    "Lifecycle-aware components",
                    "Apache 2.0",
                    "https://developer.android.com/jetpack/androidx/releases/lifecycle",
                    MaterialIcons.androidIcon(),
                    Colors.withAlpha(0.15f, Colors.of(4283215696L)),
                    Colors.of(4283215696L),
                    Colors.of(4283215696L)
            ),
            new LibraryItem(
                    "AndroidX DataStore",
                    "Data storage solution for key-value pairs",
                    "Apache 2.0",
                    "https://developer.android.com/jetpack/androidx/releases/datastore",
                    MaterialIcons.androidIcon(),
                    Colors.withAlpha(0.15f, Colors.of(4283215696L)),
                    Colors.of(4283215696L),
                    Colors.of(4283215696L)
            ),

            // Security & Cryptography
            new LibraryItem(
                    "Bouncy Castle",
                    "Cryptography APIs for Java/Kotlin",
                    "MIT",
                    "https://www.bouncycastle.org/",
                    MaterialIcons.cryptoIcon(),
                    Colors.withAlpha(0.15f, Colors.of(4294940672L)),
                    Colors.of(4294940672L),
                    Colors.of(4280391411L)
            ),

            // System APIs
            new LibraryItem(
                    "HiddenApiBypass",
                    "Bypass Android hidden API restrictions",
                    "Apache 2.0",
                    "https://github.com/LSPosed/AndroidHiddenApiBypass",
                    MaterialIcons.hiddenApiIcon(),
                    Colors.withAlpha(0.15f, Colors.of(4294198070L)),
                    Colors.of(4294198070L),
                    Colors.of(4283215696L)
            ),

            // Testing Libraries
            new LibraryItem(
                    "JUnit",
                    "Unit testing framework for Java/Kotlin",
                    "EPL 1.0",
                    "https://junit.org/junit4/",
                    MaterialIcons.testIcon(),
                    Colors.withAlpha(0.15f, Colors.of(4284513675L)),
                    Colors.of(4284513675L),
                    Colors.of(4288423856L)
            ),
            new LibraryItem(
                    "Espresso",
                    "Android UI testing framework",
                    "Apache 2.0",
                    "https://developer.android.com/training/testing/espresso",
                    MaterialIcons.testIcon(),
                    Colors.withAlpha(0.15f, Colors.of(4284513675L)),
                    Colors.of(4284513675L),
                    Colors.of(4283215696L)
            )
    });

    public static final void LibraryCard(LibraryItem library, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1070732210);

        // Recomposition flags, with bit 4 set when the library argument changed
        int dirty = ($composer.changed(library) ? 4 : 2) | $changed;

        // With dirty 2, (dirty & 3) equals 2, so the second argument is false and the body may be
        // skipped. With dirty 4 it is true and the card is drawn.
        if ($composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Context ctx = (Context) $composer.consume(AndroidLocals.localContext);
            UiModifier fullWidth = SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0f);
            // The same 16 is used for both the outer padding and the corner radius of the shape.
            float size = 16;
            UiModifier padded = Paddings.padding(fullWidth, size);
            String url = library.url;
            // With dirty 4, 4 & 0xe is 4, so this is true. With dirty 2, it yields 2, so this is
            // false.
            boolean libraryChanged = (dirty & 0xe) == 4;
            // The stored click handler captures both ctx and library, so a change in either forces
            // a new one.
            boolean invalid = $composer.changedInstance(ctx) | libraryChanged;

            // The click handler is reused across recompositions. It is rebuilt only when invalid
            // is set or nothing has been stored yet (EMPTY).
            Object onClick = $composer.rememberedValue();
            if (invalid || onClick == Composer.EMPTY) {
                onClick = new LibraryLink(library, ctx);
                $composer.updateRememberedValue(onClick);
            }

            // The background is the theme's surfaceVariant at 0.7 alpha. The card's inner content
            // comes from a remembered lambda that captures the library.
            Surfaces.surface(
                    ClickModifiers.clickable(padded, true, null, (Function0) onClick, 14),
                    Shapes.rounded(size),
                    Colors.withAlpha(0.7f, ((ColorScheme) $composer.consume(ThemeLocals.colors)).surfaceVariant),
                    0L, 0.0f, 0.0f, null,
                    ComposableLambdas.remember(-79838039, new CardContentLambda(library, 1, (byte) 0), $composer),
                    $composer, 12582912, 120
            );
        } else {
            // Nothing changed, so the group's previous output is kept without running the body.
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        // A null scope means nothing needs replaying, so no block is stored.
        if (endRestartGroup != null) {
            // The block holds the same library and the caller's original flags, not dirty, so a
            // replay starts from the same inputs.
            endRestartGroup.block = new CardContentLambda(library, $changed);
        }
    }

    public static final void LicenseScreen(Function0 onBack, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1465522774);

        // Only the caller's flags decide here, since onBack is not checked. For example, $changed
        // 0 gives (0 & 3) != 2, so the dialog is shown; $changed 2 makes the second argument
        // false.
        if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            // onBack is passed both as the dialog's dismiss callback and into the body lambda, so
            // either path leads to the same callback.
            DialogWindows.show(
                    onBack,
                    new DialogProperties(3, false, false),
                    ComposableLambdas.remember(-1987675405, new LicenseBodyLambda(onBack, 7), $composer),
                    $composer, 438
            );
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // As in LibraryCard, the replay block keeps the original onBack and $changed.
            endRestartGroup.block = new LicenseBodyLambda(onBack, $changed, 8);
        }
    }
}
