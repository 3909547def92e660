/*
 * Declares a type whose next method returns another instance of this same interface.
 */
package com.studio.duckdetector;

public interface SelfReturning {
   SelfReturning next();
}
