package com.studio.duckdetector;

/**
 * Composable body with three fixed parameters; the fields captured at construction feed the
 * details card rendered inside the surface.
 */
public final class DuckDetectorContent implements SuspendFunction3 {

    public final boolean type;
    public final LambdaWrapper onAction;
    public final boolean expanded;
    public final LambdaWrapper errorMessage;
    public final String label;
    public final Options options;

    // 构造函数，用于注入所有必要的依赖项
    public DuckDetectorContent(boolean type, LambdaWrapper onAction, boolean expanded, LambdaWrapper errorMessage, String label, Options options) {
        this.type = type;
        this.onAction = onAction;
        this.expanded = expanded;
        this.errorMessage = errorMessage;
        this.label = label;
        this.options = options;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        AlignmentToken scope = (AlignmentToken) p0;
        Payload3 composer = (Payload3) p1;
        int changed = (Integer) p2;
        // The body runs unless the composer allows skipping: the second argument is false only
        // when bit 4 of changed is set and bit 0 is clear. When skipped, skipToGroupEnd keeps the
        // slot table aligned.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            UiModifierCompanion modifier = UiModifierCompanion.INSTANCE;
            UiModifier columnModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 20);
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo columnLocals = composer.getCurrentCompositionLocalMap();
            UiModifier materializedColumn = ModifierMaterializer.materialize(composer, columnModifier);
            NodeFactory nodeFactory = UiNodeOps.CONSTRUCTOR;
            // Every startReusableNode must be matched by an endNode below. Three are opened here
            // (column, header row, info row) and closed in reverse order.
            composer.startReusableNode();
            // A new node is created only on first insertion; on recomposition the existing node is
            // reused and only the setters below update it.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY;
            // Measure policy, composition locals, key hash, update block and modifier are applied
            // in the same order for each of the three nodes.
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = UiNodeOps.SET_COMPOSITION_LOCALS;
            NodeUpdater.set(composer, setLocals, columnLocals);
            Integer keyHash = columnKeyHash;
            NodeSetter setKeyHash = UiNodeOps.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.setCompositeKeyHash(composer, keyHash, setKeyHash);
            NodeBlock updateNode = UiNodeOps.UPDATE_NODE;
            NodeUpdater.update(composer, updateNode);
            NodeSetter setModifier = UiNodeOps.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, materializedColumn);

            // Header row: icon and title
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            HorizontalArrangement start = Arrangements.START;
            RowPolicy headerPolicy = RowLayout.rowMeasurePolicy(start, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo headerLocals = composer.getCurrentCompositionLocalMap();
            // The header row uses the bare companion modifier, so it adds no padding or sizing of
            // its own.
            UiModifier materializedHeader = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, headerPolicy);
            NodeUpdater.set(composer, setLocals, headerLocals);
            // Combines the key hash setter and the update block that the column applies in two
            // separate calls.
            CompositeKeyHashes.applyWithUpdate(headerKeyHash, composer, setKeyHash, composer, updateNode);
            NodeUpdater.set(composer, setModifier, materializedHeader);
            IconImage headerIcon = DetectorIcons.headerIcon();
            long iconTint = ThemeValues.colors(composer).primary;
            IconViews.icon(headerIcon, null, SizeModifiers.size(modifier, 22), iconTint, composer, 432, 0);
            // This value of 12 is also reused as the height of the spacer after the surface.
            float f = 12;
            String title = LayoutHelpers.spacedString(modifier, f, composer, R.string.config, composer);
            TextAppearance titleStyle = ThemeValues.typography(composer).titleMedium;
            FontWeightValue titleWeight = FontWeights.HEADING;
            TextViews.text(title, null, ThemeValues.colors(composer).onSurface, 0L, null, titleWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
            // Closes the header row before the spacer and surface, which are emitted directly into
            // the column.
            composer.endNode(true);

            // This value of 14 is both the spacer height and the info icon size.
            float f1 = 14;
            Spacers.spacer(composer, SizeModifiers.height(modifier, f1));
            Surfaces.surface(SizeModifiers.fillMaxWidth(modifier, 1.0F), ThemeValues.shapes(composer).medium,
                    ColorValues.withAlpha(0.5F, ThemeValues.colors(composer).surfaceVariant),
                    0L, 0.0F, 0.0F, null,
                    ComposeSupport.rememberLambda(-89260292,
                            new DetailsContent(this.type, onAction, this.expanded, this.errorMessage, this.label, options),
                            composer),
                    composer, 12582918, 120);
            Spacers.spacer(composer, SizeModifiers.height(modifier, f));

            // Info row: icon and formatted note
            UiModifier infoModifier = PaddingModifiers.paddingSymmetric(modifier, 4, 0.0F, 2);
            RowPolicy infoPolicy = RowLayout.rowMeasurePolicy(start, Alignments.TOP, composer, 48);
            int infoKeyHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo infoLocals = composer.getCurrentCompositionLocalMap();
            UiModifier materializedInfo = ModifierMaterializer.materialize(composer, infoModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, infoPolicy);
            NodeUpdater.set(composer, setLocals, infoLocals);
            CompositeKeyHashes.applyWithUpdate(infoKeyHash, composer, setKeyHash, composer, updateNode);
            NodeUpdater.set(composer, setModifier, materializedInfo);
            IconViews.icon(ComposeSupport.infoIcon(), null, SizeModifiers.size(modifier, f1),
                    ColorValues.withAlpha(0.6F, ThemeValues.colors(composer).onSurfaceVariant),
                    composer, 432, 0);
            Spacers.spacer(composer, SizeModifiers.width(modifier, 6));
            LayoutDefaults defaults = LayoutDefaults.DEFAULT;
            // The integer 24 is the only format argument to the network info string.
            String info = StringLookup.format(R.string.network_info_format, new Object[]{24}, composer);
            TextAppearance infoStyle = ThemeValues.typography(composer).bodySmall;
            TextViews.text(info, null, ColorValues.withAlpha(0.6F, ThemeValues.colors(composer).onSurfaceVariant),
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, infoStyle, composer, 0, 0, 131066);
            // Closes the info row.
            composer.endNode(true);
            // Closes the outer column opened at the top of the method.
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
