package com.studio.duckdetector;

/**
 * Holds every argument needed to render one scan range, fixed at construction.
 */
public final class ScanJob implements BinaryFunction {
    public final ScanContext scanRecord;
    public final String label;
    public final ScanSettings errorMessage;
    public final ResultListener LambdaWrapper;
    public final AlignmentToken description;
    public final float context;
    public final ScanOptions options;
    public final int startIndex, endIndex;

    public ScanJob(ScanContext scanRecord, String label, ScanSettings errorMessage,
                   ResultListener LambdaWrapper, AlignmentToken description,
                   float context, ScanOptions options,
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
    public final Object apply(Object input, Object extra) {
        // The first argument must be an Action or the cast throws ClassCastException; the second
        // argument is never read.
        Action action = (Action) input;
        // The second argument is ignored; the flags are derived from the stored start index.
        int flags = ChangeFlags.update(startIndex | 1);
        ScanView.render(scanRecord, label, errorMessage, LambdaWrapper, description, context, options, action, flags, endIndex);
        // The same shared instance is returned on every call, so callers get no per-call result.
        return CompletionResult.INSTANCE;
    }
}
