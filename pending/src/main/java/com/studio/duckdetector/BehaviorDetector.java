/*
 * Takes the session's curve(0) value as a ProbeHandle, has the sink compute
 * attestationExtensionCount for it, and passes that count straight to the sink's throwClassCast.
 */
package com.studio.duckdetector;

public final class BehaviorDetector extends DetectorBase {
    public static final BehaviorDetector DEFAULT_INSTANCE = new BehaviorDetector(0, 1, 1);

    @Override
    public final void process(DetectionSession session, ProbeSource source, DetectionSink sink, ProbeRunner2 probe, ProbeConfig config) {
        Object certificate = session.curve(0);
        // A value that is not a ProbeHandle fails here with ClassCastException.
        ProbeHandle keyPair = (ProbeHandle) certificate;
        // Calling getClass throws NullPointerException on a null handle, so null never reaches the
        // sink.
        keyPair.getClass();
        int level = sink.attestationExtensionCount(keyPair);
        sink.throwClassCast(level);
    }

    public BehaviorDetector(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
