package com.studio.duckdetector;

import android.view.View;

/**
 * Stand-in for a ComposeUiNode setter (SetMeasurePolicy, SetModifier, ...): applies one value to
 * the node being built.
 */
public interface NodeSetter {
    void apply(View node, Object value);
}
