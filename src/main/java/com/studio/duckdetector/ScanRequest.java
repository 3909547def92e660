package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ScanRequest extends Lambda implements Function2 {
    public final boolean visible;
    public final UiModifier modifier;
    public final EnterTransition enter;
    public final EnterTransition exit;
    public final String label;
    public final Object content;

    public ScanRequest(boolean visible, UiModifier modifier, EnterTransition enter, EnterTransition exit, String label, Object content, int i) {
        // The superclass receives 2, matching the two-argument invoke.
        super(2);
        this.visible = visible;
        this.modifier = modifier;
        this.enter = enter;
        this.exit = exit;
        this.label = label;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean visible = this.visible;
        UiModifier modifier = this.modifier;
        EnterTransition enter = this.enter;
        EnterTransition exit = this.exit;
        String label = this.label;
        Object content = this.content;
        // The first argument must be a Composer; any other type fails here with a
        // ClassCastException.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int flags = Composer.updateChangedFlags(200065);
        // All six captured fields are passed through unchanged along with the composer and decoded
        // flags.
        VisibilityAnimations.animatedVisibility(visible, modifier, enter, exit, label, content, composer, flags);
        return Unit.INSTANCE;
    }
}
