/*
 * Subclass of WrapperBase exposing its no-argument and WrapperParam constructors.
 */
package com.studio.duckdetector;

public class Wrapper extends WrapperBase {
    public Wrapper() {
    }

    public Wrapper(WrapperParam param) {
        super(param);
    }
}
