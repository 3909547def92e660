/*
 * Builds a key-event handling function inside a session and returns it as a Marker. The session is
 * entered, two cache slots are fetched or created in turn, and a ProcessFunctionRef is built from
 * the constructor values plus those caches. A LambdaWrapper around that ref is reused from a third
 * slot unless dispatch reports a change. The three getState calls are treated as separate slots,
 * so their order must stay fixed.
 */
package com.studio.duckdetector;

public final class KeyEventProcessHandler implements SuspendFunction3 {
    public final FunctionTarget type;
    public final CallSite attestationCertIndices;
    public final ContextType errorMessage;
    public final boolean strict;
    public final boolean description;
    public final ParamPack context;
    public final EventCallback hookStatus;
    public final Transformer networkInfo;
    public final int debugEnabled;

    public KeyEventProcessHandler(
            final FunctionTarget type,
            final CallSite attestationCertIndices,
            final ContextType errorMessage,
            final boolean strict,
            final boolean description,
            final ParamPack context,
            final EventCallback hookStatus,
            final Transformer networkInfo,
            final int debugEnabled) {
        this.type = type;
        this.attestationCertIndices = attestationCertIndices;
        this.errorMessage = errorMessage;
        this.strict = strict;
        this.description = description;
        this.context = context;
        this.hookStatus = hookStatus;
        this.networkInfo = networkInfo;
        this.debugEnabled = debugEnabled;
    }

    @Override
    public final Object apply(final Object arg1, final Object arg2, final Object arg3) {
        final Marker p1 = (Marker) arg1;
        final Action session = (Action) arg2;
        ((Integer) arg3).intValue();
        // The session must be entered before any state slot is read; endSession below closes it.
        session.enter(851809892);
        // Each state slot is created once and reused while it still holds a value.
        Object seed = session.getState();
        if (seed == SentinelHolder.EMPTY) {
            seed = new ValueCache();
            session.setState(seed);
        }
        final ValueCache valueCache = (ValueCache) seed;
        Object rawCache = session.getState();
        if (rawCache == SentinelHolder.EMPTY) {
            rawCache = new ListCache();
            session.setState(rawCache);
        }
        final ListCache listCache = (ListCache) rawCache;
        final ProcessFunctionRef ref = new ProcessFunctionRef(
                type,
                attestationCertIndices,
                errorMessage,
                strict,
                description,
                valueCache,
                context,
                hookStatus,
                listCache,
                networkInfo,
                debugEnabled);
        // The dispatch result decides whether the stored wrapper is stale. When it returns true,
        // the wrapper is rebuilt even though the slot already holds one, so the returned function
        // points at the newest ref.
        final boolean changed = session.dispatch(ref);
        Object lambda = session.getState();
        if (changed || lambda == SentinelHolder.EMPTY) {
            lambda = new LambdaWrapper(
                    1,
                    ref,
                    ProcessFunctionRef.class,
                    "process",
                    "process-ZmokQxo(Landroid/view/KeyEvent;)Z",
                    0,
                    0,
                    4);
            session.setState(lambda);
        }
        // The stored value is cast through ComponentBase to Transformer, so anything placed in
        // this slot must be both.
        final Transformer w = (Transformer) ((ComponentBase) lambda);
        final Marker m = CodecFactory.create(SentinelRegistry.DEFAULT, w);
        // Called only after every state slot has been read or written.
        session.endSession(false);
        return m;
    }
}
