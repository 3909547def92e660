package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchAdapter implements Function2 {
    public final int methodId;
    public final ParsedMountContent content;
    public final boolean dark;

    public DispatchAdapter(ParsedMountContent content, boolean dark, int index, int id) {
        this.methodId = id;
        this.content = content; this.dark = dark;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object result;
        // Any id other than 0 falls through to renderContentVariant, so an unknown id never fails.
        switch(this.methodId){
            // The first argument must be a Composer or the cast throws; the second argument
            // is ignored and the result is always Unit.INSTANCE.
            case 0: MountContentViews.renderContent(content, dark, (Composer)obj, Composer.updateChangedFlags(1)); result = Unit.INSTANCE; break;
            default: MountContentViews.renderContentVariant(content, dark, (Composer)obj, Composer.updateChangedFlags(1)); result = Unit.INSTANCE; break;
        } return result;
    }
}
