package com.studio.duckdetector;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Writes the use-proxy switch into the DataStore.
 * PreferencesSync launches it after putting the value in memory and SharedPreferences. The last
 * constructor argument is a variant number, as in StateSyncCoroutine; this task has one job.
 */
public final class ProxySyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final boolean enabled;
    // Resume point: 1 once the edit has been started.
    public int label;

    /**
     * variant is not stored. create always passes 0.
     */
    public ProxySyncCoroutine(Context context, boolean enabled, Continuation completion, int variant) {
        super(2, completion);
        this.context = context;
        this.enabled = enabled;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ProxySyncCoroutine(context, enabled, completion, 0);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ProxySyncCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        // A failed edit is rethrown here when the task resumes.
        ResultKt.throwOnFailure(result);
        // label becomes 1 before the edit starts. A resume after suspension skips the edit, so it
        // runs at most once per instance.
        if (label == 0) {
            label = 1;
            // The edit's result is not read. Only suspension is checked.
            if (PreferencesKt.edit(DataStoreProvider.getDataStore(context), new SyncEditLambda(enabled, null, 5), this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        return Unit.INSTANCE;
    }
}
