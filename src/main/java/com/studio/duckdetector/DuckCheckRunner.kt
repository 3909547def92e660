package com.studio.duckdetector

class DuckCheckRunner {
    /**
     * Entries repeat IndexedCheck and RootDetector with different numbers, so each index gets its own
     * instance.
     */
    val checkSteps = listOf<DetectionModule>(
        IndexedCheck(8), PropSpoofCheck(), IndexedCheck(7), IndexedCheck(1),
        AppParanoidCheck(), RootDetector(0), IndexedCheck(3), IndexedCheck(4),
        IndexedCheck(6), IndexedCheck(5), RootDetector(1), PlayIntegrityFixDetector(),
        IndexedCheck(0), DangerousAppsScanner(), IndexedCheck(2)
    )

    suspend fun resumeChecks() {
        // Failures during preparation are ignored on purpose.
        try {
            // Any Exception from prepare() is swallowed, so resumeChecks() still returns normally.
            AttestationChecker.fetchAttestation()
        } catch (e: Exception) {
        }
    }

    companion object {
        @JvmStatic
        fun pickPriority(results: List<DetectorResult>): Int {
            return when {
                results.any { it.status == 3 } -> 3
                results.any { it.status == 2 } -> 2
                else -> 1
            }
        }
    }
}
