/*
 * Steps through whole numbers from a start value to an inclusive end by a signed step. The
 * errorMessage field tells whether a value remains, and sensorLog holds the next value.
 */
package com.studio.duckdetector;

import java.util.Iterator;

public final class IntRangeIterator implements Iterator, Marker4 {
    public boolean errorMessage;
    public final int type;
    public final int attestationCertIndices;
    public int sensorLog;

    public IntRangeIterator(int getter, int getter2, int getter3) {
        this.type = getter3;
        this.attestationCertIndices = getter2;
        boolean flag = false;
        // The range is non-empty when start is at or before end in the step's direction. For
        // example, (1, 5, 2) yields 1, 3, 5, while (5, 1, 1) yields nothing.
        if ((getter3 > 0) ? (getter <= getter2) : (getter >= getter2)) {
            flag = true;
        }
        this.errorMessage = flag;
        this.sensorLog = !flag ? getter2 : getter;
    }

    @Override
    public final boolean hasNext() {
        return this.errorMessage;
    }

    @Override
    public final Object next() {
        int sensorLog = this.sensorLog;
        // Reaching end clears the flag so end is returned once. A later call, or any call on an
        // empty range, reports no such element.
        if (sensorLog == attestationCertIndices) {
            if (!errorMessage) {
                // range exhausted
                Errors.noSuchElement();
                return null;
            }
            errorMessage = false;
        } else {
            this.sensorLog = type + sensorLog;
        }
        return sensorLog;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
