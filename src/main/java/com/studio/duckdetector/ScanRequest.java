package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ScanRequest extends Lambda implements Function2 {
    public final boolean enabled;
    public final UiModifier session;
    public final EnterTransition device;
    public final EnterTransition process;
    public final String label;
    public final Object options;

    public ScanRequest(boolean enabled, UiModifier session, EnterTransition device, EnterTransition process, String label, Object options, int i) {
        // The superclass receives 2, matching the two-argument invoke.
        super(2);
        this.enabled = enabled;
        this.session = session;
        this.device = device;
        this.process = process;
        this.label = label;
        this.options = options;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean enabled = this.enabled;
        UiModifier session = this.session;
        EnterTransition device = this.device;
        EnterTransition process = this.process;
        String label = this.label;
        Object options = this.options;
        // The first argument must be a Composer; any other type fails here with a
        // ClassCastException.
        Composer builder = (Composer) obj;
        ((Number) obj2).intValue();
        int flags = Composer.updateChangedFlags(200065);
        // All six captured fields are passed through unchanged along with the builder and decoded
        // flags.
        VisibilityAnimations.animatedVisibility(enabled, session, device, process, label, options, builder, flags);
        return Unit.INSTANCE;
    }
}
