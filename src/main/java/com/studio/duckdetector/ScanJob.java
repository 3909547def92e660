package com.studio.duckdetector;

import android.graphics.ColorFilter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument needed to render one scan range, fixed at construction.
 */
public final class ScanJob implements Function2 {
    public final IconPainter scanRecord;
    public final String label;
    public final UiModifier errorMessage;
    public final BoxAlignment LambdaWrapper;
    public final AlignmentToken description;
    public final float context;
    public final ColorFilter options;
    public final int startIndex, endIndex;

    public ScanJob(IconPainter scanRecord, String label, UiModifier errorMessage,
                   BoxAlignment LambdaWrapper, AlignmentToken description,
                   float context, ColorFilter options,
                   int startIndex, int endIndex) {
        this.scanRecord = scanRecord;
        this.label = label;
        this.errorMessage = errorMessage;
        this.LambdaWrapper = LambdaWrapper;
        this.description = description;
        this.context = context;
        this.options = options;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final Object invoke(Object input, Object extra) {
        // The first argument must be a Composer or the cast throws ClassCastException; the second
        // argument is never read.
        Composer action = (Composer) input;
        // The second argument is ignored; the flags are derived from the stored start index.
        int flags = Composer.updateChangedFlags(startIndex | 1);
        Images.image(scanRecord, label, errorMessage, LambdaWrapper, description, context, options, action, flags, endIndex);
        // The same shared instance is returned on every call, so callers get no per-call result.
        return Unit.INSTANCE;
    }
}
