package com.studio.duckdetector;

/**
 * Stand-in for Compose's LazyLayoutSemanticsModifierNode as its scroll-to-index action uses it
 * (IndexedListFunction, FdTrapBindCoroutine body 2): the list's semantic state.
 */
public final class IndexedListState {
    public final LazyLayoutSemanticState state;

    public IndexedListState(LazyLayoutSemanticState state) {
        this.state = state;
    }
}
