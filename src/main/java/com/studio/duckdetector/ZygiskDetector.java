/*
 * Runs the Zygisk check as one report of line records in four sections: native injection details
 * (or the reason the library did not load), the FD-trap outcome, heap-entropy findings and
 * figures, and a per-method summary. The FD-trap probe can suspend, so scan either builds the
 * report at once or leaves that to TrapContinuation when the probe resumes. The finished text is
 * parsed back through ZygiskContentParser, and the status comes from the FINDING lines alone: 1
 * with none, 3 if any is HIGH, otherwise 2.
 */
package com.studio.duckdetector;

import android.content.Context;

import com.studio.duckdetector.detector.NativeDetector;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The Zygisk check of the scan list (IndexedCheck 8): the native mapping and linker scan, the
 * FD-trap probe of Callback2.detect and the heap-entropy scan, as line records that
 * ZygiskContentParser reads into ParsedZygiskContent.
 */
public final class ZygiskDetector implements DetectionModule {
    public static final ZygiskDetector INSTANCE = new ZygiskDetector();

    @Override
    public final String getName() {
        return "Zygisk";
    }

    /**
     * The compiled form of {@code suspend fun scan(context)}: the FD-trap probe suspends while the
     * bound service answers, so the report is finished in TrapContinuation when it does.
     */
    @Override
    public final Object scan(Context context, Continuation continuation) {
        // The caller's continuation is wrapped, so when the probe resumes, its result passes
        // through report before it reaches the caller.
        Object trap = new Callback2(0).detect(context, new TrapContinuation(continuation));
        if (trap == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return trap;
        }
        return report((FdTrapDetectionResult) trap);
    }

    /** Resumes scan with the FD-trap result. */
    static final class TrapContinuation extends ContinuationImpl {
        TrapContinuation(Continuation completion) {
            super(completion);
        }

        @Override
        public Object invokeSuspend(Object result) {
            // A failed probe rethrows here and never reaches report.
            ResultKt.throwOnFailure(result);
            return INSTANCE.report((FdTrapDetectionResult) result);
        }
    }

    final DetectorResult report(FdTrapDetectionResult trap) {
        NativeDetector nativeDetector = NativeDetector.INSTANCE;
        StringBuilder builder = new StringBuilder("SECTION|ZYGISK\n");
        boolean nativeDetected = false;
        // Without the native library only an INFO line records the load error, and nativeDetected
        // and heapDetected stay false, so their METHOD lines read G.
        if (NativeDetector.nativeLoaded) {
            nativeDetected = nativeDetector.detectZygiskInjection();
            // The native details are appended as they come, so any FINDING lines in them count
            // toward the status below.
            builder.append(nativeDetector.getZygiskDetectionDetails()).append('\n');
        } else {
            builder.append("INFO|I|nativeLibrary|Not loaded: ").append(NativeDetector.loadError).append('\n');
        }

        builder.append("\nSECTION|FD_TRAP\n");
        // '-' marks a detection; the parser flags only '-' states, so a clean '+' line leaves the
        // verdict alone.
        builder.append("STATE|").append(trap.detected ? "-" : "+").append("|fdTrap|").append(trap.details).append('\n');
        builder.append("INFO|I|fdTrapResult|").append(trap.describeResultCode()).append('\n');
        if (trap.detected) {
            // This finding is always HIGH, so a sprung trap alone makes the status 3.
            builder.append("FINDING|FD Trap|HIGH|").append(trap.details).append('\n');
        }

        builder.append("\nSECTION|HEAP_ENTROPY\n");
        boolean heapDetected = false;
        if (NativeDetector.nativeLoaded) {
            heapDetected = nativeDetector.detectHeapEntropy();
            String severity = nativeDetector.getHeapEntropySeverity();
            String details = nativeDetector.getHeapEntropyDetails();
            builder.append("STATE|").append(heapDetected ? "-" : "+").append("|heapEntropy|").append(details).append('\n');
            builder.append("INFO|I|heapEntropySeverity|").append(severity).append('\n');
            builder.append("INFO|I|heapEntropyApi|").append(nativeDetector.isHeapEntropyApiSupported() ? "Supported" : "Not supported").append('\n');
            if (heapDetected) {
                // The severity comes from the native side, so this finding raises the status to 3
                // only when it reads exactly HIGH, and to 2 otherwise.
                builder.append("FINDING|Heap|").append(severity).append('|').append(details).append('\n');
            }
        }
        HeapMetrics metrics = nativeDetector.scanHeapMetrics();
        // With no metrics the three heap figures are left out, and the parser then reads them as
        // empty strings.
        if (metrics != null) {
            builder.append("INFO|I|heapAllocated|").append(metrics.allocatedBytes).append('\n');
            builder.append("INFO|I|heapFreeKept|").append(metrics.freeKeptBytes).append('\n');
            builder.append("INFO|I|heapEntropyRatio|").append(metrics.entropyRatio).append('\n');
        }

        builder.append("\nSECTION|METHODS\n");
        // METHOD lines are for display; the parser ignores them, so they play no part in the
        // status.
        builder.append("METHOD|").append(nativeDetected ? "B" : "G").append("|nativeScan|").append(nativeDetected ? "Injection traces" : "Clean").append('\n');
        builder.append("METHOD|").append(trap.detected ? "B" : "G").append("|fdTrap|").append(trap.describeResultCode()).append('\n');
        builder.append("METHOD|").append(heapDetected ? "B" : "G").append("|heapEntropy|").append(heapDetected ? "Near-random heap pages" : "Normal").append('\n');
        builder.append("INFO|I|method|Mappings and linker list, FD trap, heap entropy\n");

        String details = builder.toString();
        ParsedZygiskContent parsed = ZygiskContentParser.parse(details);
        int status = 1;
        for (Object finding : parsed.findings) {
            // Example: findings HIGH then MEDIUM give max(1,3)=3, then max(3,2)=3; a lone LOW
            // gives 2.
            status = Math.max(status, "HIGH".equals(((ZygiskFinding) finding).severity) ? 3 : 2);
        }
        String summary = status == 1 ? "No Zygote injection detected"
                : parsed.findings.size() + " Zygisk injection traces found";
        return new DetectorResult(status, getName(), summary, details);
    }
}
