/*
 * Declares a source that builds a view from a Context and supplies an untyped list of items.
 */
package com.studio.duckdetector;

import android.content.Context;

import java.util.List;

public interface ItemProvider {
    Object createView(Context context);

    List getItems();
}
