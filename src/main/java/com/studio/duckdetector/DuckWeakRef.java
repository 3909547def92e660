/*
 * WeakReference subclass that only forwards its referent to the superclass.
 */
package com.studio.duckdetector;

import java.lang.ref.WeakReference;

public final class DuckWeakRef extends WeakReference {
    public DuckWeakRef(Object object) {
        super(object);
    }
}
