/*
 * Adapts a DefaultBatchResult to ValueSource2 and Property: getValue reads through its WhenWrapper
 * field, and isDescribed returns its description flag.
 */
package com.studio.duckdetector;

public final class DelegatingValueSource implements ValueSource2, Property {

    public final DefaultBatchResult type;

    public DelegatingValueSource(DefaultBatchResult type) {

        this.type = type;
    }

    @Override
    public final Object getValue() {

        return this.type.WhenWrapper.getValue();
    }

    @Override
    public final boolean isDescribed() {

        return this.type.description;
    }
}
