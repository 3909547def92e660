package com.studio.duckdetector;

public interface CborValue {
    Object apply(BinaryFunction binaryFunction, Object obj);

    boolean accepts(Transformer transformer);

    // Merging with the empty marker leaves this value unchanged.
    default CborValue merge(CborValue other) {
        return other == EmptyMarker.INSTANCE ? this : new CborMerge(this, other);
    }
}
