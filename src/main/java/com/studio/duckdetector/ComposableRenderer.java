package com.studio.duckdetector;

import kotlin.jvm.functions.Function2;

public final class ComposableRenderer {
    public final RequestPool animations;
    public final ValueSetter refreshChildNeeded;
    public long startTimeNanos;
    public final ValueSetter isRunning;

    public ComposableRenderer() {
        this.animations = new RequestPool(new ScanConfig4[16]);
        this.refreshChildNeeded = StateFactory.mutableState(Boolean.FALSE);
        this.startTimeNanos = Long.MIN_VALUE;
        this.isRunning = StateFactory.mutableState(Boolean.TRUE);
    }

    public final void compose(int i, Composer composer) {
        composer.startRestartGroup(-318043801);
        // The flags add 4 when composer reports this as changed and 2 otherwise, merged with the
        // caller's flags in i.
        int i2 = ((composer.changed(this) ? 4 : 2) | i);
        if (composer.shouldExecute((i2 & 1), (i2 & 3) != 2)) {
            // Reuse the remembered state, creating it on first composition
            Object remembered = composer.rememberedValue();
            Object empty = Composer.EMPTY;
            if (remembered == empty) {
                remembered = StateFactory.mutableState(null);
                composer.updateRememberedValue(remembered);
            }

            ValueSetter toolingOverride = (ValueSetter) remembered;
            // The frame loop runs only while isRunning or refreshChildNeeded holds true.
            if (!(Boolean) this.isRunning.getValue() && !(Boolean) this.refreshChildNeeded.getValue()) {
                composer.startReplaceGroup(-151918981);
            } else {
                composer.startReplaceGroup(-144841960);
                boolean transitionChanged = composer.changed(this);
                Object frameLoop = composer.rememberedValue();
                // The cached loop is rebuilt when this changed or nothing is cached yet.
                if (transitionChanged || frameLoop == empty) {
                    frameLoop = new TransitionFrames(toolingOverride, this, null);
                    composer.updateRememberedValue(frameLoop);
                }
                Effects.launched(composer, (Function2) frameLoop, this);
            }

            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        // endRestartGroup may return null, and then no restart block is stored.
        if (scope != null) {
            scope.block = new ListHolder(this, i, 6);
        }

    }
}
