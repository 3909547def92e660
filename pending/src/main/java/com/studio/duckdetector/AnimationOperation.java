/*
 * Applies a stored layout measurement to a StateScope according to an integer mask. The
 * constructor captures every input into final fields, and apply only reads them. When the state
 * accepts the mask, apply builds a content argument list from theme and delegate and passes it
 * with the stored values to LayoutMeasurer.measure. Otherwise it calls handleInvalidState. Both
 * paths return ResultHolder.INSTANCE.
 */
package com.studio.duckdetector;

public final class AnimationOperation implements BinaryFunction {
    public final BinaryFunction owner;
    public final BinaryFunction anchor;
    public final BinaryFunction layout;
    public final ContextInfo holder;
    public final long startTime;
    public final float ratio;
    public final long duration;
    public final long offsetX, offsetY;
    public final BinaryFunction theme;
    public final ArgumentList delegate;

    public AnimationOperation(BinaryFunction owner,
                       BinaryFunction anchor,
                       BinaryFunction layout,
                       ContextInfo holder,
                       long startTime, float ratio,
                       long duration, long offsetX, long offsetY,
                       BinaryFunction theme, ArgumentList delegate) {
        this.owner = owner;
        this.anchor = anchor;
        this.layout = layout;
        this.holder = holder;
        this.startTime = startTime;
        this.ratio = ratio;
        this.duration = duration;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.theme = theme;
        this.delegate = delegate;
    }

    @Override
    public final Object apply(Object o1, Object o2) {
        // o1 must be a StateScope and o2 a Number; other types throw ClassCastException, and a
        // null o2 throws NullPointerException at intValue.
        StateScope state = (StateScope) o1;
        int mask = ((Number) o2).intValue();

        // The second flag is false only when the two low bits are exactly binary 10: mask 2 gives
        // (0, false), mask 3 gives (1, true), and mask 6 gives (0, false).
        if (state.checkFlags(
                // check low bit
                (mask & 1), (mask & 3) != 2)) {
            ArgumentList content = LambdaFactory.create(1367541877, new ThemeArguments(
                    theme, delegate, 1), state);
            int defaultFlags = LayoutFlags.DEFAULT;
            long size = MathUtils.computeLimit(26, state);
            long endOffsetY = offsetY;

            // measure takes content first, then null, then the stored fields in constructor order,
            // with the computed size between ratio and duration, and finally state and a trailing
            // constant.
            LayoutMeasurer.measure(
                    content, null,
                    owner, anchor, layout,
                    holder, startTime, ratio,
                    size,
                    duration, offsetX, endOffsetY,
                    state, 6
            );
        } else {
            state.handleInvalidState();
        }

        // Both branches return the same singleton, so the result does not show which branch ran.
        return ResultHolder.INSTANCE;
    }
}
