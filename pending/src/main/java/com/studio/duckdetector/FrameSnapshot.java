/*
 * Keeps per-frame bookkeeping and passes sample ranges to a FrameTracker only when the supplied
 * frame number is newer than the one the tracker recorded.
 */
package com.studio.duckdetector;

public final class FrameSnapshot {
    public long timestamp;
    public FrameTracker tracker;
    public float[] samples;
    public final Pool pool;
    public long lastTime;
    public long frameCount;
    public long offset;

    public FrameSnapshot() {
        Pool pool2 = Defaults.pool;
        this.pool = new Pool();
        this.lastTime = -1;
        this.frameCount = 0;
        this.offset = 0;
    }

    public final void update(FrameTracker frameTracker, long start, long end, float[] samples, long frameCnt) {
        long lastFrame = frameTracker.frameCount;
        // Only forward frames newer than the last one seen, or when none was seen yet
        if (frameCnt - lastFrame > 0 || lastFrame == Long.MIN_VALUE) {
            // The counter is stored before the update call, so the tracker already holds the new
            // frame number; for example, a last frame of 5 and an incoming 6 forward the samples,
            // while an incoming 5 is skipped.
            frameTracker.frameCount = frameCnt;
            // The tracker's own offset and timestamp are passed, not this snapshot's fields.
            frameTracker.update(frameTracker.offset, frameTracker.timestamp, start, end, samples);
        }
    }
}
