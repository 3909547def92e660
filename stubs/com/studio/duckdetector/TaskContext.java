package com.studio.duckdetector;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the scroll block of Compose's LazyListState.scrollToItem: it snaps the list to an
 * item, with no offset inside it.
 */
public final class TaskContext extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ByteValue state;
    public final int index;

    public TaskContext(ByteValue state, int index, Continuation completion) {
        super(2, completion);
        this.state = state;
        this.index = index;
    }

    @Override
    public Continuation create(Object scope, Continuation completion) {
        return new TaskContext(state, index, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((TaskContext) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        state.firstVisibleItemIndex = index;
        state.firstVisibleItemScrollOffset = 0;
        return Unit.INSTANCE;
    }
}
