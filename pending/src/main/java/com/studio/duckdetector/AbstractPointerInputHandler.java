/*
 * Declares an abstract ScanHandler base type that adds no members of its own.
 */
package com.studio.duckdetector;

public abstract class AbstractPointerInputHandler implements ScanHandler {}
