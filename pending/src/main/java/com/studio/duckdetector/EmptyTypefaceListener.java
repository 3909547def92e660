/*
 * A Listener whose dispatch ignores every event it receives.
 */
package com.studio.duckdetector;

public final class EmptyTypefaceListener implements Listener {
    @Override
    public final void dispatch(ListenerEvent event) {
    }
}
