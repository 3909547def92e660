package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The status panel of the LSPosed / Xposed card (ProbeCards, variant 1): a "Hook Framework Status"
 * header row over a 56-high surface tinted with the verdict's colour, holding ProbeOperation's
 * status row (variant 1).
 */
public final class HookStatusContent implements Function2 {
    public final boolean $detected;
    public final long $accentColor;
    public final int $count;
    public final long $tint;
    public final int $mode;

    public HookStatusContent(long tint, boolean detected, long accentColor, int mode, int count) {
        this.$tint = tint;
        $detected = detected;
        this.$accentColor = accentColor;
        this.$mode = mode;
        this.$count = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Bit 0 of the change flags is passed as the changed bit, and the body is skipped only
        // when bits 0 and 1 equal exactly 2; otherwise skipToGroupEnd takes over instead of
        // emitting nodes.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Outer column: full width with padding
            BaseModifier base = BaseModifier.INSTANCE;
            UiModifier columnModifier = Paddings.padding(SizeModifiers.fillMaxWidth(base,
                    1.0F), 12);
            LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP,
                    Callback2.Start,
                    composer, 0);
            // The column key comes from composer.compoundKeyHash as read here, before any child node changes
            // it.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap locals = composer.getCurrentCompositionLocalMap();
            UiModifier materializedColumn = ModifierMaterializer.materialize(composer,
                    columnModifier);
            NodeOps.INSTANCE.getClass();
            NodeFactory constructor = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            // When inserting, a new node is built through the constructor; otherwise useNode is
            // called. The same branch is repeated for the row.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeOps.SET_MEASURE_POLICY;
            NodeUpdater.set(composer,
                    setPolicy,
                    columnPolicy);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            NodeUpdater.set(composer,
                    setLocals, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            // The key hash goes through setKeyHash instead of plain set, and its callback runs right
            // after, before the modifier is applied.
            NodeUpdater.setKeyHash(composer,
                    keyHashValue,
                    setKeyHash);
            NodeCallback keyHashCallback = NodeOps.ON_DEACTIVATED;
            NodeUpdater.init(composer,
                    keyHashCallback);
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            NodeUpdater.set(composer,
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
                    composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap rowLocals = composer.getCurrentCompositionLocalMap();
            UiModifier materializedRow = ModifierMaterializer.materialize(composer,
                    rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer,
                    setPolicy,
                    rowPolicy);
            NodeUpdater.set(composer,
                    setLocals, rowLocals);
            // The row does the key update and callback in one KeyHashUpdater call, where the column
            // does them in two steps.
            KeyHashUpdater.update(rowKeyHash,
                    composer,
                    setKeyHash,
                    composer,
                    keyHashCallback);
            NodeUpdater.set(composer,
                    setModifier,
                    materializedRow);
            VectorIcon icon = MaterialIcons.codeIcon();
            UiModifier iconModifier = SizeModifiers.size(base,
                    18);
            ObjectWrapper colorsLocal = ThemeLocals.colors;
            IconViews.icon(icon,
                    null, iconModifier,
                    ((ColorScheme) composer.consume(colorsLocal)).primary,
                    composer, 432, 0);
            String title = StringResources.widthSpacedString(base,
                    8, composer, R.string.hook_framework_status, composer);
            TextStyle titleStyle = ((Typography) composer.consume(ThemeLocals.typography)).titleSmall;
            FontWeight weight = FontWeight.MEDIUM;
            Texts.text(title,
                    null,
                    ((ColorScheme) composer.consume(colorsLocal)).onSurface,
                    0L, null,
                    weight,
                    0L, null, 0L, 0, false, 0, 0,
                    titleStyle,
                    composer, 1572864, 0, 131002);
            // This closes the header row. Without it the panel would be nested inside the row and
            // not the column.
            composer.end(true);
            // Details panel tinted with the half-transparent color
            Surfaces.surface(SizeModifiers.height(SizeModifiers.fillMaxWidth(base,
                    1.0F), 56),
                    Shapes.rounded(spacing),
                    Colors.withAlpha(0.5F,
                    this.$tint),
                    0L, 0.0F, 0.0F, null,
                    ComposableLambdas.remember(-1725269873,
                    new ProbeOperation($detected,
                    this.$accentColor,
                    this.$mode,
                    this.$count,
                    1), composer), composer, 12582918, 120);
            // This second close ends the outer column opened above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
