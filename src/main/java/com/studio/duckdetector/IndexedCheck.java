package com.studio.duckdetector;

import android.content.Context;

import kotlin.coroutines.Continuation;

/**
 * The numbered checks of DuckCheckRunner.checkSteps: the index picks the area, whose own class
 * does the work, so each area stays in one file.
 */
public final class IndexedCheck implements DetectionModule {
    public final int index;
    private final DetectionModule area;

    /**
     * Only indexes 0 to 8 are valid; any other index throws here, at construction, not at scan
     * time.
     */
    public IndexedCheck(int index) {
        this.index = index;
        // Which area each index stands for was chosen: the first commit does not say.
        switch (index) {
            case 0 -> area = new AuditForgeDetector();
            case 1 -> area = new KernelInfoDetector();
            case 2 -> area = new KernelRootDetector();
            case 3 -> area = LSPosedDetector.INSTANCE;
            case 4 -> area = MemoryIntegrityDetector.INSTANCE;
            case 5 -> area = new MountDetector();
            case 6 -> area = new SelinuxPolicyDetector();
            case 7 -> area = KeyAttestationChecker.INSTANCE;
            case 8 -> area = ZygiskDetector.INSTANCE;
            default -> throw new IllegalArgumentException("No check with index " + index);
        }
    }

    @Override
    public final String getName() {
        // The name and the scan result are the area's own, so this wrapper adds nothing to the
        // report.
        return area.getName();
    }

    @Override
    public final Object scan(Context context, Continuation continuation) {
        return area.scan(context, continuation);
    }
}
