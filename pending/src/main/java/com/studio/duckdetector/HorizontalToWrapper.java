/*
 * Wraps a TextMeasurable and keeps its own reference to it, so that setRelativeTo can pass the
 * index and value to the static TextMeasurable.setValue.
 */
package com.studio.duckdetector;

public final class HorizontalToWrapper extends MeasurableDelegate {
    public final TextMeasurable description;

    public HorizontalToWrapper(TextMeasurable textMeasurable) {
        super(textMeasurable);
        this.description = textMeasurable;
    }

    @Override
    public final void setRelativeTo(int i, float f) {
        TextMeasurable.setValue(this.description, i, f);
    }
}
