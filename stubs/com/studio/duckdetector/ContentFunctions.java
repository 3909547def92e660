package com.studio.duckdetector;

import kotlin.jvm.functions.Function3;

/**
 * Stand-in for a composable that takes a scoped content lambda and that the first commit does not
 * identify (PathCommand's first variant restarts it; its file also holds a Dp constant that
 * PathCommand reads and drops). It composes the content through PathCommand's content variant, in
 * a box.
 */
public final class ContentFunctions {
    /** The file's Dp constant; nothing reads its value. */
    public static final float dpConstant = 0.0F;

    private ContentFunctions() {
    }

    public static void call(Function3 content, Composer composer, int changed) {
        Layouts.box(BaseModifier.INSTANCE, Callback2.TopStart, new PathCommand(content), composer);
    }
}
