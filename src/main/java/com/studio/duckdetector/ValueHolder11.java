/*
 * Holds a value and an integer type in final fields, and passes depth to BaseOverlay.
 */
package com.studio.duckdetector;

public final class ValueHolder11 extends BaseOverlay {

    public final Object value;
    public final int type;

    public ValueHolder11(Object value, int type, int depth) {
        super(depth);
        this.value = value;
        this.type = type;
    }

}
