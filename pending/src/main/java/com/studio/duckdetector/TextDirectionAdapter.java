/*
 * Carries TextView settings into layout building: copies the view's text direction heuristic onto
 * a StaticLayout.Builder and reports whether the view scrolls horizontally.
 */
package com.studio.duckdetector;

import android.text.StaticLayout;
import android.widget.TextView;

public final class TextDirectionAdapter extends TextAdapterBase {
    @Override
    public void applyTextDirection(StaticLayout.Builder builder, TextView textView) {
        builder.setTextDirection(textView.getTextDirectionHeuristic());
    }

    @Override
    public boolean canScrollHorizontally(TextView textView) {
        return textView.isHorizontallyScrollable();
    }
}
