package com.studio.duckdetector

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Variant 0 raises the flag after a short delay; any other variant clears it after a longer one.
 */
class DelayedFlagToggler(
    private val flagState: ValueSetter,
    private val variant: Int
) {
    /**
     * The scope parameter is never read here; only the variant decides the outcome.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                // If the calling coroutine is cancelled during either delay, delay throws and the
                // flag is left unchanged.
                delay(80L)
                flagState.setValue(true)
            }
            else -> {
                delay(2000L)
                flagState.setValue(false)
            }
        }
    }
}
