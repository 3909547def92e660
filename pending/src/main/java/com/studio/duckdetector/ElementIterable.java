/*
 * Pairs a source object with a Transformer and returns a new iterator over them on each iterator()
 * call. The int type picks which kind of iterator, and both kinds are handed this instance.
 */
package com.studio.duckdetector;

import java.util.Iterator;

public final class ElementIterable implements ElementSource {
    public final int flag01;
    public final Object attestationExtensionCount;
    public final Transformer attestationCertIndex;

    public ElementIterable(Object source, Transformer extractor, int type) {
        this.flag01 = type;
        this.attestationExtensionCount = source;
        this.attestationCertIndex = extractor;
    }

    @Override
    public final Iterator iterator() {
        // Only type 0 yields ElementIterator; any other value, negative included, yields
        // TransformedElementIterator.
        switch (flag01) {
            case 0:
                return new ElementIterator(this);
            default:
                return new TransformedElementIterator(this);
        }
    }
}
