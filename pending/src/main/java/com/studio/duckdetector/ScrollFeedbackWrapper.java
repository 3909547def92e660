/*
 * Adapts the platform ScrollFeedbackProvider to ScrollListener by creating one provider for the
 * given NestedScrollView and passing each scroll callback straight through to it.
 */
package com.studio.duckdetector;

import android.view.ScrollFeedbackProvider;

import androidx.core.widget.NestedScrollView;

public final class ScrollFeedbackWrapper implements ScrollListener {

    public final ScrollFeedbackProvider type;

    public ScrollFeedbackWrapper(NestedScrollView scrollView) {
        type = ScrollFeedbackProvider.createProvider(scrollView);
    }

    @Override
    public final void onScrollLimit(int deltaX, int deltaY, int consumedX, boolean fromUser) {
        type.onScrollLimit(deltaX, deltaY, consumedX, fromUser);
    }

    @Override
    public final void onScrollProgress(int deltaX, int deltaY, int consumedX, int consumedY) {
        type.onScrollProgress(deltaX, deltaY, consumedX, consumedY);
    }
}
