package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A certificate row's tap in the chain sheet (DetectorContentLambda3 remembers one per row): it
 * selects the row's index, and a tap on the row already selected clears the selection, so at most
 * one certificate shows its details.
 */
public final class SelectItemLambda implements Function0 {
    public final boolean selected;
    public final int index;
    public final ValueSetter selection;

    public SelectItemLambda(boolean selected, int index, ValueSetter selection) {
        this.selected = selected;
        this.index = index;
        this.selection = selection;
    }

    @Override
    public final Object invoke() {
        // selected is captured when the row is drawn, so the toggle follows that pass's state. The
        // index is boxed because null stands for "nothing selected".
        selection.setValue(selected ? null : Integer.valueOf(index));
        return Unit.INSTANCE;
    }
}
