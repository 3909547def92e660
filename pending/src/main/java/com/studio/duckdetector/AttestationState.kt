/*
 * Guards work with a shared listener: verifyAttestation waits on it before running the transformer
 * and releases it afterward, while fetchAttestation only tries it without waiting; the class also
 * holds a cache table and an index holder.
 */
package com.studio.duckdetector

import java.util.concurrent.atomic.AtomicInteger

class AttestationState {
    @JvmField
    val INSTANCE = ChangeListener()
    @JvmField
    val attestationExtensionCount = CacheTable(
        AttestationFetcher(2, null, 4)
    )
    @JvmField
    val attestationCertIndex = MenuItemHolder(9)


    suspend fun <R> verifyAttestation(reset: Transformer<R>): R {
        val listener = this.INSTANCE
        listener.awaitSignal()
        try {
            return reset.transform()
        } finally {
            listener.release(null)
        }
    }

    // Passes whether the listener could be taken without waiting; releases it only in that case.
    suspend fun <R> fetchAttestation(snapshotDiff: BinaryFunction<Boolean, R>): R? {
        val escalateToAttestation = this.INSTANCE.isAttestationReady()
        try {
            return snapshotDiff(escalateToAttestation)
        } finally {
            if (escalateToAttestation) {
                this.INSTANCE.release(null)
            }
        }
    }

    fun currentCertIndex(): Int? {
        // The cast throws if the holder's value is not an AtomicInteger.
        return (this.attestationCertIndex.value as AtomicInteger).get()
    }
}
