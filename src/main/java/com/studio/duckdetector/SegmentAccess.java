package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Binds every render argument except the composer, so a call supplies only that; the second
 * argument is ignored and the result is always Unit.INSTANCE.
 */
public final class SegmentAccess implements Function2 {
    public final Function0 onClick;
    public final UiModifier modifier;
    public final boolean enabled;
    public final ButtonColors colors;
    public final InteractionSource interactionSource;
    public final CornerShape shape;
    public final Object content;
    public final int changed;
    public final int defaults;

    public SegmentAccess(Function0 onClick,
                                  UiModifier modifier,
                                  boolean enabled,
                                  ButtonColors colors,
                                  InteractionSource interactionSource,
                                  CornerShape shape,
                                  Object content,
                                  int changed, int defaults) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object p2) {
        // The first argument must be a Composer, or the cast throws ClassCastException.
        Composer composer = (Composer) o;
        // Bit 0 is always set on top of the stored changed before Composer.updateChangedFlags, so the
        // rendered flags never carry a changed with a clear low bit.
        int flags = Composer.updateChangedFlags(changed | 1);
        IconButtons.iconButton(onClick, modifier, enabled, colors, interactionSource, shape, content, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
