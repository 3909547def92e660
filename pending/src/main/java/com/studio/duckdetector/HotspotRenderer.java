/*
 * Stores six values given at construction and, when called as a two-argument function, hands them
 * with the first argument to HotspotActions.apply, then returns UnitResult.INSTANCE.
 */
package com.studio.duckdetector;

public final class HotspotRenderer implements BinaryFunction {
    public final Settings2 config;
    public final HotspotTarget target;
    public final Object anchor;
    public final Object tag;
    public final DetectorContract bounds;
    public final int mode;

    public HotspotRenderer(Settings2 config,
                           HotspotTarget target,
                           Object anchor, Object tag,
                           DetectorContract bounds, int mode) {
        this.config = config;
        this.target = target;
        this.anchor = anchor;
        this.tag = tag;
        this.bounds = bounds;
        this.mode = mode;
    }

    @Override
    public final Object computeHotspot(Object input, Object extra) {
        // The second argument is ignored, and a non-Action input throws ClassCastException here.
        Action action = (Action) input;
        HotspotActions.apply(
                config, target, anchor, tag, bounds, action,
                ModeFlags.normalize(mode | 1));
        return UnitResult.INSTANCE;
    }
}
