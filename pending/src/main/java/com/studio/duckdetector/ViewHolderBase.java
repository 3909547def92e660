/*
 * Keeps its source as a ComponentBase; any other source type fails the cast.
 */
package com.studio.duckdetector;

public abstract class ViewHolderBase {
    public final ComponentBase binding;

    public ViewHolderBase(BinaryFunction source) {
        this.binding = (ComponentBase) source;
    }
}
