/*
 * Holds a shared atomic counter and a static helper that merges theme settings into a session
 * value.
 */
package com.studio.duckdetector;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class RequestFactory {
    public static final AtomicInteger counter = new AtomicInteger(0);

    public static final CborValue wrap(CborValue session, boolean enabled, Transformer header) {
        // ThemeSettings takes header before enabled, the reverse of this method's parameter order.
        return session.merge(new ThemeSettings(header, enabled));
    }
}
