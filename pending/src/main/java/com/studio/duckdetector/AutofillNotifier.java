/*
 * Turns a four-argument callback into an autofill notification. The bounds it receives become a
 * Rect, and the held AutofillManager is told that the view with viewId was entered.
 */
package com.studio.duckdetector;

import android.graphics.Rect;
import android.view.autofill.AutofillManager;

public final class AutofillNotifier extends AbstractFunction4 implements ViewTracker {
    public final ManagerHolder manager;
    public final int viewId;

    public AutofillNotifier(ManagerHolder manager, int viewId) {
        super(4);
        this.manager = manager;
        this.viewId = viewId;
    }

    @Override
    public final Object reportViewEntered(Object left, Object top, Object right, Object bottom) {
        // Each argument must be a Number or the cast throws ClassCastException; intValue truncates
        // fractions.
        int left$int = ((Number) left).intValue();
        int top$int = ((Number) top).intValue();
        int right$int = ((Number) right).intValue();
        int bottom$int = ((Number) bottom).intValue();

        Rect rect = new Rect(left$int, top$int, right$int, bottom$int);
        ((AutofillManager) manager.type.value).notifyViewEntered(manager.errorMessage, viewId, rect);
        return EmptyResult.flag01;
    }
}
