package com.studio.duckdetector;

/**
 * The scan's last event: every check has given its result.
 */
public final class DetectionFinished extends DetectionEvent {
    public static final DetectionFinished INSTANCE = new DetectionFinished();

    private DetectionFinished() {
    }

    @Override
    public final String toString() {
        // The text is fixed because the single instance carries no data.
        return "Finished";
    }
}
