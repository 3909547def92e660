package com.studio.duckdetector;

/**
 * Stand-in for the scroll scope of Compose foundation's scrollable node as an animated scrollBy
 * step reads it (StateMachineTask2 case 4): the ScrollingLogic that it scrolls through.
 */
public final class ScrollSession {
    public final OffsetConverter converter;

    public ScrollSession(OffsetConverter converter) {
        this.converter = converter;
    }
}
