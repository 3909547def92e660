/*
 * Immutable holder pairing an Android Context with a DetectionConfig, a session id and a
 * HandlerType. The fields are public final and set once by the constructor. equals and hashCode
 * both work over all four fields, so two states with equal parts compare equal.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class DetectionState {

    public final Context context;

    public final DetectionConfig config;

    public final long sessionId;

    public final HandlerType type;

    /**
     * Arguments are stored exactly as passed, with no null checks or copying.
     */
    public DetectionState(
            Context context,
            DetectionConfig config,
            long sessionId,
            HandlerType handlerType
    ) {
        this.context = context;
        this.config = config;
        this.sessionId = sessionId;
        this.type = handlerType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A null argument yields a null class, so the check below returns false rather than
        // throwing.
        Class<?> aClass = o != null ? o.getClass() : null;
        // Requires an exact class match rather than instanceof.
        if (!DetectionState.class.equals(aClass)) {
            return false;
        }
        DetectionState detectionState = (DetectionState) o;
        // Fields are compared null-safely in declaration order, and the first mismatch returns
        // false.
        if (
                !Intrinsics.areEqual(
                        this.context,
                        detectionState.context
                )
        ) {
            return false;
        }
        if (
                !Intrinsics.areEqual(
                        this.config,
                        detectionState.config
                )
        ) {
            return false;
        }
        // The long session ids are compared by value.
        if (
                !Intrinsics.areEqual(
                        this.sessionId,
                        detectionState.sessionId
                )
        ) {
            return false;
        }
        if (
                !Intrinsics.areEqual(
                        this.type,
                        detectionState.type
                )
        ) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // For example, a context hash of 2 and a config hash of 5 give (2*31+5)*31 = 2077, which
        // is combined with sessionId before the type hash is added.
        int hashCode = ((this.context.hashCode() * 31) + this.config.hashCode()) * 31;
        int seed = LongUtils.hashSeed;
        return (HashUtils.hashLong(hashCode, 31, this.sessionId)) + this.type.hashCode();
    }
}
