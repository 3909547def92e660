package com.studio.duckdetector;

import kotlin.jvm.functions.Function1;

/**
 * Initial offset of a vertical slide-in: type 1 starts the content half its height above its
 * place.
 */
public final class OffsetLambda implements Function1 {
    public final int type;

    public OffsetLambda(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object fullHeight) {
        // type is not read. The division rounds toward zero: a height of 101 gives -50.
        return -((Integer) fullHeight) / 2;
    }
}
