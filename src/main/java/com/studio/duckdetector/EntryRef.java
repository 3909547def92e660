/*
 * Declares an empty abstract base type with no members, for subclasses to extend.
 */
package com.studio.duckdetector;

public abstract class EntryRef {

}
