package com.studio.duckdetector;

/**
 * A decoded CBOR data item: the base of CborInt, CborByteString, CborString and CborMap, which
 * the provisioning-info extension of an attestation certificate is read into.
 */
public abstract class CborItem {
}
