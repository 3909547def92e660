/*
 * Holds fixed settings, a sink, a timer, a six-slot buffer and a pending list, plus three mutable
 * indices that start at -1; resolveIndex turns a -1 index into one based on sentinel and a mode
 * code.
 */
package com.studio.duckdetector;

import java.util.ArrayList;

public final class FrameSequencer {
    public final long flag01;
    public final long attestationCertIndex;
    public final SensorEngine settings;
    public final boolean enabled;
    public final EventSink sink;
    public final TimerTask timer;

    public final SlotArray buffer;
    public final ArrayList pending;

    public int currentIndex;
    public int lastIndex;
    public int sentinel;

    public FrameSequencer(long flag01, long attestationCertIndex, SensorEngine settings, boolean enabled,
            EventSink sink, TimerTask timer) {
        this.flag01 = flag01;
        this.attestationCertIndex = attestationCertIndex;
        this.settings = settings;
        this.enabled = enabled;
        this.sink = sink;
        this.timer = timer;
        int defaultValue = StaticDefaults.defaultValue;
        buffer = new SlotArray(6);
        pending = new ArrayList<>();
        currentIndex = -1;
        lastIndex = -1;
        sentinel = -1;
    }

    // Maps an index of -1 to one derived from the mode of (first, second).
    public final int resolveIndex(int idx, int first, int second) {
        // Any index other than -1 is returned unchanged, and mode 2 also leaves it at -1.
        if (idx == -1) {
            int addPathWithArc = ModeResolver.resolve(ModeCodec.combine(first, second));
            // With sentinel still -1, mode 0 gives -2 and mode 1 gives -1; any mode outside 0 to 2
            // is reported and yields 0.
            if (addPathWithArc == 0) { idx = sentinel - 1; }
            else if (addPathWithArc == 1) { idx = sentinel; }
            else if (addPathWithArc != 2) { ErrorReporter.reportFailure(); idx = 0; }
        }
        return idx;
    }
}
