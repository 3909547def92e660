package com.studio.duckdetector;

/**
 * Stand-in for the unidentified holder that TaskRunner2.run draws from: its view state and its view
 * actions, which it hands on. Their types are not in the first commit, so they are Objects;
 * nothing in the first commit builds one.
 */
public final class ScreenStateHolder {
    public final Object viewState;
    public final Object viewActions;

    public ScreenStateHolder(Object viewState, Object viewActions) {
        this.viewState = viewState;
        this.viewActions = viewActions;
    }
}
