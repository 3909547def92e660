/*
 * Declares an empty abstract base with no members, usable only through subclasses.
 */
package com.studio.duckdetector;

public abstract class AbstractMarker2 {}
