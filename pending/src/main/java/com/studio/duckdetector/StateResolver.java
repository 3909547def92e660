package com.studio.duckdetector;

/**
 * Wraps another Options and may call it before returning a fixed result.
 */
public final class StateResolver implements Options {
    public final int type;
    public final boolean attestationCertIndices;
    public final Options errorMessage;

    public StateResolver(boolean attestationCertIndices, Options errorMessage, int type) {
        this.type = type;
        this.attestationCertIndices = attestationCertIndices;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Object throwEmptyState() {
        // Every branch, unknown types included, acts the same. errorMessage runs only when
        // attestationCertIndices is set, and its result is ignored. TransferCurve.flag01 is
        // returned unless that call throws.
        switch (type) {
            case 0: {
                if (this.attestationCertIndices) {
                    this.errorMessage.throwEmptyState();
                }
                return TransferCurve.flag01;
            }
            case 1: {
                if (this.attestationCertIndices) {
                    this.errorMessage.throwEmptyState();
                }
                return TransferCurve.flag01;
            }
            case 2: {
                if (this.attestationCertIndices) {
                    this.errorMessage.throwEmptyState();
                }
                return TransferCurve.flag01;
            }
            default: {
                if (this.attestationCertIndices) {
                    this.errorMessage.throwEmptyState();
                }
                return TransferCurve.flag01;
            }
        }
    }
}
