package com.studio.duckdetector;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Interim stand-in for the scan list while DuckCheckRunner.kt waits in pending/ for the checks it
 * names: it holds the checks that build and the overall verdict, as DuckCheckRunner.kt does. It goes
 * once DuckCheckRunner.kt builds; RunnerFlowBlock then reads {@code runner.getCheckSteps()}.
 */
public final class DuckCheckRunner {
    /** The entries of DuckCheckRunner.kt's checkSteps that build today (all but the TEE check, 7), in its order. */
    public static final List<DetectionModule> BUILT_CHECKS = CollectionsKt.listOf(
            new IndexedCheck(8), new PropSpoofCheck(), new IndexedCheck(1), new AppParanoidCheck(), new RootDetector(0),
            new IndexedCheck(3), new IndexedCheck(4), new IndexedCheck(6), new IndexedCheck(5), new RootDetector(1),
            new PlayIntegrityFixDetector(), new IndexedCheck(0), new DangerousAppsScanner(), new IndexedCheck(2));

    /** As DuckCheckRunner.kt: 3 DANGER if any result is, else 2 WARNING if any is, else 1 SAFE. */
    public static int pickPriority(List<DetectorResult> results) {
        for (DetectorResult r : results) {
            if (r.status == 3) {
                return 3;
            }
        }
        for (DetectorResult r : results) {
            if (r.status == 2) {
                return 2;
            }
        }
        return 1;
    }
}
