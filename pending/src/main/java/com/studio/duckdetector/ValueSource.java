/*
 * Drawable2 that also exposes a single value through getValue.
 */
package com.studio.duckdetector;

public interface ValueSource extends Drawable2 {
   Object getValue();
}
