package com.studio.duckdetector;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the node constructor that Composer.createNode receives (ComposeUiNode.Constructor).
 */
public interface NodeFactory {
    View create(Context context);
}
