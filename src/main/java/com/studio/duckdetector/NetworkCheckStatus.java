package com.studio.duckdetector;

/**
 * Outcome of the attestation status-list lookup: not tried (network off), fetched, or failed.
 */
public enum NetworkCheckStatus {
    /**
     * Distinct from FAILED, because here no request was made.
     */
    NOT_CHECKED,
    SUCCESS,
    FAILED,
}
