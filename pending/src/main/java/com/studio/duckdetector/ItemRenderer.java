/*
 * Draws a set of labels onto a Holder: transform pairs each LabelInfo in elements with the Segment
 * at the same position in entries and passes both to LabelDrawing.drawLabel, along with the view's
 * layout direction and values from config, theme and bounds.
 */
package com.studio.duckdetector;

import java.util.List;

public final class ItemRenderer implements Transformer {
    public final LabelInfo[] elements;
    public final List entries;
    public final Domain view;
    public final CounterSnapshot config;
    public final CounterSnapshot theme;
    public final Bounds bounds;

    public ItemRenderer(LabelInfo[] elements, List entries, Domain view,
            CounterSnapshot config, CounterSnapshot theme, Bounds bounds) {
        this.elements = elements;
        this.entries = entries;
        this.view = view;
        this.config = config;
        this.theme = theme;
        this.bounds = bounds;
    }

    @Override
    public final Object transform(Object outerObject) {
        // The argument must be a Holder; anything else fails here with ClassCastException.
        Holder holder = (Holder) outerObject;
        LabelInfo[] targets = elements;
        int index = 0;
        for (LabelInfo target : targets) {
            // entries needs at least elements.length items, or get throws; any extra entries are
            // ignored.
            Segment segment = (Segment) entries.get(index++);
            LabelDrawing.drawLabel(
                    holder, target, segment, view.getLayoutDirection(),
                    config.scanRecord, theme.scanRecord, bounds.flag01);
        }
        return Config.flag01;
    }
}
