package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Deferred render call: variant selects which of the two content variants gets drawn.
public final class TaskStateMachine implements Function2 {
    public final int variant;
    public final UiModifier modifier;
    public final Object model;
    public final Object handler;
    public final Object options;
    public final Object offset;
    public final int length;
    public final int letter;

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // Any variant other than 0 takes the secondary path, so the second constructor's variant 1
        // lands in the default branch.
        switch (this.variant) {
            default: 
            {
                // The types of model, handler, options and offset are not in the first commit (nor
                // are the two composables), so they stay Object.
                Object model = this.model;
                Object handler = this.handler;
                Object options = this.options;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                int updatedFlags = Composer.updateChangedFlags(1573303);
                UnidentifiedComposables.secondaryContent(this.modifier, model, handler, options, this.length, this.letter, this.offset, composer, updatedFlags);
                break;
            }
            case 0: 
            {
                Object model = this.model;
                Object handler = this.handler;
                Object options = this.options;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                // In this branch length doubles as the flag source, with the low bit forced on;
                // for example, 6 becomes 7.
                int updatedFlags = Composer.updateChangedFlags(this.length | 1);
                // The argument order differs from the secondary call: offset comes before composer
                // here, and letter goes last.
                UnidentifiedComposables.primaryContent(this.modifier, model, handler, options, this.offset, composer, updatedFlags, this.letter);
                break;
            }
        }
        // Both branches return the same shared result, so callers get nothing from the render
        // itself.
        return Unit.INSTANCE;
    }

    public TaskStateMachine(UiModifier modifier, Object model, Object handler, Object options, Object offset, int length, int letter) {
        this.variant = 0;
        this.modifier = modifier;
        this.model = model;
        this.handler = handler;
        this.options = options;
        this.offset = offset;
        this.length = length;
        this.letter = letter;
    }

    public TaskStateMachine(UiModifier modifier, Object model, Object handler, Object options, int length, int letter, Object offset, int extra) {
        this.variant = 1;
        this.modifier = modifier;
        this.model = model;
        this.handler = handler;
        this.options = options;
        this.length = length;
        this.letter = letter;
        this.offset = offset;
    }
}
