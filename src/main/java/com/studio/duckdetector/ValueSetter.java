/*
 * A Property whose value can also be assigned through setValue.
 */
package com.studio.duckdetector;

public interface ValueSetter extends Property {
    void setValue(Object obj);
}
