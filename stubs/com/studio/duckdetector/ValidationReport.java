package com.studio.duckdetector;

/**
 * Stand-in for the library object that ToastCountdownTask's second role (type 1, a different
 * lambda merged into the same class) releases; the library class is not identified, so only the
 * member that role calls is here.
 */
public class ValidationReport {
    public void release() {
    }
}
