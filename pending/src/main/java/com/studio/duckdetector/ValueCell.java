package com.studio.duckdetector;

// This is a continuation by state machine
// It stores value and its state

public final class ValueCell extends ContinuationBase {

    public final DuckCheckRunner owner;

    public Object value;
    public int flags;


    public ValueCell(DuckCheckRunner owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    // Stores the resumed value, sets the high flag bit and re-enters the owner's state machine
    @Override
    public final Object resumeWith(Object value) {
        this.value = value;
        // ORing in Integer.MIN_VALUE keeps the lower flag bits and makes flags negative.
        flags |= -2147483648;
        // Passing this cell lets the runner continue from the stored value and flags.
        return DuckCheckRunner.runSuspending(this.owner, this);
    }
}
