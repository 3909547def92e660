/*
 * Abstract horizontal scroll view that also listens for adapter item selection, so concrete
 * subclasses must implement both selection callbacks.
 */
package com.studio.duckdetector;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;

public abstract class SelectableScrollView extends HorizontalScrollView implements AdapterView.OnItemSelectedListener {
    protected SelectableScrollView(Context context) {
        super(context);
    }
}
