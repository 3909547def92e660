package com.studio.duckdetector;

/**
 * Stand-in for DataStore's Final state: the store's scope ended, with the error that later reads
 * see; the flag is the state's version marker as the caller passes it.
 */
public final class FinalState {
    public final Throwable finalException;
    public final boolean flag;

    public FinalState(Throwable finalException, boolean flag) {
        this.finalException = finalException;
        this.flag = flag;
    }
}
