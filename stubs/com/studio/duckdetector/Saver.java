package com.studio.duckdetector;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's Saver: save turns a value into what the saved-state bundle keeps
 * (given the saver scope and the value), restore turns it back.
 */
public final class Saver {
    public final int variant;
    public final Function2 save;
    public final Function1 restore;

    public Saver(int variant, Function2 save, Function1 restore) {
        this.variant = variant;
        this.save = save;
        this.restore = restore;
    }
}
