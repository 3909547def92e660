package com.studio.duckdetector

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class VibrationCoroutine(
    val context: Context,
    val scope: AttestationScope,
    resultListener: ResultListener<Any?>?,
    val mode: Int   // 0 = double-pulse waveform, otherwise a short one-shot
) : CoroutineBase(2, resultListener), BinaryFunction {
    /**
     * Each call builds a fresh instance, so label starts at 0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p2 as ResultListener<*>?, p1 as TaskScope) as VibrationCoroutine).invokeSuspend(Unit)

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: ResultListener<*>?, value: Any?) =
        VibrationCoroutine(context, scope, completion as ResultListener<Any?>?, mode)

    private fun vibrate() {
        try {
            // On Android 12 and later the vibrator comes from VibratorManager. A missing service
            // just skips vibration.
            val vibrator: Vibrator? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val vm = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as? VibratorManager
                vm?.defaultVibrator
            } else {
                @Suppress("DEPRECATION")
                context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
            }
            // Mode 0 plays two 80 ms pulses at amplitude 120 with 80 ms of silence between them,
            // and -1 means no repeat. Any other mode plays 50 ms at the default amplitude.
            vibrator?.vibrate(
                if (mode == 0) VibrationEffect.createWaveform(
                    longArrayOf(0L, 80L, 80L, 80L),
                    intArrayOf(0, 120, 0, 120),
                    -1
                )
                else VibrationEffect.createOneShot(50L, -1)
            )
        } catch (e: Exception) {
            // vibration is best-effort; failures are ignored
        }
    }

    var label = 0
    override fun invokeSuspend(p1: Any?): Any? {
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(p1)
                vibrate()
                val finalResult = 1.0f
                val coroutineInstance = AnimationSpecs.createFrame(0.5f, 200f, null, 4)
                // Set before pausing so a resume lands in the branch that only checks the result;
                // setting it after the pause would replay the vibration.
                label = 1
                val outcome = AttestationScope.pause(scope, finalResult, coroutineInstance, null, this, 12)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> ResultChecks.throwOnFailure(p1)
            else -> {
                CoroutineErrors.raiseIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
