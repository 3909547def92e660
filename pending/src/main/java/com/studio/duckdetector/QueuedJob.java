/*
 * Clears this job's own entry in its queue's slot table and then notifies the queue, all while
 * holding the queue's lock. It does nothing if its timestamp is below the queue's minimum, or if
 * the slot now holds some other job.
 */
package com.studio.duckdetector;

public final class QueuedJob implements ScanCallback4  {

    public final JobQueue type;
    public final long timestamp;
    public final Object errorMessage;
    public final DetectorLogger sensorLog;

    public QueuedJob(JobQueue type, long timestamp, Object errorMessage, DetectorLogger sensorLog) {
        this.type = type;
        this.timestamp = timestamp;
        this.errorMessage = errorMessage;
        this.sensorLog = sensorLog;
    }

    @Override
    public final void run() {
        final JobQueue t = type;
        // Holding the queue's monitor keeps the read-compare-write on the slot atomic against any
        // other code that locks the same queue.
        synchronized (t) {
            if (timestamp < type.getMinTimestamp()) return;
            Object[] bridges = type.slots;
            // Only the job still stored under its timestamp clears its slot
            Object jobInBridge = JobSlots.get(
                    bridges, timestamp);
            if (jobInBridge != this) {
                return;
            }
            JobSlots.set(
                    bridges,
                    timestamp,
                    JobSlots.REMOVED
            );

            type.onJobRemoved();
        }
    }
}
