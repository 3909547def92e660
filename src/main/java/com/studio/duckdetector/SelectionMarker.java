/*
 * Three constants, in ordinal order Cursor, SelectionStart, SelectionEnd.
 */
package com.studio.duckdetector;

public enum SelectionMarker {
   Cursor,
   SelectionStart,
   SelectionEnd;
}
