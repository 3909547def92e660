package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content lambda that TaskRunner2 hands to UnidentifiedComposables.stateContent (key
 * 1163527043, variant 0, capturing the holder; TaskRunner2 calls it ContentLambda, a name that
 * another class holds). Its body is not in the first commit under any name that it could be joined
 * to, and stateContent draws nothing, so it only gives the call its content and draws nothing.
 */
public final class ScreenStateContent implements Function2 {
    public final int variant;
    public final ScreenStateHolder holder;

    /**
     * The holder is stored with the content, but invoke reads neither it nor the variant.
     */
    public ScreenStateContent(int variant, ScreenStateHolder holder) {
        this.variant = variant;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
