/*
 * Wraps an int index as a KeyedFloatSource whose evaluate, resolve, createNode and bind each pass
 * this instance and the given argument on to BinaryFunction, DispatchHelper or CallbackBinder.
 * Only getScaleFactor depends on the index: 0 gives 0.0f and any other value gives 1.0f.
 */
package com.studio.duckdetector;

public final class IndexedDispatcher implements KeyedFloatSource {

    public final int index;

    /**
     * Shared instance with index 0, so its getScaleFactor is 0.0f.
     */
    public static final IndexedDispatcher ZERO = new IndexedDispatcher(0);

    public IndexedDispatcher(int i) {

        this.index = i;
    }

    @Override
    public final Object evaluate(final BinaryFunction binaryFunction, final Object recv) {

        // Both branches make the same call, so the index doesn't change which method runs; the
        // receiver goes in first, then this instance.
        switch (this.index) {
            case 0:
                return binaryFunction.attestationCertIndices(recv, this);
            default:
                return binaryFunction.attestationCertIndices(recv, this);
        }
    }

    @Override
    public final EvalResult resolve(final EntryKey entryKey) {

        switch (this.index) {
            case 0:
                return DispatchHelper.resolveEntry(this, entryKey);
            default:
                return DispatchHelper.resolveEntry(this, entryKey);
        }
    }

    @Override
    public final float getScaleFactor() {

        // For example, index 3 falls to default and yields 1.0f, and negative indices also give
        // 1.0f.
        switch (this.index) {
            case 0:
                return 0.0f;
            default:
                return 1.0f;
        }
    }

    @Override
    public final HanTestCallback createNode(final EntryKey entryKey) {

        switch (this.index) {
            case 0:
                return DispatchHelper.createNodeFor(this, entryKey);
            default:
                return DispatchHelper.createNodeFor(this, entryKey);
        }
    }

    @Override
    public final HanTestCallback bind(final HanTestCallback hanTestCallback) {

        switch (this.index) {
            case 0:
                return CallbackBinder.bindNode(this, hanTestCallback);
            default:
                return CallbackBinder.bindNode(this, hanTestCallback);
        }
    }
}
