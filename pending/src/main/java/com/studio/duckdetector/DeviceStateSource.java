/*
 * Declares an interface that extends DeviceStateBase and adds no members of its own.
 */
package com.studio.duckdetector;

public interface DeviceStateSource extends DeviceStateBase {}
