/*
 * Holds two separate Session objects; throwEmptyState passes SessionConstants.attestationCertIndex
 * to the first one only.
 */
package com.studio.duckdetector;

public final class ScanController {
    public final Session flag01 = new Session();
    public final Session attestationCertIndex = new Session();

    public final void throwEmptyState() {
        this.flag01.throwEmptyState(SessionConstants.attestationCertIndex);
    }
}
