/*
 * Handles a result by running the context's transformer on its value, and ignores the source,
 * layer, path and matrix arguments. If either entry has the wrong type, the cast throws
 * ClassCastException.
 */
package com.studio.duckdetector;

public final class ScanTask2 extends ResultBase {

    public static final ScanTask2 DEFAULT = new ScanTask2(0, 2, 1);

    public ScanTask2(int i, int e1, int e2) {
        super(i, e1, e2);
    }

    @Override
    public final void handle(
            DrawContext context,
            ProbeSource source,
            Layer layer,
            Path2 currentPath,
            Matrix currentMatrix) {
        // Entry 0 is the transformer, entry 1 the value it is applied to
        final Transformer transformer = (Transformer) context.get(0);
        final HashedValue c = (HashedValue) context.get(1);
        transformer.transform(c);
    }
}
