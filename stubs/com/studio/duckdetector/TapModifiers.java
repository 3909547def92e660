package com.studio.duckdetector;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for a pointer-input modifier whose handler StateMachineTask2 (case 1) remembers around
 * its action: on the plain renderer a tap on the node runs the action, as a clickable does.
 */
public final class TapModifiers {
    private TapModifiers() {
    }

    public static UiModifier onTap(UiModifier modifier, Function0 action) {
        return ClickModifiers.clickable(modifier, true, null, action, 6);
    }
}
