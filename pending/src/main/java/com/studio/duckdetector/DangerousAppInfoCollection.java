/*
 * Copies each element of the Object array that the session returns from getItems(0) into the probe
 * source; DEFAULT is a shared instance created with 0, 1, 1.
 */
package com.studio.duckdetector;

public final class DangerousAppInfoCollection extends ResultBase {
    public static final DangerousAppInfoCollection DEFAULT;

    public DangerousAppInfoCollection(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void handle(DetectionSession detectionSession, ProbeSource probeSource, Layer layer, ProbeRunner2 probeRunner2, Matrix matrix) {
        // The loop expects getItems(0) to return an Object array; any other type throws
        // ClassCastException here.
        for (Object o : (Object[]) detectionSession.getItems(0)) {
            probeSource.add(o);
        }

    }

    static {
        DEFAULT = new DangerousAppInfoCollection(0, 1, 1);
    }
}
