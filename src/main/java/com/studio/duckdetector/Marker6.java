/*
 * Declares an empty marker interface, used only as a type tag.
 */
package com.studio.duckdetector;

public interface Marker6 {}
