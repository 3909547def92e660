package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Wraps another Function0 and may call it before returning a fixed result.
 */
public final class StateResolver implements Function0 {
    public final int type;
    public final boolean enabled;
    public final Function0 action;

    public StateResolver(boolean enabled, Function0 action, int type) {
        this.type = type;
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Every branch, unknown types included, acts the same. action runs only when
        // enabled is set, and its result is ignored. Unit.INSTANCE is
        // returned unless that call throws.
        switch (type) {
            case 0: {
                if (this.enabled) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                if (this.enabled) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                if (this.enabled) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                if (this.enabled) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
