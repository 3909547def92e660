package com.studio.duckdetector;
import java.util.Iterator;
import java.util.List;

public final class SectionCardLambdas
        implements ComposeFunction {
    public final int lambdaId;
    public final long accentColor;
    public final Object capturedState;
    public final boolean itemsFlag;

    /**
     * Draws a section card: a row with the section's icon and title, followed by its items
     * separated by spacers.
     */
    private final Object renderSectionCard(Object composerArg,
            Object changedArg) {
        SectionInfo section = (SectionInfo) this.capturedState;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // Bit 0 of changed is passed as the "changed" flag; the body runs unless (changed & 3) ==
        // 2, meaning inputs unchanged and the composer may skip. Otherwise skipToGroupEnd keeps
        // the previous output.
        if (composer.shouldExecute(changed
                & 1, (changed & 3) != 2)) {
            UiModifier modifier = ModifierCompanion.INSTANCE;
            UiModifier columnModifier = LayoutHelpers.wrapContentDefault(SizeModifiers.fillMaxWidth(modifier,
                    1.0F), 12);
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP,
                    Alignments.START,
                    composer, 0);
            // The key hash is read before the column node is started, so it belongs to this call
            // site and not to the child node.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo localMap = composer.getCurrentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer,
                    columnModifier);
            NodeFactory nodeFactory = UiNodeOps.CONSTRUCTOR;
            // Every startReusableNode must be matched by composer.end(true); the row's end comes
            // after the card and the column's end is the final one.
            composer.startReusableNode();
            // A node is created only on first insertion; on recomposition the existing node is
            // reused and its properties are re-set below.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Measure policy, local map, key hash and modifier are applied in this fixed order for
            // both the column and the row.
            NodeSetter setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY;
            NodeUpdater.set(composer,
                    setMeasurePolicy,
                    columnPolicy);
            NodeSetter setLocalMap = UiNodeOps.SET_LOCAL_MAP;
            NodeUpdater.set(composer,
                    setLocalMap, localMap);
            Integer keyHashBoxed = keyHash;
            NodeSetter setKeyHash = UiNodeOps.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.setKeyHash(composer,
                    keyHashBoxed,
                    setKeyHash);
            NodeCallback keyHashCallback = UiNodeOps.KEY_HASH_CALLBACK;
            NodeUpdater.apply(composer,
                    keyHashCallback);
            NodeSetter setModifier = UiNodeOps.SET_MODIFIER;
            NodeUpdater.set(composer,
                    setModifier,
                    materialized);
            VerticalAlignment centerVertical = Alignments.CENTER_VERTICAL;
            UiModifier rowModifier = LayoutHelpers.paddingDefault(modifier,
                    0.0F, 0.0F, 0.0F, 10, 7);
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.START,
                    centerVertical,
                    composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo rowLocalMap = composer.getCurrentLocalMap();
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer,
                    rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer,
                    setMeasurePolicy,
                    rowPolicy);
            NodeUpdater.set(composer,
                    setLocalMap, rowLocalMap);
            KeyHashUpdater.update(rowKeyHash,
                    composer,
                    setKeyHash,
                    composer,
                    keyHashCallback);
            NodeUpdater.set(composer,
                    setModifier,
                    rowMaterialized);
            String iconName = section.icon;
            List items = section.items;
            IconVector icon;
            // Any icon name other than these four, including an unknown one, falls back to the
            // default icon instead of failing.
            switch (iconName) {
                case "shield":
                    icon = ShieldIcons.shield();
                    break;
                case "phone_android":
                    icon = PhoneIcons.phoneAndroid();
                    break;
                case "tune":
                    icon = TuneIcons.tune();
                    break;
                case "build":
                    icon = LayoutHelpers.buildIcon();
                    break;
                default:
                    icon = FallbackIcons.fallbackIcon();
                    break;
            }
            UiModifier iconModifier = SizeModifiers.size(modifier,
                    20);
            long color = this.accentColor;
            IconWidgets.icon(icon,
                    null, iconModifier,
                    color,
                    composer, 432, 0);
            SectionWidgets.spacer(composer,
                    SizeModifiers.width(modifier,
                    8));
            String title = section.title;
            TextStyleSpec titleStyle = ((AppTypography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).titleStyle;
            TextWidgets.text(title,
                    null,
                    color,
                    0L, null,
                    FontWeights.EMPHASIS,
                    0L, null, 0L, 0, false, 0, 0,
                    titleStyle,
                    composer, 1572864, 0, 131002);
            // This check holds for the constant 1.0F, so it never throws; it keeps the weight rule
            // that a weight must be positive.
            if (!(1.0F > 0.0)) {
                InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The weighted spacer takes the leftover row width, which pushes the card to the end
            // of the row after the title.
            SectionWidgets.spacer(composer,
                    new WeightModifier(1.0F,
                    true));
            float f = 6;
            CardWidgets.card(null,
                    RoundedShapes.rounded(f),
                    BorderStrokes.border(0.12F,
                    color),
                    0L, 0.0F, 0.0F, null,
                    ComposableLambdas.remember(-2124988625,
                    new CardContentLambda(section,
                    color,
                    8), composer), composer, 12582912, 121);
            // Closes the row node; the item list below is a sibling of the row inside the column.
            composer.end(true);
            // The whole item loop sits in one replace group, so a change in item count rewrites
            // only this group.
            composer.startReplaceGroup(-135479874);
            Iterator iterator = items.iterator();
            int i = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = i + 1;
                // The index is an int counter, and a negative value means it has overflowed past
                // Integer.MAX_VALUE items.
                if (i < 0) {
                    CollectionChecks.throwIndexOverflow();
                    throw null;
                }
                SectionWidgets.itemRow((SectionItem) item,
                        itemsFlag,
                        composer, 0);
                // Spacer between items, none after the last one
                if (i < items.size()
                        - 1) {
                    // Both branches open a group with its own key so that the slot structure stays
                    // the same each time. With 3 items, indices 0 and 1 get a 6dp spacer and index
                    // 2 gets an empty group. An empty list emits no groups at all.
                    composer.startReplaceGroup(1027826743);
                    SectionWidgets.spacer(composer,
                            SizeModifiers.height(modifier,
                            f));
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1027918999);
                    composer.end(false);
                }
                i = nextIndex;
            }
            composer.end(false);
            // Closes the column node opened first.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
