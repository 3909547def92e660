/*
 * Holds a boolean state, three SlotPolicy objects and an optional layout state. Each SlotPolicy is
 * built with this holder and its own tag: 2, 0 or 1. The layout state must be attached before
 * getSubcomposeState is read.
 */
package com.studio.duckdetector;

public final class SubcomposeNodeHolder {
    /**
     * Stays null until code outside this class assigns it, and getSubcomposeState reads it.
     */
    public SubcomposeLayoutState attachedState;
    public final BoolValue subcomposeState;
    public final SlotPolicy measurePolicy;
    public final SlotPolicy slotNode;
    public final SlotPolicy overlayNode;

    public SubcomposeNodeHolder(final BoolValue subcomposeState) {
        this.subcomposeState = subcomposeState;
        this.measurePolicy = new SlotPolicy(this, 2);
        this.slotNode = new SlotPolicy(this, 0);
        this.overlayNode = new SlotPolicy(this, 1);
    }

    public final SubcomposeLayoutState getSubcomposeState() {
        final SubcomposeLayoutState attachedState = this.attachedState;
        if (attachedState != null) {
            return attachedState;
        }
        // When no state is attached, Checks.fail is called with this message, and if it returns,
        // callers get null.
        Checks.fail("SubcomposeLayoutState is not attached to SubcomposeLayout");
        return null;
    }
}
