/*
 * Wraps a ContainerElement array as an ElementContainer, storing the array by reference without
 * copying it.
 */
package com.studio.duckdetector;

public final class ObjectArrayHolder implements ElementContainer {
    public final ContainerElement[] elements;
    
    public ObjectArrayHolder(ContainerElement[] elements) {
        super();
        this.elements = elements;
    }
}
