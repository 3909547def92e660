package com.studio.duckdetector;

/**
 * One entry of the attestation status list: the status of a certificate serial ("REVOKED",
 * "SUSPENDED", ...) and the reason the list gives, if any.
 */
public final class CachedStatus {
    public final String status;
    public final String reason;

    /**
     * Both values are stored unchanged, with no check on the status text or the reason.
     */
    public CachedStatus(String status, String reason) {
        this.status = status;
        this.reason = reason;
    }
}
