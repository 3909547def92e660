package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The status panel of the LSPosed / Xposed card (ProbeCards, label 1): a "Hook Framework Status"
 * header row over a 56-high surface tinted with the verdict's colour, holding ProbeOperation's
 * status row (label 1).
 */
public final class HookStatusContent implements Function2 {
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
        Composer payload3 = (Composer) obj;
        int intValue = (Integer) obj2;
        // Bit 0 of the change flags is passed as the changed bit, and the body is skipped only
        // when bits 0 and 1 equal exactly 2; otherwise skipToGroupEnd takes over instead of
        // emitting nodes.
        if (payload3.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            // Outer column: full width with padding
            BaseModifier base = BaseModifier.INSTANCE;
            UiModifier columnModifier = Paddings.padding(SizeModifiers.fillMaxWidth(base,
                    1.0F), 12);
            LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP,
                    Callback2.Start,
                    payload3, 0);
            // The column key comes from payload3.compoundKeyHash as read here, before any child node changes
            // it.
            int keyHash = Long.hashCode(payload3.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap locals = payload3.getCurrentCompositionLocalMap();
            UiModifier materializedColumn = ModifierMaterializer.materialize(payload3,
                    columnModifier);
            NodeOps.INSTANCE.getClass();
            NodeFactory constructor = NodeOps.CONSTRUCTOR;
            payload3.startReusableNode();
            // When inserting, a new node is built through the constructor; otherwise useNode is
            // called. The same branch is repeated for the row.
            if (payload3.inserting) {
                payload3.createNode(constructor);
            } else {
                payload3.useNode();
            }
            NodeSetter setPolicy = NodeOps.SET_MEASURE_POLICY;
            NodeUpdater.set(payload3,
                    setPolicy,
                    columnPolicy);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            NodeUpdater.set(payload3,
                    setLocals, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            // The key hash goes through setKeyHash instead of plain set, and its callback runs right
            // after, before the modifier is applied.
            NodeUpdater.setKeyHash(payload3,
                    keyHashValue,
                    setKeyHash);
            NodeCallback keyHashCallback = NodeOps.ON_DEACTIVATED;
            NodeUpdater.init(payload3,
                    keyHashCallback);
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            NodeUpdater.set(payload3,
                    setModifier,
                    materializedColumn);
            // Header row: icon and title, with bottom spacing
            VerticalAlignment rowAlignment = Callback2.CenterVertically;
            // The same 10 is used as the row's bottom padding and as the panel corner radius, so
            // changing it moves both.
            float spacing = 10;
            UiModifier rowModifier = Paddings.padding(base,
                    0.0F, 0.0F, 0.0F, spacing, 7);
            LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START,
                    rowAlignment,
                    payload3, 48);
            int rowKeyHash = Long.hashCode(payload3.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap rowLocals = payload3.getCurrentCompositionLocalMap();
            UiModifier materializedRow = ModifierMaterializer.materialize(payload3,
                    rowModifier);
            payload3.startReusableNode();
            if (payload3.inserting) {
                payload3.createNode(constructor);
            } else {
                payload3.useNode();
            }
            NodeUpdater.set(payload3,
                    setPolicy,
                    rowPolicy);
            NodeUpdater.set(payload3,
                    setLocals, rowLocals);
            // The row does the key update and callback in one KeyHashUpdater call, where the column
            // does them in two steps.
            KeyHashUpdater.update(rowKeyHash,
                    payload3,
                    setKeyHash,
                    payload3,
                    keyHashCallback);
            NodeUpdater.set(payload3,
                    setModifier,
                    materializedRow);
            VectorIcon icon = MaterialIcons.codeIcon();
            UiModifier iconModifier = SizeModifiers.size(base,
                    18);
            ObjectWrapper colorsLocal = ThemeLocals.colors;
            IconViews.icon(icon,
                    null, iconModifier,
                    ((ColorScheme) payload3.consume(colorsLocal)).primary,
                    payload3, 432, 0);
            String title = StringResources.widthSpacedString(base,
                    8, payload3, R.string.hook_framework_status, payload3);
            TextStyle titleStyle = ((Typography) payload3.consume(ThemeLocals.typography)).titleSmall;
            FontWeight weight = FontWeight.MEDIUM;
            Texts.text(title,
                    null,
                    ((ColorScheme) payload3.consume(colorsLocal)).onSurface,
                    0L, null,
                    weight,
                    0L, null, 0L, 0, false, 0, 0,
                    titleStyle,
                    payload3, 1572864, 0, 131002);
            // This closes the header row. Without it the panel would be nested inside the row and
            // not the column.
            payload3.end(true);
            // Details panel tinted with the half-transparent color
            Surfaces.surface(SizeModifiers.height(SizeModifiers.fillMaxWidth(base,
                    1.0F), 56),
                    Shapes.rounded(spacing),
                    Colors.withAlpha(0.5F,
                    this.$seed),
                    0L, 0.0F, 0.0F, null,
                    ComposableLambdas.remember(-1725269873,
                    new ProbeOperation($expanded,
                    this.$frameTimeNanos,
                    this.$width,
                    this.$height,
                    1), payload3), payload3, 12582918, 120);
            // This second close ends the outer column opened above.
            payload3.end(true);
        } else {
            payload3.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
