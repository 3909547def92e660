/*
 * Supplies a click listener that ignores every click, for views needing one set.
 */
package com.studio.duckdetector;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        //Do nothing in noop;
    }

}
