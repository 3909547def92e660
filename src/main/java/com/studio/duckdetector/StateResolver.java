package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Wraps another Function0 and may call it before returning a fixed result.
 */
public final class StateResolver implements Function0 {
    public final int type;
    public final boolean attestationCertIndices;
    public final Function0 errorMessage;

    public StateResolver(boolean attestationCertIndices, Function0 errorMessage, int type) {
        this.type = type;
        this.attestationCertIndices = attestationCertIndices;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Object invoke() {
        // Every branch, unknown types included, acts the same. errorMessage runs only when
        // attestationCertIndices is set, and its result is ignored. Unit.INSTANCE is
        // returned unless that call throws.
        switch (type) {
            case 0: {
                if (this.attestationCertIndices) {
                    this.errorMessage.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                if (this.attestationCertIndices) {
                    this.errorMessage.invoke();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                if (this.attestationCertIndices) {
                    this.errorMessage.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                if (this.attestationCertIndices) {
                    this.errorMessage.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
