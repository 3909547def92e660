/*
 * A single condition that callers can test for being met.
 */
package com.studio.duckdetector;

public interface Check {
    boolean isSatisfied();
}
