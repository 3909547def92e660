package com.studio.duckdetector;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * What the easter egg's eighth tap launches (ToastCountdownTask): it opens the wallpaper dialog by
 * setting the page's state. The last constructor argument is the variant of the merged suspend
 * lambda (15 here); this block has one job.
 */
public final class UnlockBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final ValueSetter unlocked;
    public final int variant;

    public UnlockBlock(Context context, ValueSetter unlocked, Continuation completion, int variant) {
        // Arity 2 matches the two arguments of Function2.invoke.
        super(2, completion);
        this.context = context;
        this.unlocked = unlocked;
        this.variant = variant;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Each invoke works on a fresh copy with the new completion, so the block can be launched
        // again.
        return new UnlockBlock(context, unlocked, completion, variant);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((UnlockBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        // A failed result is rethrown before the state changes. The block never suspends, so it
        // returns Unit at once.
        ResultKt.throwOnFailure(result);
        unlocked.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
