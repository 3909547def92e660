/*
 * Three phases whose ordinal order is Initial, Main, then Final.
 */
package com.studio.duckdetector;

public enum Phase {
    Initial,
    Main,
    Final;

    private Phase() {
        return;
    }
}
