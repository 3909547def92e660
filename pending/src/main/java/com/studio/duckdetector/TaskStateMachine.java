package com.studio.duckdetector;

// Deferred render call: state selects which of the two content variants gets drawn.
public final class TaskStateMachine implements BinaryFunction {
    public final int state;
    public final ScanSettings scope;
    public final Object context;
    public final Object callback;
    public final Object target;
    public final OffsetSpec offset;
    public final int length;
    public final int letter;

    @Override
    public final Object invoke(Object renderContext, Object changed) {
        // Any state other than 0 takes the secondary path, so the second constructor's state 1
        // lands in the default branch.
        switch (this.state) {
            default: 
            {
                // These casts rely on the constructor that set the state. The fields are typed
                // Object, and a mismatched model, handler or options would throw
                // ClassCastException here.
                SecondaryModel model = (SecondaryModel) this.context;
                SecondaryHandler handler = (SecondaryHandler) this.callback;
                SecondaryOptions options = (SecondaryOptions) this.target;
                RenderContext host = (RenderContext) renderContext;
                ((Integer) changed).getClass();
                int updatedFlags = FlagUtils.updateFlags(1573303);
                SecondaryContent.render(this.scope, model, handler, options, this.length, this.letter, this.offset, host, updatedFlags);
                break;
            }
            case 0: 
            {
                PrimaryModel model = (PrimaryModel) this.context;
                PrimaryHandler handler = (PrimaryHandler) this.callback;
                PrimaryOptions options = (PrimaryOptions) this.target;
                RenderContext host = (RenderContext) renderContext;
                ((Integer) changed).getClass();
                // In this branch length doubles as the flag source, with the low bit forced on;
                // for example, 6 becomes 7.
                int updatedFlags = FlagUtils.updateFlags(this.length | 1);
                // The argument order differs from the secondary call: offset comes before host
                // here, and letter goes last.
                PrimaryContent.render(this.scope, model, handler, options, this.offset, host, updatedFlags, this.letter);
                break;
            }
        }
        // Both branches return the same shared result, so callers get nothing from the render
        // itself.
        return VoidResult.INSTANCE;
    }

    public TaskStateMachine(ScanSettings scanSettings, PrimaryModel model, PrimaryHandler handler, PrimaryOptions options, OffsetSpec offset, int length, int letter) {
        this.state = 0;
        this.scope = scanSettings;
        this.context = model;
        this.callback = handler;
        this.target = options;
        this.offset = offset;
        this.length = length;
        this.letter = letter;
    }

    public TaskStateMachine(ScanSettings scanSettings, SecondaryModel model, SecondaryHandler handler, SecondaryOptions options, int length, int letter, OffsetSpec offset, int extra) {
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
