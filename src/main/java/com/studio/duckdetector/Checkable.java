/*
 * Declares one boolean validity check that implementing types must answer through isValid.
 */
package com.studio.duckdetector;

public interface Checkable {
      boolean isValid();
}
