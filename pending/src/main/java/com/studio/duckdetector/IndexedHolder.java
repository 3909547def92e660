/*
 * Holds one Payload, created once at construction by PayloadFactory from an InputType wrapping the
 * index.
 */
package com.studio.duckdetector;

public final class IndexedHolder implements Verifiable {
    public final Payload payload;

    public IndexedHolder(int index) {
        this.payload = PayloadFactory.create(new InputType(index));
    }
}
