/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package com.studio.duckdetector;

public final class EmptyHolder {
}
