/*
 * Mutable record of flags, payloads, a listener, a key and config, all public and unset until
 * assigned.
 */
package com.studio.duckdetector;

public final class StateHolder2 {
    public boolean active;
    public boolean pending;
    public Object payload;
    public Listener listener;
    public BinaryFunction key;
    public boolean debug;
    public Payload typedPayload;
    public ConfigData config;

    public StateHolder2() {
    }
}
