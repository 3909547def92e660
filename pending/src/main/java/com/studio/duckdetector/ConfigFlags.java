/*
 * Holds two shared ConfigFlag constants, each built from a name string, a boolean and a
 * FlagDefaults value.
 */
package com.studio.duckdetector;

public abstract class ConfigFlags {
    public static final ConfigFlag TEST_TAGS_AS_RESOURCE_ID = new ConfigFlag("TestTagsAsResourceId", false, FlagDefaults.TEST_TAGS_AS_RESOURCE_ID);
    public static final ConfigFlag accessibilityClassName = new ConfigFlag("AccessibilityClassName", true, FlagDefaults.ACCESSIBILITY_CLASS_NAME);
}
