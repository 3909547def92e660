package com.studio.duckdetector;

/**
 * The SELinux mode that the SELinux check settles on (ParsedSelinuxContent.selinuxMode): what the
 * kernel enforces, or DISABLED when no SELinux filesystem is mounted, or UNKNOWN when nothing
 * could be read.
 */
public enum SelinuxMode {
    ENFORCING,
    PERMISSIVE,
    /**
     * DISABLED counts as insecure in the detector's verdict, the same as PERMISSIVE.
     */
    DISABLED,
    UNKNOWN
}
