/*
 * A MatchChecker whose canMatch always returns false, whatever the state.
 */
package com.studio.duckdetector;

public final class NeverMatchChecker implements MatchChecker {
    @Override
    public final boolean canMatch() {
        return false;
    }
}
