package com.studio.duckdetector;

public final class HookStatusContent implements BinaryFunction {
    public final boolean $expanded;
    public final long $frameTimeNanos;
    public final int $height;
    public final long $seed;
    public final int $width;

    public HookStatusContent(long seed, boolean expanded, long frameTimeNanos, int width, int height) {
        this.$seed = seed;
        $expanded = expanded;
        this.$frameTimeNanos = frameTimeNanos;
        this.$width = width;
        this.$height = height;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Payload3 payload3 = (Payload3) obj;
        int intValue = (Integer) obj2;
        // Bit 0 of the change flags is passed as the changed bit, and the body is skipped only
        // when bits 0 and 1 equal exactly 2; otherwise throwEmptyState takes over instead of
        // emitting nodes.
        if (payload3.accepts(intValue & 1, (intValue & 3) != 2)) {
            // Outer column: full width with padding
            EmptyModifier base = EmptyModifier.INSTANCE;
            ModifierChain columnModifier = ProbeConfig2.apply(Operation.wrap(base,
                    1.0F), 12);
            LayoutPolicy columnPolicy = ColumnLayout.policy(Arrangements.COLUMN,
                    Alignments.FOR_COLUMN,
                    payload3, 0);
            // The column key comes from payload3.seed as read here, before any child node changes
            // it.
            int keyHash = Long.hashCode(payload3.seed);
            androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo locals = payload3.getCurve();
            ModifierChain materializedColumn = ModifierMaterializer.materialize(payload3,
                    columnModifier);
            UiNodeCompanion.INSTANCE.getClass();
            NodeConstructor constructor = NodeOps.CONSTRUCTOR;
            payload3.unlock();
            // When mode is set, a new node is built through the constructor; otherwise reset is
            // called. The same branch is repeated for the row.
            if (payload3.mode) {
                payload3.cancelWith(constructor);
            } else {
                payload3.reset();
            }
            NodeUpdate setPolicy = NodeOps.SET_POLICY;
            NodeUpdater.set(payload3,
                    setPolicy,
                    columnPolicy);
            NodeUpdate setLocals = NodeOps.SET_LOCALS;
            NodeUpdater.set(payload3,
                    setLocals, locals);
            Integer keyHashValue = keyHash;
            NodeUpdate setKeyHash = NodeOps.SET_KEY_HASH;
            // The key hash goes through setKey instead of plain set, and its callback runs right
            // after, before the modifier is applied.
            NodeUpdater.setKey(payload3,
                    keyHashValue,
                    setKeyHash);
            NodeCallback keyHashCallback = NodeOps.KEY_HASH_CALLBACK;
            NodeUpdater.apply(payload3,
                    keyHashCallback);
            NodeUpdate setModifier = NodeOps.SET_MODIFIER;
            NodeUpdater.set(payload3,
                    setModifier,
                    materializedColumn);
            // Header row: icon and title, with bottom spacing
            VerticalAlignment rowAlignment = Alignments.FOR_ROW;
            // The same 10 is used as the row's bottom padding and as the panel corner radius, so
            // changing it moves both.
            float spacing = 10;
            ModifierChain rowModifier = ProbeConfig2.applySides(base,
                    0.0F, 0.0F, 0.0F, spacing, 7);
            LayoutPolicy rowPolicy = RowLayout.policy(Arrangements.ROW,
                    rowAlignment,
                    payload3, 48);
            int rowKeyHash = Long.hashCode(payload3.seed);
            androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo rowLocals = payload3.getCurve();
            ModifierChain materializedRow = ModifierMaterializer.materialize(payload3,
                    rowModifier);
            payload3.unlock();
            if (payload3.mode) {
                payload3.cancelWith(constructor);
            } else {
                payload3.reset();
            }
            NodeUpdater.set(payload3,
                    setPolicy,
                    rowPolicy);
            NodeUpdater.set(payload3,
                    setLocals, rowLocals);
            // The row does the key update and callback in one CompositeKeys call, where the column
            // does them in two steps.
            CompositeKeys.update(rowKeyHash,
                    payload3,
                    setKeyHash,
                    payload3,
                    keyHashCallback);
            NodeUpdater.set(payload3,
                    setModifier,
                    materializedRow);
            VectorIcon icon = IconSource.image();
            ModifierChain iconModifier = Operation.size(base,
                    18);
            ThemeLocal colorsLocal = ThemeLocals.COLORS;
            IconView.draw(icon,
                    null, iconModifier,
                    ((Palette) payload3.get(colorsLocal)).accent,
                    payload3, 432, 0);
            String title = StringResolver.resolve(base,
                    8, payload3, R.string.hook_framework_status, payload3);
            TextLook titleStyle = ((TypeScale) payload3.get(TypeLocals.SCALE)).body;
            FontWeights weight = FontWeights.EMPHASIS;
            Label.render(title,
                    null,
                    ((Palette) payload3.get(colorsLocal)).text,
                    0L, null,
                    weight,
                    0L, null, 0L, 0, false, 0, 0,
                    titleStyle,
                    payload3, 1572864, 0, 131002);
            // This closes the header row. Without it the panel would be nested inside the row and
            // not the column.
            payload3.setFlag(true);
            // Details panel tinted with the half-transparent color
            Panel.render(Operation.height(Operation.wrap(base,
                    1.0F), 56),
                    CornerShapes.rounded(spacing),
                    Colors.withAlpha(0.5F,
                    this.$seed),
                    0L, 0.0F, 0.0F, null,
                    LambdaCache.remember(-1725269873,
                    new HookStatusBody($expanded,
                    this.$frameTimeNanos,
                    this.$width,
                    this.$height,
                    1), payload3), payload3, 12582918, 120);
            // This second close ends the outer column opened above.
            payload3.setFlag(true);
        } else {
            payload3.throwEmptyState();
        }
        return VoidValue.INSTANCE;
    }
}
