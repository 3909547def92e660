/*
 * Empty marker interface that declares no members to implement.
 */
package com.studio.duckdetector;

public interface Fixup {}
