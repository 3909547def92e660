package com.studio.duckdetector;

/**
 * Stand-in for Compose's LazyLayoutSemanticsModifierNode as its scroll-to-index action uses it
 * (IndexedListFunction, FdTrapBindCoroutine body 2): the list's semantic state.
 */
public final class IndexedListState {
    public final LazyLayoutSemanticState statusText;

    public IndexedListState(LazyLayoutSemanticState statusText) {
        this.statusText = statusText;
    }
}
