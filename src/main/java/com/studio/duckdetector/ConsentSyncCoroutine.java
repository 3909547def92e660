package com.studio.duckdetector;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Writes the network consent choice (1 allow, 2 deny) and that it was asked into the DataStore.
 * PreferencesSync launches it after putting the value in memory and SharedPreferences. The last
 * constructor argument is a variant number, as in StateSyncCoroutine; this task has one job.
 */
public final class ConsentSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final int consent;
    // Resume point: 1 once the edit has been started.
    public int label;

    public ConsentSyncCoroutine(Context context, int consent, Continuation completion, int variant) {
        super(2, completion);
        this.context = context;
        this.consent = consent;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ConsentSyncCoroutine(context, consent, completion, 1);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ConsentSyncCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            if (PreferencesKt.edit(DataStoreProvider.getDataStore(context), new SyncEditLambda(consent, null, 3), this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        return Unit.INSTANCE;
    }
}
