/*
 * Builds a collapsible section as a tree of UI nodes, reading everything from the composer it is
 * given and the state held in its fields. A padded full-width outer column holds a header row: a
 * leading icon, a weighted title/subtitle column, a rotating arrow, a gap and a status indicator.
 * Below that row an animated body appears. Each node is opened with startReusableNode and closed
 * with end(true), so the opens and ends must stay paired and in the same nesting order.
 */
package com.studio.duckdetector;

/**
 * Content of a collapsible section: a padded column holding the header row (icon, title and
 * subtitle, rotating expand arrow and status indicator) and the animated section body.
 */
public final class CollapsibleSectionContent implements ScopedContent {
    /**
     * Cast to SectionModel when composing; its status feeds the indicator and it is handed to the
     * body lambda.
     */
    public final Object state;
    public final int stateKey;
    /**
     * Passed to the leading icon's draw call in the same argument slot where the arrow receives
     * its colour.
     */
    public final long second;
    /**
     * Given to the status indicator and the body lambda, while the arrow label and body visibility
     * read expandedState instead.
     */
    public final boolean expanded;

    /**
     * Composes the whole section in one pass and returns UnitValue.INSTANCE whether it composes or
     * skips.
     */
    private final Object composeExpandable(Object scope, Object composerArg, Object changedArg) {
        SectionModel sectionModel = (SectionModel) state;
        LayoutScope layoutScope = (LayoutScope) scope;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // The second flag is false only when bit 4 is set and bit 0 is clear; for example changed
        // = 16 gives 16 & 0x11 = 16. When shouldRun returns false the group is skipped at the else
        // branch.
        if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
            ModifierRoot baseModifier = ModifierRoot.EMPTY;
            UiModifier fullWidth = SizeModifiers.fillMaxWidth(baseModifier, 1.0F);
            // Used twice, as a padding value and as the header gap, so changing it moves both.
            float spacing = 14;
            UiModifier columnModifier = PaddingModifiers.padding(fullWidth, 16, spacing);

            // Outer column node
            VerticalArrangement topArrangement = Arrangements.TOP;
            HorizontalAlignment startAlignment = Alignments.START;
            ColumnPolicy columnPolicy = ColumnPolicyFactory.create(topArrangement, startAlignment, composer, 0);
            // The key hash and locals are read before the node is created, so the node records the
            // composer's current position and locals.
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap localMap = composer.currentLocalMap();
            UiModifier materializedColumn = ModifierMaterializer.materialize(composer, columnModifier);
            NodeFactory nodeFactory = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            // While inserting, a new node is built from the factory; on recomposition the existing
            // node is reused and only the setters below update it.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = UiNodeSetters.SET_LOCALS;
            NodeUpdater.set(composer, setLocals, localMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
            NodeUpdater.setKeyHash(composer, boxedKeyHash, setKeyHash);
            NodeSetter initNode = UiNodeSetters.INIT;
            NodeUpdater.init(composer, initNode);
            NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
            // The outer column stays open until the final end(true), so the header row and the
            // body both become its children.
            NodeUpdater.set(composer, setModifier, materializedColumn);

            // Header row node
            UiModifier rowFill = SizeModifiers.fillMaxWidth(baseModifier, 1.0F);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowPolicyFactory.create(Arrangements.START,
                    centerVertically,
                    composer, 48);
            int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap rowLocals = composer.currentLocalMap();
            UiModifier materializedRow = ModifierMaterializer.materialize(composer, rowFill);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composer, setLocals, rowLocals);
            // Applies the key hash and init for the row in one helper, where the outer column used
            // separate setKeyHash and init calls.
            NodeUpdateHelpers.applyKeyHash(rowKeyHash,
                    composer,
                    setKeyHash,
                    composer,
                    initNode);
            NodeUpdater.set(composer, setModifier, materializedRow);
            UiModifier iconModifier = SizeModifiers.size(baseModifier, 28);
            IconRenderer.draw(this.icon, null, iconModifier, this.second, composer, 432, 0);
            // A 12-wide gap separates the 28-sized icon from the text column.
            SpacerRenderer.spacer(composer, SizeModifiers.width(baseModifier, 12));
            if (!(1.0F > 0.0)) {
                InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }

            // Title and subtitle column, taking the remaining row width
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnPolicy textColumnPolicy = ColumnPolicyFactory.create(topArrangement, startAlignment, composer, 0);
            int textKeyHash = Long.hashCode(composer.compositeKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap textLocals = composer.currentLocalMap();
            UiModifier materializedTextColumn = ModifierMaterializer.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, textColumnPolicy);
            NodeUpdater.set(composer, setLocals, textLocals);
            NodeUpdateHelpers.applyKeyHash(textKeyHash,
                    composer,
                    setKeyHash,
                    composer,
                    initNode);
            NodeUpdater.set(composer, setModifier, materializedTextColumn);
            SectionInfo sectionInfo = this.section;
            String title = sectionInfo.title;
            LocalKey localTypography = TypographyLocals.LOCAL;
            // Typography and colours come from composition locals, so the title follows the
            // current theme's title style and primary text colour.
            TextAppearance titleStyle = ((TypographySet) composer.consume(localTypography)).titleStyle;
            TextWeight titleWeight = TextWeight.EMPHASIS;
            LocalKey localColors = ColorSchemeLocals.LOCAL;
            TextRenderer.text(title,
                    null,
                    ((ColorPalette) composer.consume(localColors)).primaryText,
                    0L, null,
                    titleWeight,
                    0L, null, 0L, 0, false, 0, 0,
                    titleStyle,
                    composer, 1572864, 0, 131002);
            // A 2-high spacer separates the title from the subtitle, which uses body style and the
            // secondary colour.
            SpacerRenderer.spacer(composer, SizeModifiers.height(baseModifier, 2));
            String subtitle = sectionInfo.subtitle;
            TextAppearance subtitleStyle = ((TypographySet) composer.consume(localTypography)).bodyStyle;
            TextRenderer.text(subtitle,
                    null,
                    ((ColorPalette) composer.consume(localColors)).secondaryText,
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 131066);
            // Closes the text column so the arrow is placed in the header row beside it.
            composer.end(true);

            // Expand/collapse arrow, rotated by the current rotation value
            String collapseLabel = StringResolver.resolve(R.string.collapse, composer);
            String expandLabel = StringResolver.resolve(R.string.expand, composer);
            VectorImage arrowIcon = ArrowIcons.chevron();
            StateValue expandedState = this.expandedState;
            // The content description reports the action a tap would take: "collapse" while
            // expandedState is true, "expand" otherwise. The rotation angle comes from
            // rotationState.
            IconRenderer.draw(arrowIcon,
                    ((Boolean) expandedState.getValue()).booleanValue() ? collapseLabel : expandLabel,
                    RotateModifiers.rotate(SizeModifiers.size(baseModifier, 24),
                            ((Number) this.rotationState.getValue()).floatValue()),
                    ((ColorPalette) composer.consume(localColors)).secondaryText,
                    composer, 0, 0);
            SectionGap.place(composer,
                    true,
                    baseModifier,
                    spacing, composer);
            SectionStatus status = sectionModel.status;
            boolean isExpanded = expanded;
            StatusIndicator.show(status, isExpanded, composer, 0);
            // Closes the header row node so the body is placed in the outer column.
            composer.end(true);

            // Section body, shown with an expand/fade animation while expanded
            VisibilityAnimator.animatedVisibility((Boolean) expandedState.getValue(),
                    null,
                    Transitions.expandVertically(AnimationSpecs.spring(0.75F, 200.0F, null, 4), 14)
                            .plus(Transitions.fadeIn(AnimationSpecs.tween(200, 0, null, 6), 2)),
                    Transitions.shrinkVertically(AnimationSpecs.spring(1.0F, 400.0F, null, 4), 14)
                            .plus(Transitions.fadeOut(AnimationSpecs.tween(150, 0, null, 6), 2)),
                    null,
                    ComposableLambdas.remember(-758670670,
                            new SectionBodyLambda(6, sectionModel, sectionInfo, isExpanded), composer),
                    composer, 1600518, 18);
            // Closes the outer column opened at the start, balancing the first startReusableNode.
            composer.end(true);
        } else {
            // On a skip no nodes are opened, so no end calls are needed here.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
