package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Deferred render call: state selects which of the two content variants gets drawn.
public final class TaskStateMachine implements Function2 {
    public final int state;
    public final UiModifier scope;
    public final Object context;
    public final Object callback;
    public final Object target;
    public final Object offset;
    public final int length;
    public final int letter;

    @Override
    public final Object invoke(Object renderContext, Object changed) {
        // Any state other than 0 takes the secondary path, so the second constructor's state 1
        // lands in the default branch.
        switch (this.state) {
            default: 
            {
                // The types of model, handler, options and offset are not in the first commit (nor
                // are the two composables), so they stay Object.
                Object model = (Object) this.context;
                Object handler = (Object) this.callback;
                Object options = (Object) this.target;
                Composer host = (Composer) renderContext;
                ((Integer) changed).getClass();
                int updatedFlags = Composer.updateChangedFlags(1573303);
                UnidentifiedComposables.secondaryContent(this.scope, model, handler, options, this.length, this.letter, this.offset, host, updatedFlags);
                break;
            }
            case 0: 
            {
                Object model = (Object) this.context;
                Object handler = (Object) this.callback;
                Object options = (Object) this.target;
                Composer host = (Composer) renderContext;
                ((Integer) changed).getClass();
                // In this branch length doubles as the flag source, with the low bit forced on;
                // for example, 6 becomes 7.
                int updatedFlags = Composer.updateChangedFlags(this.length | 1);
                // The argument order differs from the secondary call: offset comes before host
                // here, and letter goes last.
                UnidentifiedComposables.primaryContent(this.scope, model, handler, options, this.offset, host, updatedFlags, this.letter);
                break;
            }
        }
        // Both branches return the same shared result, so callers get nothing from the render
        // itself.
        return Unit.INSTANCE;
    }

    public TaskStateMachine(UiModifier scanSettings, Object model, Object handler, Object options, Object offset, int length, int letter) {
        this.state = 0;
        this.scope = scanSettings;
        this.context = model;
        this.callback = handler;
        this.target = options;
        this.offset = offset;
        this.length = length;
        this.letter = letter;
    }

    public TaskStateMachine(UiModifier scanSettings, Object model, Object handler, Object options, int length, int letter, Object offset, int extra) {
        this.state = 1;
        this.scope = scanSettings;
        this.context = model;
        this.callback = handler;
        this.target = options;
        this.length = length;
        this.letter = letter;
        this.offset = offset;
    }
}
