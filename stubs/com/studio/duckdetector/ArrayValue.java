package com.studio.duckdetector;

/**
 * Stand-in for Compose's SelectionManager, reduced to what the registrar's update callback
 * calls. The stand-in shows text in plain TextViews, whose own selection Android handles, so
 * this manager only keeps the handle positions that a drag gives it (Offsets packed as two
 * floats, x in the high half).
 */
public final class ArrayValue {
    /** Compose's Offset.Unspecified, both halves NaN. */
    static final long UNSPECIFIED = 0x7fc000007fc00000L;

    public SensorEngine containerLayoutCoordinates;
    public boolean isInTouchMode = true;
    public long startHandlePosition = UNSPECIFIED;
    public long endHandlePosition = UNSPECIFIED;

    /** The position in the container's coordinates, unspecified while no container is attached. */
    public final long convertToContainerCoordinates(SensorEngine layoutCoordinates, long position) {
        SensorEngine container = containerLayoutCoordinates;
        if (container == null || !container.isAttached()) {
            return UNSPECIFIED;
        }
        return container.localPositionOf(layoutCoordinates, position);
    }

    /** Records whether the selection is being changed by touch. */
    public final void setInTouchMode(boolean isInTouchMode) {
        this.isInTouchMode = isInTouchMode;
    }

    /** Moves the dragged handle to newPosition; true when that changed the selection. */
    public final boolean updateSelection(long newPosition, long previousPosition, boolean isStartHandle, ReadOptions adjustment) {
        if (newPosition == UNSPECIFIED) {
            return false;
        }
        long old = isStartHandle ? startHandlePosition : endHandlePosition;
        if (isStartHandle) {
            startHandlePosition = newPosition;
        } else {
            endHandlePosition = newPosition;
        }
        return old != newPosition;
    }
}
