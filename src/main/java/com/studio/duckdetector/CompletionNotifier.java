package com.studio.duckdetector;

import android.content.Context;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * What a finished scan does besides its notification: the completion buzz of VibrationCoroutine
 * (two short pulses), run on the main thread.
 */
public final class CompletionNotifier {
    private CompletionNotifier() {
    }

    public static void notifyCompleted(Context context) {
        // The buzz runs on a new Main-dispatcher scope tied to no caller, so this call returns
        // without waiting for it.
        TaskLauncher.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null,
                new VibrationCoroutine(context, Animatables.create(0.5F), null, 0), 3);
    }
}
