package com.studio.duckdetector;

import android.widget.AdapterView;
import android.widget.HorizontalScrollView;

/**
 * Abstract, so concrete subclasses supply the item-selection callbacks the interface requires.
 */
public abstract class SelectableScrollView extends HorizontalScrollView implements AdapterView.OnItemSelectedListener {
    protected SelectableScrollView() {
        super(null);
    }
}
