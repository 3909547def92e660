package com.studio.duckdetector;

public final class DispatchAdapter implements DispatchTarget {
    public final int methodId;
    public final RecompositionState receiver;
    public final boolean isRoot;

    public DispatchAdapter(RecompositionState state, boolean root, int index, int id) {
        this.methodId = id;
        this.receiver = state; this.isRoot = root;
    }

    @Override
    public final Object dispatch(Object obj, Object obj2) {
        Object frameEnd;
        // Any id other than 0 falls through to showSecondary, so an unknown id never fails.
        switch(this.methodId){
            // The first argument must be a RenderContext or the cast throws; the second argument
            // is ignored and the result is always VoidResult.INSTANCE.
            case 0: FrameCallbacks.showPrimary(receiver, isRoot, (RenderContext)obj, ChangedFlags.update(1)); frameEnd = VoidResult.INSTANCE; break;
            default: FrameCallbacks.showSecondary(receiver, isRoot, (RenderContext)obj, ChangedFlags.update(1)); frameEnd = VoidResult.INSTANCE; break;
        } return frameEnd;
    }
}
