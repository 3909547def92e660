package com.studio.duckdetector;

import android.content.Context;

import kotlin.coroutines.Continuation;

/**
 * A numbered check of the scan list (DuckCheckRunner.checkSteps): the index picks the area's
 * class, which names the check and runs it.
 */
public final class IndexedCheck implements DetectionModule {
    public final int index;

    public IndexedCheck(int index) {
        this.index = index;
    }

    @Override
    public final String getName() {
        switch (index) {
            case 3:
                return LSPosedDetector.INSTANCE.getName();
            case 4:
                return MemoryIntegrityDetector.INSTANCE.getName();
            case 8:
                return ZygiskDetector.INSTANCE.getName();
            default:
                throw new IllegalArgumentException("No check with index " + index);
        }
    }

    @Override
    public final Object scan(Context context, Continuation continuation) {
        switch (index) {
            case 3:
                return LSPosedDetector.INSTANCE.scan(context, continuation);
            case 4:
                return MemoryIntegrityDetector.INSTANCE.scan(context, continuation);
            case 8:
                return ZygiskDetector.INSTANCE.scan(context, continuation);
            default:
                throw new IllegalArgumentException("No check with index " + index);
        }
    }
}
