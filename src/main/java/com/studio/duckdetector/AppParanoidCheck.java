/*
 * Turns NativeDetector's process checks into the hook-framework card's details text and sets the
 * card's status from the rows that DetectionItemParser reads back out of that text. Six checks
 * return text, and each of their non-empty lines becomes its own record. Heap findings and the
 * tracer add more records. A METHODS section gives a badge and a hit count for each check. All
 * records are written first, and the METHODS text is appended after them. Without the native
 * library the scan returns early with status 1 and an INFO line.
 */
package com.studio.duckdetector;

import android.content.Context;

import com.studio.duckdetector.detector.NativeDetector;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

/**
 * The hook-framework / tampering check of the scan list: NativeDetector's process checks
 * (descriptors, the linker's objects, PLT slots, fault handlers, smaps, the vdso, heap residues)
 * and a tracer. Each hit is an "ITEM|name|description" record that DetectionItemParser reads
 * into the card's DetectionItem3 rows; the names carry the words that pick the row icons.
 * That this entry of the list is the hook-framework check was chosen: the first commit does not say.
 */
public final class AppParanoidCheck implements DetectionModule {
    @Override
    public final String getName() {
        return "Hook Framework";
    }

    /**
     * Adds one record per non-empty line, so an output of "a\n\nb" gives two ITEM records. An
     * empty output gives none, because splitting "" yields a single empty string, which is
     * skipped.
     */
    private static void add(ArrayList<String> records, String name, String found) {
        for (String line : found.split("\n")) {
            if (line.length() != 0) {
                records.add("ITEM|" + name + "|" + line);
            }
        }
    }

    @Override
    public final Object scan(Context context, Continuation continuation) {
        StringBuilder builder = new StringBuilder("SECTION|HOOK_FRAMEWORK\n");
        // None of the checks can run without the library, so the result is status 1 with the load
        // error rather than a tampering verdict.
        if (!NativeDetector.nativeLoaded) {
            builder.append("INFO|I|nativeLibrary|Not loaded: ").append(NativeDetector.loadError).append('\n');
            return new DetectorResult(1, getName(), "Native checks unavailable", builder.toString());
        }
        NativeDetector nativeDetector = NativeDetector.INSTANCE;
        ArrayList<String> records = new ArrayList<>();
        // Each native check is called once here, in this order, before any record is added. The
        // keys array below must stay index-aligned with these rows.
        String[][] checks = {
                {"File Descriptor", nativeDetector.checkFdLeaks()},
                {"Native Linker", nativeDetector.checkLinkerNamespace()},
                {"PLT Hook", nativeDetector.checkPltStubs()},
                {"Signal Handler", nativeDetector.checkSignalHandlers()},
                {"Memory maps", nativeDetector.checkSmaps()},
                {"vDSO", nativeDetector.checkVdso()},
        };
        String[] keys = {"fdScan", "linkerScan", "pltScan", "signalScan", "smapsScan", "vdsoScan"};
        StringBuilder methods = new StringBuilder("\nSECTION|METHODS\n");
        for (int i = 0; i < checks.length; i++) {
            int before = records.size();
            add(records, checks[i][0], checks[i][1]);
            // Hits are counted as the growth of the records list. A check whose output has three
            // non-empty lines gives "B|pltScan|3 found", for example.
            int hits = records.size() - before;
            methods.append("METHOD|").append(hits == 0 ? "G|" : "B|").append(keys[i]).append('|')
                    .append(hits == 0 ? "Clean" : hits + " found").append('\n');
        }
        HeapScanResult heap = nativeDetector.scanHeap();
        // Heap findings are not split by line: each element becomes exactly one record. The
        // heapScan badge follows heap.detected, not the number of findings.
        for (Object finding : heap.findings) {
            records.add("ITEM|Heap residue|" + finding);
        }
        methods.append("METHOD|").append(heap.detected ? "B" : "G").append("|heapScan|").append(heap.scanDetails).append('\n');
        boolean traced = nativeDetector.detectTracing();
        if (traced) {
            records.add("ITEM|Tracer|A tracer is attached to this process (TracerPid)");
        }
        methods.append("METHOD|").append(traced ? "B" : "G").append("|tracerScan|").append(traced ? "Traced" : "Not traced").append('\n');

        // The all-clear STATE line is written only when no check produced a record. It comes
        // before the (empty) record list.
        if (records.isEmpty()) {
            builder.append("STATE|+|hookFramework|No hooking detected\n");
        }
        for (String record : records) {
            builder.append(record).append('\n');
        }
        // The METHODS section, which starts with a blank line, always ends the details.
        String details = builder.append(methods).toString();
        ArrayList<DetectionItem3> items = DetectionItemParser.parse(details);
        // The verdict counts the rows the parser returns, not the records list. So only records
        // the parser accepts raise the status to 3 and add to the indicator count.
        if (items.isEmpty()) {
            return new DetectorResult(1, getName(), "No tampering detected", details);
        }
        return new DetectorResult(3, getName(), "Tampering Detected: " + items.size() + " indicators", details);
    }
}
