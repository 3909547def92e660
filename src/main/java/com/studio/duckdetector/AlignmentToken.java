/*
 * Provides unrelated helpers behind one class whose instances pick their behaviour from a final
 * integer variant code, covering layout arrangement, scale factors for packed sizes and toString
 * labels. A static helper deletes text around a collapsed cursor, widened to whole AtomicSpans.
 * Other static helpers generate attested EC keys in AndroidKeyStore and time ECDSA signing to flag
 * results that are unusually fast or uniform; runTimingTest creates its key through
 * generateAttestedKey and deletes it afterwards. onIconLoaded loads and caches a drawable from an
 * Icon and passes it to deleteSurroundingGraphemesFor, which draws it behind a full-size spacer.
 */
package com.studio.duckdetector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.Editable;
import android.text.Selection;
import android.view.inputmethod.InputConnection;

import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;

/**
 * Shared implementation whose behaviour is selected by an integer variant code.
 *
 * <p>Also hosts static helpers for hardware-attested key generation in
 * AndroidKeyStore and an ECDSA signing timing analysis.
 */
public class AlignmentToken implements ScanCallback, ContentScale, HorizontalArrangement, EmojiCompatConfigHelper, ActivityResultContract {

    public static final FrameLayout tokenTwentyEight = new FrameLayout(28);

    public static final FrameLayout tokenTwentyNine = new FrameLayout(29);

    /**
     * Variant code; e.g. 16 is Start, 15 is End.
     */
    public final int type;

    // ========== Shared instances ==========

    public static final AlignmentToken tokenOne = new AlignmentToken(1);
    /**
     * Each shared instance holds only its final code, so one instance can serve every caller of
     * that variant.
     */
    public static final AlignmentToken tokenFour = new AlignmentToken(4);
    public static final AlignmentToken tokenFive = new AlignmentToken(5);
    public static final ExceptionThrower exceptionThrower = new ExceptionThrower();
    public static final UiModifier emptyModifier = BaseModifier.INSTANCE;

    /**
     * Number of measured signing operations.
     */
    private static final int TIMING_TEST_COUNT = 20;

    /**
     * Warmup signing operations before measurement.
     */
    private static final int WARMUP_COUNT = 5;

    // ========== Constructor ==========

    public AlignmentToken(int type) {
        // Any int is accepted; codes with no case of their own fall to the default branches of
        // arrange, onTransform and toString.
        this.type = type;
    }

    // ========== Core logic ==========

    /**
     * Deletes text around a collapsed selection, widening the range to whole
     * {@link AtomicSpan}s. With {@code inCodePoints} the lengths count code points
     * and a broken surrogate pair aborts the deletion.
     */
    public static boolean deleteSurroundingGraphemes(InputConnection inputConnection, Editable editable,
                                                     int beforeLength, int afterLength, boolean inCodePoints) {
        // A null editable or a negative length skips straight to returning false without touching
        // the text.
        if (editable != null && beforeLength >= 0 && afterLength >= 0) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            // Only a collapsed cursor qualifies; a range selection or a missing selection returns
            // false.
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
                return false;
            }
            int start;
            int end;
            // Example: with text "ab" followed by one emoji stored as a surrogate pair, the cursor
            // at 4 and beforeLength 1, index 3 is a low surrogate (pendingLow), index 2 is a high
            // surrogate, remaining reaches 0, and start becomes 2.
            if (inCodePoints) {
                // Walk backwards over beforeLength code points
                start = -1;
                int remaining = Math.max(beforeLength, 0);
                int textLength = editable.length();
                if (selectionStart >= 0 && textLength >= selectionStart && remaining >= 0) {
                    int pos = selectionStart;
                    // Set after stepping over a low surrogate; the next char to the left must be
                    // its high surrogate, or the walk stops with start still -1.
                    boolean pendingLow = false;
                    while (true) {
                        if (remaining == 0) {
                            start = pos;
                            break;
                        }
                        pos--;
                        // Hitting the text start is fine unless a low surrogate is still
                        // unmatched, in which case start stays -1 and the method returns false.
                        if (pos < 0) {
                            if (!pendingLow) {
                                start = 0;
                            }
                            break;
                        }
                        char ch = editable.charAt(pos);
                        if (pendingLow) {
                            if (!Character.isHighSurrogate(ch)) {
                                break;
                            }
                            remaining--;
                            pendingLow = false;
                        } else if (!Character.isSurrogate(ch)) {
                            remaining--;
                        } else if (Character.isHighSurrogate(ch)) {
                            break;
                        } else {
                            pendingLow = true;
                        }
                    }
                }

                // Walk forwards over afterLength code points
                end = -1;
                // The forward walk mirrors the backward one: a high surrogate must be followed by
                // a low surrogate before it counts as one code point.
                remaining = Math.max(afterLength, 0);
                textLength = editable.length();
                if (selectionEnd >= 0 && textLength >= selectionEnd && remaining >= 0) {
                    int pos = selectionEnd;
                    boolean pendingHigh = false;
                    while (true) {
                        if (remaining == 0) {
                            end = pos;
                            break;
                        }
                        // Running off the end while a high surrogate waits for its pair leaves end
                        // at -1.
                        if (pos >= textLength) {
                            if (!pendingHigh) {
                                end = textLength;
                            }
                            break;
                        }
                        char ch = editable.charAt(pos);
                        if (pendingHigh) {
                            if (!Character.isLowSurrogate(ch)) {
                                break;
                            }
                            remaining--;
                            pos++;
                            pendingHigh = false;
                        } else if (!Character.isSurrogate(ch)) {
                            remaining--;
                            pos++;
                        } else if (Character.isLowSurrogate(ch)) {
                            break;
                        } else {
                            pos++;
                            pendingHigh = true;
                        }
                    }
                }
                // Either walk failing on a broken pair means nothing is deleted.
                if (start == -1 || end == -1) {
                    return false;
                }
            } else {
                // In char mode the range is clamped to the text, e.g. cursor 5 with beforeLength
                // 10 gives start 0.
                start = Math.max(selectionStart - beforeLength, 0);
                end = Math.min(selectionEnd + afterLength, editable.length());
            }
            // Deletion happens only when at least one AtomicSpan overlaps the range; otherwise the
            // method returns false and leaves the text unchanged. Each overlapping span stretches
            // the range so that no span is cut in half.
            AtomicSpan[] spans = editable.getSpans(start, end, AtomicSpan.class);
            if (spans != null && spans.length > 0) {
                for (AtomicSpan span : spans) {
                    int spanStart = editable.getSpanStart(span);
                    int spanEnd = editable.getSpanEnd(span);
                    start = Math.min(spanStart, start);
                    end = Math.max(spanEnd, end);
                }
                // Span bounds can lie outside the text if a span is missing, so the widened range
                // is clamped again before deleting.
                start = Math.max(start, 0);
                end = Math.min(end, editable.length());
                // The delete is wrapped in a batch edit on the connection that owns the editable.
                inputConnection.beginBatchEdit();
                editable.delete(start, end);
                inputConnection.endBatchEdit();
                return true;
            }
        }
        // Reached for null or negative input and when no AtomicSpan overlaps the range.
        return false;
    }

    // ========== Business logic ==========

    /**
     * Generates an attested EC signing key under the given alias, replacing any
     * existing entry. On API 28+ {@code timeSensitive} applies additional builder options.
     */
    public static void generateAttestedKey(KeyStore keyStore, String alias,
                                           boolean timeSensitive, byte[] challenge) throws
            InvalidAlgorithmParameterException,
            NoSuchAlgorithmException,
            NoSuchProviderException {

        // Remove old key
        try {
            // Any failure while checking or deleting the old entry is swallowed, so key generation
            // is still attempted.
            if (keyStore.containsAlias(alias)) {
                keyStore.deleteEntry(alias);
            }
        } catch (Exception ignored) {
        }

        // Build spec
        KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(
                alias, KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY)
                .setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1"))
                .setDigests(KeyProperties.DIGEST_SHA256)
                .setAttestationChallenge(challenge);

        // Both the flag and API level 28 or newer are needed; otherwise the spec is built without
        // the extra options.
        if (timeSensitive && Build.VERSION.SDK_INT >= 28) {
            StrongBoxSupport.applyStrongBox(builder);
        }

        // Lookup or initialisation failures propagate as the checked exceptions this method
        // declares.
        KeyPairGenerator kpg = KeyPairGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore");
        kpg.initialize(builder.build());
        // The returned pair is not kept; callers read the key back from the keystore by alias, as
        // runTimingTest does.
        kpg.generateKeyPair();
    }

    public Boolean parsePermissionResult(int resultCode, Intent intent) {
        // Any other result code, or a missing intent, counts as not granted.
        if (intent == null || resultCode != Activity.RESULT_OK) return Boolean.FALSE;
        // The grant results are read from the intent extra under this key; a missing extra yields
        // null.
        int[] grantResults =
            intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        boolean granted = false;
        if (grantResults != null) {
            int length = grantResults.length;
            int index = 0;
            while (true) {
                if (index >= length) {
                    break;
                }
                // One granted entry is enough to return true. An empty or absent array returns false.
                if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                    granted = true;
                    break;
                }
                index++;
            }
        }
        return granted;
    }

    /**
     * The first default value fills both the first and third positions, and the last position is
     * zero.
     */
    public static PaddingValues selectScale() {
        float primary = ScaleDefaults.primary;
        float secondary = ScaleDefaults.secondary;
        return new PaddingValues(primary, secondary, primary, 0);
    }

    // ========== Timing analysis helpers ==========

    /**
     * Format nanoseconds to human-readable string.
     */
    public static String formatDuration(long ns) {
        // Picks the largest unit the value reaches, e.g. 1_500_000 gives "1.50ms" and 999 gives
        // "999ns"; decimals use two places.
        if (ns >= 1_000_000_000) {
            return String.format("%.2fs", ns / 1_000_000_000.0);
        } else if (ns >= 1_000_000) {
            return String.format("%.2fms", ns / 1_000_000.0);
        } else if (ns >= 1_000) {
            return String.format("%.2fμs", ns / 1_000.0);
        } else {
            return ns + "ns";
        }
    }

    /**
     * Perform ECDSA signing timing analysis with warmup.
     *
     * @param keyStore the AndroidKeyStore
     * @param isStrongBox passed on to {@link #generateAttestedKey}
     * @return result containing (isSuspicious, median, mean, stddev, min, max, cv, jitterRatio, message)
     */
    public static TimingAnalysisResult runTimingTest(KeyStore keyStore, boolean isStrongBox) {
        // The nanoTime suffix gives each run its own alias, so an entry left by an earlier run is
        // not reused.
        String testAlias = "duck_timing_" + System.nanoTime();

        try {
            // Generate test key with attestation
            Charset charset = Charsets.UTF_8;
            // The challenge also varies per run; it is embedded in the key's attestation.
            byte[] challenge = ("timing_test_" + System.nanoTime()).getBytes(charset);
            generateAttestedKey(keyStore, testAlias, isStrongBox, challenge);

            // AndroidKeyStore entries are read with a null password; anything other than a private
            // key ends the test with zeroed statistics.
            Key key = keyStore.getKey(testAlias, null);
            if (!(key instanceof PrivateKey)) {
                return new TimingAnalysisResult(false, 0L, 0L, 0.0, 0L, 0L, 0.0, 0.0,
                        "Could not retrieve private key");
            }

            PrivateKey privateKey = (PrivateKey) key;
            Signature signature = Signature.getInstance("SHA256withECDSA");
            byte[] data = "DuckDetector_TimingTest".getBytes(charset);

            // Warmup iterations before measuring
            for (int i = 0; i < WARMUP_COUNT; i++) {
                // Warmup signatures are computed and discarded so that one-off setup cost is kept
                // out of the measured samples.
                signature.initSign(privateKey);
                signature.update(data);
                signature.sign();
            }

            // Measurement phase
            List<Long> timings = new ArrayList<>();
            for (int i = 0; i < TIMING_TEST_COUNT; i++) {
                // Each sample times initSign, update and sign together, not sign alone.
                long start = System.nanoTime();
                signature.initSign(privateKey);
                signature.update(data);
                signature.sign();
                long end = System.nanoTime();
                timings.add(end - start);
            }

            // Cleanup
            try {
                // The key is deleted before analysis because it is no longer needed; a failed
                // delete is ignored.
                if (keyStore.containsAlias(testAlias)) {
                    keyStore.deleteEntry(testAlias);
                }
            } catch (Exception ignored) {
            }

            // Analysis
            List<Long> sorted = CollectionsKt.sorted(timings);
            // With 20 samples the median is element 10 of the sorted list, the upper of the two
            // middle values, with no averaging.
            long median = ((Number) sorted.get(sorted.size() / 2)).longValue();
            long min = ((Number) CollectionsKt.minOrThrow(sorted)).longValue();
            long max = ((Number) CollectionsKt.maxOrThrow(sorted)).longValue();

            // Mean
            long mean = (long) CollectionsKt.averageOfLong(timings);

            // Squared deviations from the mean
            List<Double> squaredDeviations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(timings, 10));
            for (long t : timings) {
                // The mean has already been truncated to a long, so deviations are measured from
                // that whole-nanosecond value.
                double diff = t - mean;
                squaredDeviations.add(diff * diff);
            }
            // Dividing by the sample count gives the population standard deviation, not the sample
            // one.
            double stddev = Math.sqrt(CollectionsKt.averageOfDouble(squaredDeviations));

            // Coefficient of Variation (CV) = stddev / mean
            double cv = mean > 0 ? stddev / mean : 0;

            // Jitter ratio (max-min)/min
            double jitterRatio = min > 0 ? (double)(max - min) / min : 0;

            // Detection criteria:
            // 1. Median < 100μs (100,000ns) indicates fast signing
            // 2. Combined signal: median < 200μs with CV < 0.10 and jitter ratio < 0.15
            boolean suspicious = (median < 100_000L) ||
                    (median < 200_000L && cv < 0.10 && jitterRatio < 0.15);

            // The report lists every statistic in nanoseconds scaled by formatDuration, followed
            // by a verdict line.
            StringBuilder message = new StringBuilder();
            message.append("Timing Statistics:\n");
            message.append("  Median: ").append(formatDuration(median)).append("\n");
            message.append("  Mean: ").append(formatDuration(mean)).append("\n");
            message.append("  Min: ").append(formatDuration(min)).append("\n");
            message.append("  Max: ").append(formatDuration(max)).append("\n");
            message.append("  StdDev: ").append(formatDuration((long) stddev)).append("\n");
            message.append("  CV: ").append(String.format("%.3f", cv)).append("\n");
            message.append("  Jitter Ratio: ").append(String.format("%.3f", jitterRatio)).append("\n\n");

            // Example: median 150000ns, CV 0.05 and jitter 0.10 fail the fast test but pass the
            // combined one, so the run is suspicious and the consistency message is chosen because
            // the median is not under 100000ns.
            if (suspicious) {
                message.append("DETECTED: ");
                if (median < 100_000L) {
                    message.append("Signing too fast (");
                    message.append(formatDuration(median));
                    message.append(", expected >400μs for TEE)");
                } else if (cv < 0.10) {
                    message.append("Timing too consistent (CV=");
                    message.append(String.format("%.3f", cv));
                    message.append(", expected >0.20)");
                } else if (jitterRatio < 0.15) {
                    message.append("Jitter too low (ratio=");
                    message.append(String.format("%.3f", jitterRatio));
                    message.append(", expected >0.30)");
                }
            } else {
                message.append("Normal: Timing characteristics consistent with real TEE");
            }

            return new TimingAnalysisResult(suspicious, median, mean, stddev, min, max, cv, jitterRatio,
                    message.toString());

        } catch (Exception e) {
            // On any failure the test key is removed as well, so no test keys are left behind in
            // the keystore.
            try {
                if (keyStore.containsAlias(testAlias)) {
                    keyStore.deleteEntry(testAlias);
                }
            } catch (Exception ignored) {
            }
            // Error results report not suspicious and zeroed statistics, with only the exception's
            // simple class name in the message.
            return new TimingAnalysisResult(false, 0L, 0L, 0.0, 0L, 0L, 0.0, 0.0, "Timing test error: " + e.getClass().getSimpleName());
        }
    }

    /**
     * Submenus are never handled here, and closing a menu does nothing.
     */
    @Override
    public boolean onOpenSubMenu(MenuState menu) {
        return false;
    }

    @Override
    public void onCloseMenu(MenuState menu, boolean allMenusAreClosing) {}

    @Override
    public void arrange(Density density, int totalSize, int[] sizes, LayoutDirection direction, int[] outPositions) {
        // Codes 13 and 14 ignore layout direction; code 15 and the default depend on it.
        switch (this.type) {
            case 13:
                ArrangePositions.placeAtStart(sizes, outPositions, false);
                return;
            case 14:
                ArrangePositions.placeAtEnd(totalSize, sizes, outPositions, false);
                return;
            case 15:
                // Code 15 places items at the end in left-to-right layouts and at the start, with
                // the last argument true, otherwise.
                if (direction == LayoutDirection.Ltr) {
                    ArrangePositions.placeAtEnd(totalSize, sizes, outPositions, false);
                    return;
                } else {
                    ArrangePositions.placeAtStart(sizes, outPositions, true);
                    return;
                }
            default:
                // The default mirrors code 15: start in left-to-right layouts, end with the last
                // argument true otherwise.
                if (direction == LayoutDirection.Ltr) {
                    ArrangePositions.placeAtStart(sizes, outPositions, false);
                    return;
                } else {
                    ArrangePositions.placeAtEnd(totalSize, sizes, outPositions, true);
                    return;
                }
        }
    }

    public android.content.pm.Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // An unknown package throws NameNotFoundException to the caller.
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }

    public void onIconLoaded(Icon icon, Composer composer, int changedFlags) {
        composer.startRestartGroup(2116504409);
        // The flags combine whether the icon instance changed (4) or not (2) with the flags
        // supplied by the caller.
        int flags = (composer.changedInstance(icon) ? 4 : 2) | changedFlags;
        ScopeUpdateScope restartScope;
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            // The context comes from the composition local, so a change of context also
            // invalidates the cached drawable.
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            boolean changed = composer.changed(icon) | composer.changed(context);
            Object holder = composer.rememberedValue();
            // The drawable is reloaded only when the icon or context changed, or when the cached
            // holder is still the EMPTY value.
            if (changed || holder == Composer.EMPTY) {
                holder = icon.loadDrawable(context);
                composer.updateRememberedValue(holder);
            }
            // loadDrawable may return null, which ends the group without drawing anything.
            Drawable drawable = (Drawable) holder;
            if (drawable == null) {
                // Each startRestartGroup is paired with exactly one endRestartGroup on every path,
                // including this early return.
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.block = new ScanRecordHolder(this, icon, changedFlags, 0);
                }
                return;
            }
            // The loaded drawable is handed on with fixed flags of 48.
            deleteSurroundingGraphemesFor(drawable, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block keeps this instance, the icon and the caller's original flags, with a
        // final argument of 1 for the drawn path and 0 for the null path.
        restartScope = composer.endRestartGroup();
        if (restartScope == null) return;
        restartScope.block = new ScanRecordHolder(this, icon, changedFlags, 1);
    }

    public void deleteSurroundingGraphemesFor(Drawable input, Composer composer, int changedFlags) {
        composer.startRestartGroup(257732500);
        // Same flag scheme as onIconLoaded: 4 if the drawable instance changed, 2 if not, merged
        // with the caller's flags.
        int flags = (composer.changedInstance(input) ? 4 : 2) | changedFlags;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // The spacer fills all available space, and the drawable is painted behind it rather
            // than measured.
            UiModifier fillModifier = BaseModifier.INSTANCE.then(SizeModifiers.FILL_MAX_SIZE);
            boolean changed = composer.changedInstance(input);
            Object result = composer.rememberedValue();
            // The wrapper is rebuilt when the input reports the emulator flag or the holder is
            // still EMPTY, and it is then cached in composer.
            if (changed || result == Composer.EMPTY) {
                result = new DrawableDrawer(0, input);
                composer.updateRememberedValue(result);
            }
            // The cached wrapper is passed to drawBehind, so the same wrapper is reused while the
            // drawable stays the same.
            Spacers.spacer(DrawModifiers.drawBehind(fillModifier, (DrawableDrawer) result), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block captures the caller's flags and the drawable so that this call's
        // arguments are kept with its scope.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RecomposeAction(changedFlags, 17, this, input);
        }
    }

    /**
     * Computes a scale factor for a source size fitted into a destination size,
     * both packed as two floats in a long; the result is packed the same way.
     */
    public long onTransform(long srcSize, long dstSize) {
        // Sizes are packed with the width's float bits in the high 32 bits and the height's in the
        // low 32 bits.
        switch (type) {
            // Example: source 100x50 into destination 200x200 gives ratios 2 and 4, so 4 is packed
            // for both axes. A zero source dimension gives Infinity, or NaN for 0/0, because this
            // is float division.
            case 22: {
                // Larger of the width and height ratios, applied to both axes
                float max = Math.max(Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32)),
                        Float.intBitsToFloat((int) (dstSize & 0xffffffffL))
                        / Float.intBitsToFloat((int) (srcSize & 0xffffffffL)));
                // The same factor goes into both halves, so width and height scale uniformly.
                long packed = (long) Float.floatToRawIntBits(max) << 32 | Float.floatToRawIntBits(max) & 0xffffffffL;
                int ignored = ScaleFactorInfo.flag;
                return packed;
            }
            case 23: {
                // The factor comes from ScaleMath.fitScale and is packed into both halves.
                float scale = ScaleMath.fitScale(srcSize, dstSize);
                long packed = (long) Float.floatToRawIntBits(scale) << 32
                        | Float.floatToRawIntBits(scale) & 0xffffffffL;
                int ignored = ScaleFactorInfo.flag;
                return packed;
            }
            // Example: source 100x50 inside destination 200x200 fits on both axes, so the factor
            // is 1.0; a source of 300x50 fails the width test and uses fitScale.
            default: {
                long packed;
                // Keep the original size when the source already fits
                if (Float.intBitsToFloat((int) (srcSize >> 32)) <= Float.intBitsToFloat((int) (dstSize >> 32))
                        && Float.intBitsToFloat((int) (srcSize & 0xffffffffL))
                        <= Float.intBitsToFloat((int) (dstSize & 0xffffffffL))) {
                    // A factor of 1.0 in both halves leaves a source that already fits at its own
                    // size.
                    packed = (long) Float.floatToRawIntBits(1.0F) << 32 | Float.floatToRawIntBits(1.0F) & 0xffffffffL;
                    int ignored = ScaleFactorInfo.flag;
                } else {
                    float scale = ScaleMath.fitScale(srcSize, dstSize);
                    packed = (long) Float.floatToRawIntBits(scale) << 32
                            | Float.floatToRawIntBits(scale) & 0xffffffffL;
                    int ignored = ScaleFactorInfo.flag;
                }
                return packed;
            }
        }
    }

    // ========== Object method overrides ==========

    @Override
    public String toString() {
        // Only codes 13, 14, 15, 16, 20 and 21 have labels; every other code uses Object's default
        // string.
        switch (type) {
            case 13:
                return "AbsoluteArrangement#Left";
            case 14:
                return "AbsoluteArrangement#Right";
            case 16:
                return "Arrangement#Start";
            case 15:
                return "Arrangement#End";
            case 20:
                return "Empty";
            case 21:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }
}
