/*
 * Result type with one shared ORIGIN instance built from (2, 0, 2); handling it reads attestation
 * extension counts at indices 0 and 1 from the DrawContext and passes both to the ProbeSource,
 * leaving the other arguments unused.
 */
package com.studio.duckdetector;

public final class Point extends ResultBase {

    public static final Point ORIGIN = new Point(2, 0, 2);

    public Point(int prefix, int type, int timing) {
        super(prefix, type, timing);
    }

    @Override
    public final void handle(DrawContext channel,
                       ProbeSource key,
                       Layer keys,
                       ProbeRunner2 state,
                       Matrix session) {
        key.accept(channel.attestationExtensionCount(0),
                channel.attestationExtensionCount(1));
    }
}
