package com.studio.duckdetector;

import android.content.res.Resources;

/** Base {@link Resources} subclass constructed without a backing object. */
public abstract class WrappedResources extends Resources {

    /**
     * Protected, so only subclasses create instances; the superclass receives null.
     */
    protected WrappedResources() {
        super(null);
    }
}
