package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchAdapter implements Function2 {
    public final int methodId;
    public final ParsedMountContent receiver;
    public final boolean isRoot;

    public DispatchAdapter(ParsedMountContent state, boolean root, int index, int id) {
        this.methodId = id;
        this.receiver = state; this.isRoot = root;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object frameEnd;
        // Any id other than 0 falls through to renderContentVariant, so an unknown id never fails.
        switch(this.methodId){
            // The first argument must be a Composer or the cast throws; the second argument
            // is ignored and the result is always Unit.INSTANCE.
            case 0: MountContentViews.renderContent(receiver, isRoot, (Composer)obj, Composer.updateChangedFlags(1)); frameEnd = Unit.INSTANCE; break;
            default: MountContentViews.renderContentVariant(receiver, isRoot, (Composer)obj, Composer.updateChangedFlags(1)); frameEnd = Unit.INSTANCE; break;
        } return frameEnd;
    }
}
