package com.studio.duckdetector;

import java.util.ArrayList;

public final class DetectionState2 implements BinaryFunction {
    public final int flags;
    public final long color;
    public final Object config;
    public final boolean highlighted;

    private final Object processStep(Object state, Object input) {
        ArrayList items = (ArrayList) this.config;
        CborValue cborValue = (CborValue) state;
        int changed = (Integer) input;
        // Bit 0 of the changed mask is passed through, and the second argument is true unless the
        // low two bits equal exactly 2; when this returns false the whole body is skipped.
        if (cborValue.shouldExecute(changed
                & 1, (changed & 3) != 2)) {
            ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
            ModifierChain fullWidth = SizeModifiers.fillMaxWidth(modifierRoot,
                    1.0F);
            float padding = 12;
            ModifierChain padded = PaddingModifiers.padding(fullWidth,
                    padding);
            // Outer column node
            ColumnLayoutPolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.TOP,
                    Alignments.START,
                    cborValue, 0);
            // The key hash is taken from the timestamp before the node starts, so the value set on
            // the node reflects that moment.
            int hashCode = Long.hashCode(cborValue.timestamp);
            androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo localMap = cborValue.getLocalMap();
            ModifierChain columnModifier = ModifierMaterializer.materialize(cborValue,
                    padded);
            NodeFactory nodeFactory = NodeOps.CONSTRUCTOR;
            cborValue.startReusableNode();
            // When enabled a fresh node is built from the factory; otherwise the existing node at
            // this position is reused. Both paths must precede the setters below, which write onto
            // the current node.
            if (cborValue.enabled) {
                cborValue.createNode(nodeFactory);
            } else {
                cborValue.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            NodeUpdater.set(cborValue,
                    setMeasurePolicy,
                    columnPolicy);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            NodeUpdater.set(cborValue,
                    setLocals, localMap);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            NodeUpdater.setKeyHash(cborValue,
                    keyHash,
                    setKeyHash);
            NodeInitializer initializer = NodeOps.INIT;
            NodeUpdater.init(cborValue,
                    initializer);
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            NodeUpdater.set(cborValue,
                    setModifier,
                    columnModifier);
            // Header row: icon and title
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            // Only the bottom edge gets the 12-unit padding, separating the header from the list.
            ModifierChain headerPadding = PaddingModifiers.paddingWithDefaults(modifierRoot,
                    0.0F, 0.0F, 0.0F, padding, 7);
            // The row is centred vertically so the 18-unit icon and the title line up.
            RowLayoutPolicy rowPolicy = RowLayouts.measurePolicy(Arrangements.START,
                    centerVertically,
                    cborValue, 48);
            int rowHashCode = Long.hashCode(cborValue.timestamp);
            androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo rowLocalMap = cborValue.getLocalMap();
            ModifierChain rowModifier = ModifierMaterializer.materialize(cborValue,
                    headerPadding);
            cborValue.startReusableNode();
            if (cborValue.enabled) {
                cborValue.createNode(nodeFactory);
            } else {
                cborValue.useNode();
            }
            NodeUpdater.set(cborValue,
                    setMeasurePolicy,
                    rowPolicy);
            NodeUpdater.set(cborValue,
                    setLocals, rowLocalMap);
            NodeKeyHelper.setKeyHashAndInit(rowHashCode,
                    cborValue,
                    setKeyHash,
                    cborValue,
                    initializer);
            NodeUpdater.set(cborValue,
                    setModifier,
                    rowModifier);
            IconVector icon = IconSource.vector();
            ModifierChain iconSize = SizeModifiers.size(modifierRoot,
                    18);
            // The same color tints both the icon and the title text.
            long tint = this.color;
            IconComposables.icon(icon,
                    null, iconSize,
                    tint,
                    cborValue, 432, 0);
            float spacing = 8;
            String title = TextHelpers.spacedString(modifierRoot,
                    spacing, cborValue, R.string.detected_properties, cborValue);
            TextStyleSpec titleStyle = ((TypographySet) cborValue.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).titleStyle;
            TextViews.text(title,
                    null,
                    tint,
                    0L, null,
                    FontWeights.TITLE_WEIGHT,
                    0L, null, 0L, 0, false, 0, 0,
                    titleStyle,
                    cborValue, 1572864, 0, 131002);
            // Returns the item count used as the loop bound; the list comes from config, which
            // must be an ArrayList of PropertyItem or the casts fail.
            int count = TextHelpers.beginList(-282849832,
                    cborValue,
                    items,
                    true);
            // One row per item, with a spacer between consecutive rows
            int i = 0;
            int index = 0;
            while (i < count) {
                Object item = items.get(i);
                i++;
                int nextIndex = index + 1;
                // The index counts up with i, so going negative means int overflow; it is rejected
                // before the row is emitted.
                if (index < 0) {
                    CollectionErrors.throwIndexOverflow();
                    throw null;
                }
                PropertyRows.propertyRow((PropertyItem) item,
                        highlighted,
                        cborValue, 0);
                // Only rows before the last get a spacer, so n items produce n-1 gaps; with one
                // item no spacer group is emitted.
                if (index < items.size()
                        - 1) {
                    cborValue.startReplaceGroup(-294598308);
                    PropertyRows.spacer(cborValue,
                            SizeModifiers.height(modifierRoot,
                            spacing));
                    cborValue.endGroup(false);
                } else {
                    cborValue.startReplaceGroup(-294521428);
                    cborValue.endGroup(false);
                }
                index = nextIndex;
            }
            // Closes the list group opened by beginList, then the outer group; the false and true
            // flags must stay in this order.
            cborValue.endGroup(false);
            cborValue.endGroup(true);
        } else {
            // Nothing changed, so the previously emitted content is kept as is.
            cborValue.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
