/*
 * Four detection outcomes, declared in order from CLEAN to FULL_ROOT.
 */
package com.studio.duckdetector;

public enum RootStatus {
    CLEAN,
    SU_FOUND,
    CONTEXT_DETECTED,
    FULL_ROOT
}
