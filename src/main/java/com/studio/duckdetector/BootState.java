package com.studio.duckdetector;

/**
 * The bootloader card's verdict from the attested root of trust: locked with a verified boot,
 * unlocked (or a boot state other than verified), or unknown when nothing was attested.
 */
public enum BootState {
    LOCKED,
    UNLOCKED,
    UNKNOWN
}
