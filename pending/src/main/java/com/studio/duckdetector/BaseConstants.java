/*
 * Abstract listener base that adds a shared default mode constant of zero.
 */
package com.studio.duckdetector;

public abstract class BaseConstants extends BaseListener {

    public static final int DEFAULT_MODE = 0;
}
