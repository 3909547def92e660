/*
 * Wraps a native detection library in a singleton. The static initializer tries once to load it,
 * storing success in nativeLoaded and any link error text in loadError. Most wrappers check
 * nativeLoaded before calling native code and catch any Exception, returning a fallback instead:
 * an empty string, null, false, zero, an empty list or a failure message. Several natives return
 * pipe-separated text, which the wrappers split and parse field by field into result objects,
 * using zero for any field that does not parse.
 */
package com.studio.duckdetector.detector;

import com.studio.duckdetector.TrickyStoreGotResult;
import com.studio.duckdetector.HeapMetrics;
import com.studio.duckdetector.ErrorFactory;
import com.studio.duckdetector.TeeNativeDetectionResult;
import com.studio.duckdetector.SyscallTimingStats;
import com.studio.duckdetector.HeapScanResult;
import com.studio.duckdetector.DetectionResult3;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NativeDetector {
    /**
     * Shared instance through which callers reach the instance wrappers and the public natives.
     */
    public static final NativeDetector INSTANCE = new NativeDetector();
    /**
     * Holds the UnsatisfiedLinkError message when loading failed and null when it succeeded. It is
     * appended to every "Native library not loaded: " message, so a null message appears there as
     * the text "null".
     */
    public static final String loadError;
    /**
     * Written only by the static initializer and read as the guard before every wrapped native
     * call.
     */
    public static boolean nativeLoaded;

    /**
     * These private natives are reached only through the matching check* wrappers, which turn a
     * missing library or a thrown Exception into an empty string.
     */
    private final native String detectFdComprehensive();

    private final native String detectLinkerNamespaceEnhanced();

    private final native String detectPltStubIntegrity();

    private final native String detectSignalHandlerAnomaly();

    private final native String detectSmapsEnhanced();

    private final native String detectVdsoIntegrity();

    /**
     * Called only from checkSystemConfig, with a fixed argument; its int result is never read.
     */
    private final native int validateSystemConfig(int apiLevel);

    /**
     * Public natives from here on have no nativeLoaded guard, so calling one directly after a
     * failed load throws UnsatisfiedLinkError rather than returning a fallback.
     */
    public final native String[] analyzeKeystoreMappings();

    public final native void cleanupZygiskTrapFd(int fd);

    public final native String[] detectCustomRomFiles();

    public final native boolean detectHeapEntropy();

    public final native boolean detectHeapResiduals();

    public final native boolean detectKernelInfo(long buildTime);

    public final native boolean detectKernelRoot();

    public final native boolean detectMemoryIntegrity();

    public final native boolean detectMountAnomalies();

    public final native String[] detectProductOverlays();

    public final native String[] detectRecoveryScripts();

    public final native String[] detectResourceInjection();

    public final native String[] detectSelinuxPolicies();

    public final native String detectTeeTiming();

    public final native boolean detectTracing();

    public final native boolean detectTrickyStoreGotHook();

    public final native boolean detectVasprintfHook();

    public final native boolean detectZygiskInjection();

    public final native String[] getAuditForgeFindings();

    public final native String getHeapEntropyDetails();

    public final native String getHeapEntropySeverity();

    public final native String getHeapMetrics();

    public final native String getHeapScanDetails();

    public final native String[] getHeapScanFindings();

    public final native int getHeapScanSeverity();

    public final native String getKernelInfoDetails(long buildTime);

    public final native String[] getKernelInfoFindings(long buildTime);

    public final native String getKernelRootDetectionMethod();

    public final native String[] getKernelRootFindings();

    public final native String getMemoryIntegrityDetails();

    public final native String getMountDetectionDetails();

    public final native String getProcCmdline();

    public final native String getProcVersion();

    public final native double getSchedulingJitterCv(int iterations);

    public final native String getSelfSelinuxContext();

    public final native String getSyscallTimingStats(int iterations);

    public final native String getTrickyStoreGotDetails();

    public final native String[] getTrickyStoreGotFindings();

    public final native String getZygiskDetectionDetails();

    public final native String getZygiskTrapDetails();

    public final native boolean hasBuildTimeMismatch(long buildTime);

    public final native boolean hasDirtyKernel();

    public final native boolean hasRootSelinuxContext();

    public final native boolean hasSuspiciousCmdline();

    public final native boolean isHeapEntropyApiSupported();

    public final native boolean isKernelRootTypeDetected(int type);

    public final native boolean isKptrExposed();

    public final native String[] scanProcessSelinuxContexts();

    public final native int setupZygiskTrapFd(String path);

    public final native boolean statPackageExists(String packageName);

    public final native int verifyZygiskTrapFd(int fd);

    static {
        String error;
        try {
            // System.loadLibrary maps the name to the platform file name, for example
            // libduckdetector.so on Linux-based systems.
            System.loadLibrary("duckdetector");
            error = null;
            nativeLoaded = true;
        } catch (UnsatisfiedLinkError e) {
            error = e.getMessage();
            nativeLoaded = false;
        }
        // Assigned through a local so the final field is written exactly once on both paths.
        loadError = error;
    }

    /**
     * Does not consult nativeLoaded. It takes the result of ErrorFactory.create() and builds a new
     * DetectionResult3 from its eight fields in the same order. On an Exception it returns a
     * not-detected result whose details read, for example, "Detection failed:
     * IllegalStateException", with the exception message in the last field.
     */
    public static DetectionResult3 scanAll() {
        try {
            DetectionResult3 result = ErrorFactory.create();
            return new DetectionResult3(result.detected, result.isNativeRust, result.isJavaHook, result.messageLength, result.errorCode, result.details, result.rawBytes, result.error);
        } catch (Exception e) {
            return new DetectionResult3(false, false, false, null, null, "Detection failed: ".concat(e.getClass().getSimpleName()), null, e.getMessage());
        }
    }

    /**
     * Runs four native probes, each in its own try block, so one failing probe leaves only its own
     * field at the default. The TEE timing text is collected last, and all five values are bundled
     * into a single result.
     */
    public final TeeNativeDetectionResult scanTiming() {
        // The shared empty list is the fallback; it is kept when native code is absent or
        // the mapping analysis throws.
        List<String> suspiciousMappings = CollectionsKt.emptyList();
        if (nativeLoaded) {
            try {
                suspiciousMappings = ArraysKt.toList(analyzeKeystoreMappings());
            } catch (Exception ignored) {
            }
        }
        boolean tracingDetected = false;
        if (nativeLoaded) {
            try {
                tracingDetected = detectTracing();
            } catch (Exception ignored) {
            }
        }
        double schedulingJitterCv = 0.0d;
        if (nativeLoaded) {
            try {
                // Uses 50 iterations here, while the syscall timing below uses 100.
                schedulingJitterCv = getSchedulingJitterCv(50);
            } catch (Exception ignored) {
            }
        }
        SyscallTimingStats syscallTimingStats = null;
        if (nativeLoaded) {
            try {
                // Pipe-separated: four integer fields followed by three decimal fields
                List parts = StringsKt.split(getSyscallTimingStats(100), new String[]{"|"}, false, 0);
                // Any other field count leaves syscallTimingStats null. Each field is parsed on
                // its own and an unparseable field becomes zero: "120|900|300|100|350.5|0.42|0.04"
                // yields min 120, max 900, median 300, samples 100, mean 350.5, jitter CV 0.42 and
                // total 0.04.
                if (parts.size() == 7) {
                    Long parsed0 = StringsKt.toLongOrNull((String) parts.get(0));
                    long minNs = parsed0 == null ? 0L : parsed0.longValue();
                    Long parsed1 = StringsKt.toLongOrNull((String) parts.get(1));
                    long maxNs = parsed1 == null ? 0L : parsed1.longValue();
                    Long parsed2 = StringsKt.toLongOrNull((String) parts.get(2));
                    long medianNs = parsed2 == null ? 0L : parsed2.longValue();
                    Long parsed3 = StringsKt.toLongOrNull((String) parts.get(3));
                    long samples = parsed3 == null ? 0L : parsed3.longValue();
                    Double parsed4 = StringsKt.toDoubleOrNull((String) parts.get(4));
                    double meanNs = parsed4 == null ? 0.0d : parsed4.doubleValue();
                    Double jitter = StringsKt.toDoubleOrNull((String) parts.get(5));
                    double jitterCv = jitter == null ? 0.0d : jitter.doubleValue();
                    Double time = StringsKt.toDoubleOrNull((String) parts.get(6));
                    double totalMs = time == null ? 0.0d : time.doubleValue();
                    syscallTimingStats = new SyscallTimingStats(minNs, maxNs, medianNs, samples, meanNs, jitterCv, totalMs);
                }
            } catch (Exception ignored) {
            }
        }
        // Unlike the other fields, a failure here produces explanatory text instead of a silent
        // default, so the result always carries a reason when the TEE probe could not run.
        String teeTiming;
        if (nativeLoaded) {
            try {
                teeTiming = detectTeeTiming();
            } catch (Exception e) {
                teeTiming = Intrinsics.stringPlus("TEE timing detection failed: ", e.getMessage());
            }
        } else {
            teeTiming = Intrinsics.stringPlus("Native library not loaded: ", loadError);
        }
        return new TeeNativeDetectionResult(suspiciousMappings, tracingDetected, schedulingJitterCv, syscallTimingStats, teeTiming);
    }

    /**
     * Passes a fixed value of 29 as apiLevel, discards the native return value and swallows any
     * Exception, so callers get no outcome back.
     */
    public final void checkSystemConfig() {
        if (nativeLoaded) {
            try {
                validateSystemConfig(29);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * An empty string is returned both when the library is absent and when the call throws, so
     * callers cannot tell either case from an empty native report. checkFdLeaks,
     * checkLinkerNamespace, checkSmaps, checkVdso and checkPltStubs follow the same pattern.
     */
    public final String checkSignalHandlers() {
        String result = "";
        if (nativeLoaded) {
            try {
                result = detectSignalHandlerAnomaly();
            } catch (Exception ignored) {
            }
        }
        return result;
    }

    /**
     * Falls back to not detected, severity 0 and no findings, with the reason placed in the
     * details text.
     */
    public final HeapScanResult scanHeap() {
        if (!nativeLoaded) {
            return new HeapScanResult(false, 0, Intrinsics.stringPlus("Native library not loaded: ", loadError), CollectionsKt.emptyList());
        }
        try {
            // The four native calls run in argument order; if any of them throws, values already
            // obtained are discarded and the fallback result is returned.
            return new HeapScanResult(detectHeapResiduals(), getHeapScanSeverity(), getHeapScanDetails(), ArraysKt.toList(getHeapScanFindings()));
        } catch (Exception e) {
            return new HeapScanResult(false, 0, Intrinsics.stringPlus("Scan failed: ", e.getMessage()), CollectionsKt.emptyList());
        }
    }

    public final String checkFdLeaks() {
        String result = "";
        if (nativeLoaded) {
            try {
                result = detectFdComprehensive();
            } catch (Exception ignored) {
            }
        }
        return result;
    }

    public final String checkLinkerNamespace() {
        String result = "";
        if (nativeLoaded) {
            try {
                result = detectLinkerNamespaceEnhanced();
            } catch (Exception ignored) {
            }
        }
        return result;
    }

    public final String checkSmaps() {
        String result = "";
        if (nativeLoaded) {
            try {
                result = detectSmapsEnhanced();
            } catch (Exception ignored) {
            }
        }
        return result;
    }

    /**
     * Returns null when the library is absent, when the text does not split into exactly five
     * fields, or on any Exception, so callers must handle null.
     */
    public final HeapMetrics scanHeapMetrics() {
        Float entropyRatio;
        if (!nativeLoaded) {
            return null;
        }
        try {
            // A limit of 0 means no limit, so "1|2|3|4" gives four parts and returns null, while
            // extra separators give more than five parts and also return null.
            List parts = StringsKt.split(getHeapMetrics(), new String[]{"|"}, false, 0);
            if (parts.size() != 5) {
                return null;
            }
            // Pre-set to zero and overwritten only when field 3 parses, which has the same effect
            // as the ternary defaults used for the other fields.
            long mmapBytes = 0;
            Long parsed0 = StringsKt.toLongOrNull((String) parts.get(0));
            long allocatedBytes = parsed0 == null ? 0L : parsed0.longValue();
            Long parsed1 = StringsKt.toLongOrNull((String) parts.get(1));
            long freeKeptBytes = parsed1 == null ? 0L : parsed1.longValue();
            Long parsed2 = StringsKt.toLongOrNull((String) parts.get(2));
            long arenaBytes = parsed2 == null ? 0L : parsed2.longValue();
            Long parsed3 = StringsKt.toLongOrNull((String) parts.get(3));
            if (parsed3 != null) {
                mmapBytes = parsed3.longValue();
            }
            // The ratio is checked with toFloatOrNull and then parsed again with Float.parseFloat.
            // Anything unparseable ends as 0.0f, so "1024|0|4096|0|abc" gives an entropy ratio of
            // 0.
            String ratioText = (String) parts.get(4);
            try {
                if (StringsKt.toFloatOrNull(ratioText) != null) {
                    entropyRatio = Float.valueOf(Float.parseFloat(ratioText));
                } else {
                    entropyRatio = null;
                }
            } catch (NumberFormatException ignored) {
                entropyRatio = null;
            }
            return new HeapMetrics(allocatedBytes, freeKeptBytes, arenaBytes, mmapBytes, entropyRatio == null ? 0.0f : entropyRatio.floatValue());
        } catch (Exception ignored) {
            return null;
        }
    }

    public final String checkVdso() {
        String result = "";
        if (nativeLoaded) {
            try {
                result = detectVdsoIntegrity();
            } catch (Exception ignored) {
            }
        }
        return result;
    }

    public final String checkPltStubs() {
        String result = "";
        if (nativeLoaded) {
            try {
                result = detectPltStubIntegrity();
            } catch (Exception ignored) {
            }
        }
        return result;
    }

    /**
     * Combines the native hook verdict, the details text and the findings list, then derives four
     * flags by searching the findings text.
     */
    public final TrickyStoreGotResult scanTrickyStore() {
        if (!nativeLoaded) {
            return new TrickyStoreGotResult(false, false, false, false, false, Intrinsics.stringPlus("Native library not loaded: ", loadError), CollectionsKt.emptyList());
        }
        try {
            boolean detectTrickyStoreGotHook = detectTrickyStoreGotHook();
            String trickyStoreGotDetails = getTrickyStoreGotDetails();
            List<String> findings = ArraysKt.toList(getTrickyStoreGotFindings());
            // Each flag is set when any finding mentions the matching marker
            boolean hasGotEntry = false;
            boolean hasMismatch = false;
            boolean hasHoneypot = false;
            boolean hasInline = false;
            // With no findings, all four flags stay false.
            if (!findings.isEmpty()) {
                Iterator<String> iterator = findings.iterator();
                while (iterator.hasNext()) {
                    // The search is case-sensitive, so "got=" does not set hasGotEntry; the
                    // mismatch and Honeypot searches below are case-sensitive in the same way.
                    if (StringsKt.contains(iterator.next(), "GOT=", false)) {
                        hasGotEntry = true;
                        break;
                    }
                }
                iterator = findings.iterator();
                while (iterator.hasNext()) {
                    if (StringsKt.contains(iterator.next(), "mismatch", false)) {
                        hasMismatch = true;
                        break;
                    }
                }
                iterator = findings.iterator();
                while (iterator.hasNext()) {
                    if (StringsKt.contains(iterator.next(), "Honeypot", false)) {
                        hasHoneypot = true;
                        break;
                    }
                }
                iterator = findings.iterator();
                while (iterator.hasNext()) {
                    // The finding is lowercased with Locale.ROOT first, so "Inline" and "INLINE"
                    // both set hasInline regardless of the device locale.
                    if (StringsKt.contains(iterator.next().toLowerCase(Locale.ROOT), "inline", false)) {
                        hasInline = true;
                        break;
                    }
                }
            }
            // A single finding such as "GOT=x mismatch" sets both hasGotEntry and hasMismatch,
            // because the four searches are independent.
            return new TrickyStoreGotResult(detectTrickyStoreGotHook, hasGotEntry, hasMismatch, hasHoneypot, hasInline, trickyStoreGotDetails, findings);
        } catch (Exception e) {
            // A throw from any of the three natives discards everything gathered so far and
            // reports not detected, with all flags false.
            return new TrickyStoreGotResult(false, false, false, false, false, Intrinsics.stringPlus("Detection failed: ", e.getMessage()), CollectionsKt.emptyList());
        }
    }
}
