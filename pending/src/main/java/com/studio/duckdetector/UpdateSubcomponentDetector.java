package com.studio.duckdetector;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Path;
import android.graphics.Typeface;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keystore2 updateSubcomponent check.
 *
 * A test key is generated, then written back with setKeyEntry. If key generation
 * was intercepted, the certificate update reaches the real Keystore2, which does
 * not know the key and fails with a key-not-found or certificate-update error.
 *
 * Also holds the vector icon painter used by the UI.
 */
public abstract class UpdateSubcomponentDetector implements DetectorCallback {

    private static final String TEST_KEY_ALIAS = "duck_update_subcomp_test";

    public UpdateSubcomponentDetector() {
        new ConcurrentHashMap<>();
    }

    /**
     * Returns the painter for an icon, remembered per icon generation and screen density.
     */
    public static final IconPainter rememberIconPainter(VectorIcon icon, UiComposer composer) {
        ScreenDensity density = (ScreenDensity) composer.consume(UiLocals.localDensity);
        float generationId = icon.generationId;
        float densityValue = density.getDensity();
        // The remember key puts the generation id in the high 32 bits and the density in the low
        // 32 bits. A change to either one rebuilds the painter; any other icon field is only read
        // when it is rebuilt.
        long idBits = Float.floatToRawIntBits(generationId);
        // the remember key packs generation id and density into one long
        boolean keyChanged = composer.changedLong(Float.floatToRawIntBits(densityValue)
                & 0xffffffffL | idBits << 32);
        Object remembered = composer.rememberedValue();
        if (keyChanged || remembered == RememberSlot.EMPTY) {
            GroupNode root = new GroupNode();
            buildGroup(root, icon.root);
            float defaultWidth = icon.defaultWidth;
            float defaultHeight = icon.defaultHeight;
            float widthPx = density.toPx(defaultWidth);
            float heightPx = density.toPx(defaultHeight);
            // The width goes in the high word and the height in the low word. For example, 24f by
            // 24f gives 0x41C0000041C00000.
            long defaultSize = (long) Float.floatToRawIntBits(widthPx)
                    << 32
                    | Float.floatToRawIntBits(heightPx)
                    & 0xffffffffL;
            float viewportWidth = icon.viewportWidth;
            float viewportHeight = icon.viewportHeight;
            // a NaN viewport dimension falls back to the default size in pixels
            float resolvedWidth = Float.isNaN(viewportWidth)
                    ? Float.intBitsToFloat((int) (defaultSize >> 32))
                    : viewportWidth;
            // As with the width, a NaN viewport height falls back to the default height in pixels,
            // taken from the low word of defaultSize.
            float resolvedHeight = Float.isNaN(viewportHeight) ? Float.intBitsToFloat((int) (defaultSize & 0xffffffffL)) : viewportHeight;
            long viewportSize = (long) Float.floatToRawIntBits(resolvedWidth) << 32 | 0xffffffffL & Float.floatToRawIntBits(resolvedHeight);
            IconPainter painter = new IconPainter(root);
            String name = icon.name;
            long tintColor = icon.tintColor;
            int tintBlendMode = icon.tintBlendMode;
            // 16L marks an unspecified tint colour
            TintFilter tintFilter = tintColor
                    != 16L
                    ? new TintFilter(tintBlendMode,
                    tintColor)
                    : null;
            boolean autoMirror = icon.autoMirror;
            PackedSize size = new PackedSize(defaultSize);
            painter.size.setValue(size);
            painter.autoMirror.setValue(autoMirror);
            VectorRenderer vector = painter.vector;
            vector.tintFilter.setValue(tintFilter);
            vector.viewportSize.setValue(new PackedSize(viewportSize));
            vector.name = name;
            composer.updateRememberedValue(painter);
            remembered = painter;
        }
        return (IconPainter) remembered;
    }

    /**
     * Generates the EC test key in the Android keystore.
     * On API 28+ the builder is additionally passed to {@link Verifier#applyAttestation} when requested.
     */
    public static boolean generateTestKey(boolean forceSoftware) {
        try {
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(
                    TEST_KEY_ALIAS,
                    KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY
            )
                    .setDigests(KeyProperties.DIGEST_SHA256);

            // Attestation settings are applied only when forceSoftware is set and the API is 28 or
            // higher; below 28 the flag has no effect.
            if (forceSoftware && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Verifier.applyAttestation(builder);
            }

            KeyPairGenerator kpg = KeyPairGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_EC,
                    "AndroidKeyStore"
            );
            kpg.initialize(builder.build());
            // The generated pair is not kept here; runDetection reads it back from the keystore
            // through the alias.
            kpg.generateKeyPair();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Writes the generated key and its chain back with setKeyEntry and classifies the outcome.
     */
    public static KeyStoreResult importTestKey(KeyStore keyStore, Key key, Certificate[] chain) {
        try {
            // No password is given because the key lives in the Android keystore. Writing the same
            // key and chain back makes the keystore update the certificate of an existing entry.
            keyStore.setKeyEntry(TEST_KEY_ALIAS, key, null, chain);
            // Code 1 means the write-back succeeded and no hook was seen.
            return new KeyStoreResult(false, true, false,
                    "Native Keystore2 behavior confirmed\n\u2022 setKeyEntry succeeded without errors\n\u2022 updateSubcomponent found the key in database\n\u2022 No Binder interception gap detected",
                    1, null);
        } catch (Exception e) {
            String exName = e.getClass().getSimpleName();
            String exMsg = e.getMessage();
            // A null message becomes an empty string so the substring checks below run without a
            // null case.
            if (exMsg == null) {
                exMsg = "";
            }

            // Key not found during setKeyEntry/updateSubcomponent
            boolean isKeyNotFound = StringChecks.contains(exMsg, "error 7", true)
                    || StringChecks.contains(exMsg, "KEY_NOT_FOUND", true)
                    || StringChecks.contains(exMsg, "key not found", true)
                    || StringChecks.contains(exMsg, "No key to update", true);

            // Certificate insertion failure
            boolean isUpdateFail = StringChecks.contains(exMsg, "Couldn't insert certificate", true)
                    || StringChecks.contains(exMsg, "Failed to store certificate", true)
                    || (StringChecks.contains(exMsg, "certificate", true)
                    && StringChecks.contains(exMsg, "fail", true));

            KeyStoreResult result;
            if (isKeyNotFound) {
                result = new KeyStoreResult(true, false, true,
                        "Hook Detected: updateSubcomponent inconsistency!\n\u2022 Key generation succeeded (intercepted by hook)\n\u2022 setKeyEntry failed with KEY_NOT_FOUND\n\u2022 updateSubcomponent went to real Keystore2\n\u2022 Real Keystore2 couldn't find the shadow key\n\u2022 Target: TrickyStore / TEESimulator",
                        2, TextConcat.join(exName, ": ", exMsg));
            } else if (isUpdateFail) {
                result = new KeyStoreResult(true, false, true,
                        "Hook Detected: Certificate update failed!\n\u2022 Key generation succeeded (intercepted by hook)\n\u2022 Certificate chain update failed\n\u2022 Underlying cause: key not in real Keystore2\n\u2022 Target: TrickyStore / TEESimulator",
                        3, TextConcat.join(exName, ": ", exMsg));
            } else {
                // An unrecognised error gives code 4 with no hook verdict, and keeps the exception
                // type and message as detail.
                result = new KeyStoreResult(false, false, false,
                        "setKeyEntry failed with unexpected error: ".concat(exName), 4,
                        TextConcat.join(exName, ": ", exMsg));
            }
            return result;
        }
    }

    public static void clearTestKey(KeyStore keyStore) {
        // Errors while checking or deleting the alias are ignored, so cleanup never replaces the
        // result being returned.
        try {
            if (keyStore.containsAlias(TEST_KEY_ALIAS)) {
                keyStore.deleteEntry(TEST_KEY_ALIAS);
            }
        } catch (Exception ignored) {}
    }

    /**
     * Public entry point.
     * @param forceSoftware passed on to {@link #generateTestKey(boolean)}
     */
    public static KeyStoreResult runDetection(KeyStore keyStore, boolean forceSoftware) {
        try {
            // Clean up any leftover test key
            clearTestKey(keyStore);

            // A generation failure is reported with code 5 and no detail, and no hook verdict is
            // given.
            if (!generateTestKey(forceSoftware)) {
                return new KeyStoreResult(false, false, false,
                        "Failed to generate test key", 5, null);
            }

            // The certificate must be readable before the write-back. Without it setKeyEntry would
            // not test the certificate update at all.
            if (keyStore.getCertificate(TEST_KEY_ALIAS) == null) {
                clearTestKey(keyStore);
                return new KeyStoreResult(false, false, false,
                        "Generated key but certificate is null", 5, null);
            }

            Key privateKey = keyStore.getKey(TEST_KEY_ALIAS, null);
            Certificate[] originalChain = keyStore.getCertificateChain(TEST_KEY_ALIAS);
            // setKeyEntry is only attempted with a non-null key and a non-empty chain. Otherwise
            // the entry is cleared and code 5 is returned.
            if (privateKey != null && originalChain != null && originalChain.length != 0) {
                KeyStoreResult result = importTestKey(keyStore, privateKey, originalChain);

                // Always clean up the test key
                clearTestKey(keyStore);

                return result;
            }

            clearTestKey(keyStore);
            return new KeyStoreResult(false, false, false,
                    "Could not retrieve key or certificate chain", 5, null);

        } catch (Exception e) {
            // Any exception in this sequence still clears the alias, and the exception type and
            // message are returned with code 5.
            clearTestKey(keyStore);
            return new KeyStoreResult(false, false, false,
                    "Detection failed: ".concat(e.getClass().getSimpleName()), 5, e.getMessage());
        }
    }

    /**
     * Recursively fills {@code group} with render nodes for the children of {@code groupData}.
     */
    public static final void buildGroup(GroupNode group, VectorGroupData groupData) {
        // Children are inserted at their own index, so the render tree keeps the order of the
        // source data. Nested groups are filled before they are inserted into their parent.
        List children = groupData.children;
        int size = children.size();
        for (int i = 0; i < size; i++) {
            VectorNodeData node = (VectorNodeData) children.get(i);
            if (node instanceof VectorPathData) {
                PathNode pathNode = new PathNode();
                VectorPathData pathData = (VectorPathData) node;
                pathNode.pathData = pathData.pathData;
                pathNode.pathDirty = true;
                pathNode.invalidate();
                int fillType = pathData.fillType;
                // A fill type of 1 maps to even-odd; any other value maps to winding.
                pathNode.path.internalPath.setFillType(fillType
                        == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
                pathNode.invalidate();
                pathNode.invalidate();
                pathNode.fill = pathData.fill;
                pathNode.invalidate();
                pathNode.fillAlpha = pathData.fillAlpha;
                pathNode.invalidate();
                pathNode.stroke = pathData.stroke;
                pathNode.invalidate();
                pathNode.strokeAlpha = pathData.strokeAlpha;
                pathNode.invalidate();
                pathNode.strokeLineWidth = pathData.strokeLineWidth;
                // A stroke change sets both the stroke flag and an invalidate, so the stroke is
                // rebuilt on the next draw.
                pathNode.strokeDirty = true;
                pathNode.invalidate();
                pathNode.strokeLineCap = pathData.strokeLineCap;
                pathNode.strokeDirty = true;
                pathNode.invalidate();
                pathNode.strokeLineJoin = pathData.strokeLineJoin;
                pathNode.strokeDirty = true;
                pathNode.invalidate();
                pathNode.strokeLineMiter = pathData.strokeLineMiter;
                pathNode.strokeDirty = true;
                pathNode.invalidate();
                pathNode.trimPathStart = pathData.trimPathStart;
                // The trim flag tells the node to recompute the trimmed path from the start, end
                // and offset values.
                pathNode.trimDirty = true;
                pathNode.invalidate();
                pathNode.trimPathEnd = pathData.trimPathEnd;
                pathNode.trimDirty = true;
                pathNode.invalidate();
                pathNode.trimPathOffset = pathData.trimPathOffset;
                pathNode.trimDirty = true;
                pathNode.invalidate();
                group.insertAt(i,
                        pathNode);
            } else if (node instanceof VectorGroupData) {
                GroupNode childGroup = new GroupNode();
                VectorGroupData childData = (VectorGroupData) node;
                childGroup.name = childData.name;
                childGroup.invalidate();
                childGroup.rotation = childData.rotation;
                // Every transform field marks the matrix dirty, so the matrix is recomputed once
                // from the final values.
                childGroup.matrixDirty = true;
                childGroup.invalidate();
                childGroup.pivotX = childData.pivotX;
                childGroup.matrixDirty = true;
                childGroup.invalidate();
                childGroup.pivotY = childData.pivotY;
                childGroup.matrixDirty = true;
                childGroup.invalidate();
                childGroup.scaleX = childData.scaleX;
                childGroup.matrixDirty = true;
                childGroup.invalidate();
                childGroup.scaleY = childData.scaleY;
                childGroup.matrixDirty = true;
                childGroup.invalidate();
                childGroup.translationX = childData.translationX;
                childGroup.matrixDirty = true;
                childGroup.invalidate();
                childGroup.translationY = childData.translationY;
                childGroup.matrixDirty = true;
                childGroup.invalidate();
                childGroup.clipPathData = childData.clipPathData;
                childGroup.clipDirty = true;
                childGroup.invalidate();
                buildGroup(childGroup,
                        childData);
                group.insertAt(i,
                        childGroup);
            }
        }
    }

    public abstract Typeface createFromResourceFile(Context context, Resources resources, int i, String str);

    public abstract Typeface createFromResource(Context context, FontFamilyResourceEntry entry, Resources resources, int i);

    public abstract Typeface createFromFontInfo(Context context, FontInfo[] fontInfos, int i);

    public Typeface createFromFontInfoWithFallback(Context context, List list, int i) {
        // This default always throws, so only an implementation that overrides it may be called
        // for this method.
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }
}
