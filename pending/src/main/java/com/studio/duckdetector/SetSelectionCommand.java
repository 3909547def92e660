/*
 * Holds a start and end pair as a value object, compared and hashed on both fields. When executed
 * against a request, it limits each bound by the request buffer's length and then sets the
 * selection.
 */
package com.studio.duckdetector;

public final class SetSelectionCommand implements TextClassificationHandler {

    public final int start;

    public final int end;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SetSelectionCommand)) return false;
        SetSelectionCommand other = (SetSelectionCommand) o;
        int start = other.start;
        if (this.start != start) return false;
        return end == other.end;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal commands hash alike; for example, start=2
        // and end=5 gives 2*31+5 = 67.
        return start * 31 + end;
    }

    @Override
    public final void execute(TextClassificationRequest request) {
        // Clamp both bounds to the buffer and apply them in ascending order
        int length = request.buffer.length();
        int clampedStart = RangeUtils.clamp(this.start, 0, length);
        int length2 = request.buffer.length();
        int clampedEnd = RangeUtils.clamp(this.end, 0, length2);
        // When both clamped bounds are equal, the else branch passes the same value twice, so the
        // selection is empty at that position.
        if (clampedStart < clampedEnd) {
            request.setSelection(clampedStart, clampedEnd);
        } else {
            request.setSelection(clampedEnd, clampedStart);
        }
    }

    @Override
    public final String toString() {
        return StringUtils.appendValueAndClose(new StringBuilder("SetSelectionCommand(start=").append(this.start).append(", end="), this.end, ')');
    }
}
