package com.studio.duckdetector;

import android.view.View;

/**
 * Stand-in for a ComposeUiNode init block that runs on a node after its setters.
 */
public interface NodeCallback {
    void run(View node);
}
