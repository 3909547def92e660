/*
 * Holds a layout id; unwrap ignores its argument and returns this holder.
 */
package com.studio.duckdetector;

public final class LayoutIdHolder extends BaseHandler implements ValueProvider {
    public String layoutId;

    @Override
    public final Object unwrap(Object ignored) {
        return this;
    }

}
