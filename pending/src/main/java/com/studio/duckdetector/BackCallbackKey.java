/*
 * A key that is both an EntryKey and an EvalResult. Its int mode decides only what getKey resolves
 * to. The EvalResult methods hand this key to EvalResults and CallbackCombiner helpers, or to the
 * given function.
 */
package com.studio.duckdetector;

public final class BackCallbackKey implements EvalResult, EntryKey {
    /**
     * Shared instance with mode 1, so its getKey returns the instance itself.
     */
    public static final BackCallbackKey errorMessage = new BackCallbackKey(1);
    public static final AlignmentToken attestationCertIndices = new AlignmentToken(19);
    public final int mode;

    @Override // com.studio.duckdetector.EntryKey
    public final EntryKey getKey() {
        // Mode 0 resolves to the shared AlignmentToken; any other mode, such as errorMessage's 1,
        // resolves to this key.
        switch (this.mode) {
            case 0:
                return attestationCertIndices;
            default:
                return this;
        }
    }

    public BackCallbackKey(int mode) {
        this.mode = mode;
    }

    @Override // com.studio.duckdetector.EvalResult
    public final EvalResult wrapKey(EntryKey entryKey) {
        switch (this.mode) {
        }
        return EvalResults.lookup(this, entryKey);
    }

    @Override // com.studio.duckdetector.EvalResult
    public final Object dispatch(BinaryFunction binaryFunction, Object obj) {
        switch (this.mode) {
        }
        // Argument order matters: the incoming object is passed first and this key second.
        return binaryFunction.invoke(obj, this);
    }

    @Override // com.studio.duckdetector.EvalResult
    public final HanTestCallback toCallbackKey(EntryKey entryKey) {
        switch (this.mode) {
        }
        return EvalResults.without(this, entryKey);
    }

    @Override // com.studio.duckdetector.EvalResult
    public final HanTestCallback adapt(HanTestCallback hanTestCallback) {
        switch (this.mode) {
        }
        return CallbackCombiner.combine(this, hanTestCallback);
    }
}
