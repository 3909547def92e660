package com.studio.duckdetector;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The launched effect of the about card's "latest version" pill (UpdateCheckLambda type 0): after
 * three seconds it clears the flag that shows the pill, so the note goes away by itself. The last
 * constructor argument is the variant of the merged suspend lambda (1 here); this block has one
 * job.
 * The three seconds are chosen: no file of the first commit holds this block or gives its delay.
 */
public final class LatestPillTimeout extends SuspendLambda implements Function2<Object, Object, Object> {
    /** How long the pill stays, in milliseconds. */
    public static final long SHOWN_MS = 3000L;

    public final ValueSetter flag;
    public final int variant;
    public int label;

    public LatestPillTimeout(ValueSetter flag, Continuation completion, int variant) {
        super(2, completion);
        this.flag = flag;
        this.variant = variant;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Passes the variant through, so the fresh instance behaves like this one.
        return new LatestPillTimeout(flag, completion, variant);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LatestPillTimeout) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        // The result is checked on both paths. A failed or cancelled delay rethrows before the
        // flag is touched, so the pill then stays.
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            if (Streams.delay(SHOWN_MS, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        // Reached after a delay that did not suspend, or on resume. Setting false hides the pill.
        flag.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
