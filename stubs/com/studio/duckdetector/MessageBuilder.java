package com.studio.duckdetector;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

/**
 * Stand-in for protobuf-lite's GeneratedMessageLite.Builder: the setters edit its instance in
 * place, and build hands the instance out.
 */
public final class MessageBuilder {
    public final GeneratedMessageLite instance;

    public MessageBuilder(GeneratedMessageLite instance) {
        this.instance = instance;
    }

    /** The library copies an instance that an earlier build handed out; each builder here is built once. */
    public void copyOnWrite() {
    }

    public GeneratedMessageLite build() {
        return instance;
    }
}
