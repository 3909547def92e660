/*
 * Runs a short vibration and then a spring animation as a hand-built suspend lambda. invoke makes
 * a fresh instance through create and starts invokeSuspend with a success result. invokeSuspend is
 * a state machine driven by label: state 0 vibrates and starts the animation, and if animateTo
 * suspends, this same object is resumed later in state 1. The file-level suppressions allow
 * subclassing the library's internal SuspendLambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package com.studio.duckdetector

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * The completion buzz (CompletionNotifier starts it): vibrates, then springs its animatable to 1.
 */
class VibrationCoroutine(
    val appContext: Context,
    val animatable: FloatAnimatable,
    completion: Continuation<Any?>?,
    val mode: Int   // 0 = double-pulse waveform, otherwise a short one-shot
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Each call runs on a new copy made by create, so label starts at 0 whatever earlier runs did.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as VibrationCoroutine).invokeSuspend(Result.success(Unit))

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        VibrationCoroutine(appContext, animatable, completion as Continuation<Any?>?, mode)

    /**
     * Any exception from the vibrator service or the effect is swallowed, so the animation still
     * runs.
     */
    private fun vibrate() {
        try {
            // On API 31 (S) and newer the default vibrator comes from VibratorManager; a missing
            // service leaves vibrator null and skips the buzz.
            val vibrator: Vibrator? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val vm = appContext.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as? VibratorManager
                vm?.defaultVibrator
            } else {
                @Suppress("DEPRECATION")
                appContext.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
            }
            // Mode 0 uses timings 0, 80, 80, 80 ms with amplitudes 0, 120, 0, 120, which gives two
            // 80 ms pulses 80 ms apart with no repeat (-1); the one-shot lasts 50 ms at default
            // amplitude.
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
    public override fun invokeSuspend(p1: Result<Any?>): Any? {
        when (label) {
            0 -> {
                p1.throwOnFailure()
                vibrate()
                val target = 1.0f
                val spec = AnimationSpecFactory.springSpec(0.5f, 200f, null, 4)
                // Set before animateTo so that a later resume enters branch 1 instead of vibrating
                // again.
                label = 1
                val outcome = FloatAnimatable.animateTo(animatable, target, spec, null, this, 12)
                // If animateTo completes without suspending, control falls through to return Unit
                // at once.
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // Resumed after the animation; this rethrows its failure, if any, or else completes
            // with Unit.
            1 -> p1.throwOnFailure()
            else -> {
                Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
