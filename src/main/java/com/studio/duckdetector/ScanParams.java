package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Carries fixed arguments for BasicTexts.basicText and supplies the composer at call time.
 */
public final class ScanParams implements Function2 {
    public final String label;
    public final UiModifier source;
    public final TextStyle options;
    public final int width;
    public final boolean enabled;
    public final int depth;
    public final int limit;
    public final int timeout;
    public final int retries;

    public ScanParams(String label, UiModifier source, TextStyle options,
                      int width, boolean enabled, int depth, int limit, int timeout, int retries) {
        this.label = label;
        this.source = source;
        this.options = options;
        this.width = width;
        this.enabled = enabled;
        this.depth = depth;
        this.limit = limit;
        this.timeout = timeout;
        this.retries = retries;
    }
    @Override
    public final Object invoke(Object o, Object mode) {
        Composer action = (Composer) o;
        ((Integer) mode).getClass();
        // ORing with 1 makes the value passed to updateChangedFlags odd; for example a timeout of 4 becomes 5.
        int adjusted = Composer.updateChangedFlags(timeout | 1);
        BasicTexts.basicText(label, source, options, width, enabled, depth, limit, action, adjusted, retries);
        return Unit.INSTANCE;
    }
}
