/*
 * Callback receiving a configuration flag and its value, returning nothing.
 */
package com.studio.duckdetector;

public interface Callback3 {
    void accept(ConfigFlag flag, Object flagValue);
}
