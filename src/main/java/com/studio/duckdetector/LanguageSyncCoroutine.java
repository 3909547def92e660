package com.studio.duckdetector;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Writes the chosen language and that it was asked into the DataStore.
 * PreferencesSync launches it after putting the value in memory and SharedPreferences. The last
 * constructor argument is a variant number, as in StateSyncCoroutine; this task has one job.
 */
public final class LanguageSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String language;
    // Resume point: 1 once the edit has been started.
    public int label;

    /**
     * The variant is not stored; create always passes 1, since this task has one job.
     */
    public LanguageSyncCoroutine(Context context, String language, Continuation completion, int variant) {
        // Arity 2 matches invoke(scope, completion).
        super(2, completion);
        this.context = context;
        this.language = language;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new LanguageSyncCoroutine(context, language, completion, 1);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LanguageSyncCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        // On resume, a failed edit is rethrown here before anything else.
        ResultKt.throwOnFailure(result);
        // Label 0 starts the edit. Label 1 means the edit already finished on resume, so the task
        // only returns.
        if (label == 0) {
            label = 1;
            // When edit suspends, COROUTINE_SUSPENDED goes up and this method runs again with
            // label 1.
            if (PreferencesKt.edit(DataStoreProvider.getDataStore(context), new SyncEditLambda(language, null, 4), this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        return Unit.INSTANCE;
    }
}
