package com.studio.duckdetector;

import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * Stand-in for Compose's LaunchedEffect: the block runs as a coroutine on the main thread when
 * first composed and again whenever its key changes; leaving the composition cancels it.
 */
public final class Effects {
    private Effects() {
    }

    /** The running effect kept in its slot, with the key it was launched for. */
    static final class Launched {
        final Object key;
        final Job job;

        Launched(Object key, Job job) {
            this.key = key;
            this.job = job;
        }

        void cancel() {
            job.cancel(null);
        }
    }

    public static void launched(Composer composer, Object block, Object key) {
        Object slot = composer.rememberedValue();
        if (slot instanceof Launched && Objects.equals(((Launched) slot).key, key)) {
            return;
        }
        if (slot instanceof Launched) {
            ((Launched) slot).cancel();
        }
        // Starts during composition, not when the effect is remembered as in Compose, and Main
        // dispatches it after the current frame.
        Job job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (Function2) block);
        composer.updateRememberedValue(new Launched(key, job));
    }
}
