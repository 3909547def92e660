/*
 * A ResultListener whose behavior is fixed by an int state. State 0 throws IllegalStateException
 * from getResult and onEvent, and toString returns the completion message. Any other state returns
 * EmptyResultContext.state, ignores events and uses the default toString. The two shared instances
 * cover states 0 and 1.
 */
package com.studio.duckdetector;

public final class CompletedContinuation implements ResultListener {
    public static final CompletedContinuation stateZero = new CompletedContinuation(0);
    public static final CompletedContinuation stateOne = new CompletedContinuation(1);

    /**
     * Set once in the constructor; only 0 is special, so a value like 7 behaves exactly like 1.
     */
    public final int state;

    public CompletedContinuation(int state) {
        this.state = state;
    }

    @Override
    public final ResultContext getResult() {
        switch (state) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return EmptyResultContext.state;
        }
    }

    @Override
    public final void onEvent(Object result) {
        switch (state) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            case 1:
            default:
                return;
        }
    }

    private final void consumeResult(Object result) {
        return;
    }

    @Override
    public String toString() {
        switch (state) {
            case 0:
                return "This continuation is already complete";
            case 1:
            default:
                return super.toString();
        }
    }
}
