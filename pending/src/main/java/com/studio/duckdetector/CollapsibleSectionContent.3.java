/*
 * Builds a collapsible section: a padded, full-width header with an icon, a weighted title and
 * summary block and a chevron whose description follows the toggle, then a count badge and an
 * animated body shown while the toggle is on. composeContent unpacks its three Object arguments as
 * scope, composer and change mask, and either emits the whole tree or skips the group. Each layout
 * node goes through the same start, create-or-reuse, set-properties, finish sequence on the shared
 * composer, so the calls must keep their order.
 */
package com.studio.duckdetector;

public final class CollapsibleSectionContent implements ContentLambda {
    /**
     * Passed on unchanged to the count badge and to the body lambda.
     */
    public final boolean expanded;
    /**
     * Read back as SectionItems; its entry count feeds the badge and the items go into the body.
     */
    public final Object state;
    /**
     * Handed to IconView.render as its long argument for the header icon.
     */
    public final long stateKey;
    public final int changedFlags;

    public CollapsibleSectionContent(boolean expanded, Object state, long stateKey, int changedFlags) {
        this.expanded = expanded;
        this.state = state;
        this.stateKey = stateKey;
        this.changedFlags = changedFlags;
    }

    /**
     * Arguments arrive as Objects and are cast to ContentScope, UiComposer and an Integer change
     * mask; a wrong type fails with ClassCastException.
     */
    private final Object composeContent(Object o, Object o1, Object o2) {
        SectionItems items = (SectionItems) state;
        ContentScope scope = (ContentScope) o;
        UiComposer composer = (UiComposer) o1;
        int changed = (Integer) o2;
        // Renders unless the mask says nothing changed. For example, changed = 16 gives 16 & 0x11
        // = 16, so the second argument is false; changed = 17 gives 17, so it is true.
        if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // Header row: icon, title block, toggle chevron
            UiModifier fullWidth = SizeModifiers.fillWidth(modifier, 1.0F);
            float verticalPadding = 14;
            UiModifier padded = PaddingModifiers.padding(fullWidth, 16, verticalPadding);
            HorizontalArrangement start = Arrangements.START;
            VerticalAlignment verticalAlignment = Alignments.DEFAULT_VERTICAL;
            RowPolicy rowPolicy = RowLayouts.policyFor(start, verticalAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap locals = composer.currentLocals();
            UiModifier rowModifier = ModifierMaterializer.materialize(composer, padded);
            NodeCompanion.INSTANCE.getClass();
            NodeConstructor constructor = NodeOps.CONSTRUCTOR;
            // On first composition a node is created with the shared constructor; on recomposition
            // the existing node is reused, keeping the node tree aligned.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeOps.SET_MEASURE_POLICY;
            // Measure policy, locals, key hash, init and modifier are applied in this order; later
            // nodes repeat the same sequence.
            NodeUpdater.set(composer, setPolicy, rowPolicy);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            NodeUpdater.set(composer, setLocals, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            NodeUpdater.setKeyHash(composer, keyHashValue, setKeyHash);
            NodeInit init = NodeOps.INIT;
            NodeUpdater.init(composer, init);
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, rowModifier);
            UiModifier columnFill = SizeModifiers.fillWidth(modifier, 1.0F);
            HorizontalAlignment horizontalAlignment = Alignments.DEFAULT_HORIZONTAL;
            // Column policy with TOP arrangement, built the same way as the row policy above.
            ColumnPolicy columnPolicy = ColumnLayouts.policyFor(Arrangements.TOP, horizontalAlignment, composer, 48);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap columnLocals = composer.currentLocals();
            UiModifier columnModifier = ModifierMaterializer.materialize(composer, columnFill);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, columnPolicy);
            NodeUpdater.set(composer, setLocals, columnLocals);
            // Applies the column's key hash and runs init in one call, replacing the separate
            // setKeyHash and init steps used for the row.
            LayoutKeys.applyKeyHash(columnKeyHash, composer, setKeyHash, composer, init);
            NodeUpdater.set(composer, setModifier, columnModifier);
            UiModifier iconModifier = SizeModifiers.sized(modifier, 28);
            IconView.render(this.icon, null, iconModifier, this.stateKey, composer, 432, 0);
            Spacers.spacer(composer, SizeModifiers.width(modifier, 12));
            // The weight is a constant 1.0, so this check always passes.
            if (!(1.0F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true makes the text node take the space left over in its parent.
            WeightModifier weight = new WeightModifier(1.0F, true);
            RowPolicy textRowPolicy = RowLayouts.policyFor(start, verticalAlignment, composer, 0);
            int textKeyHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap textLocals = composer.currentLocals();
            UiModifier textModifier = ModifierMaterializer.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, textRowPolicy);
            NodeUpdater.set(composer, setLocals, textLocals);
            LayoutKeys.applyKeyHash(textKeyHash, composer, setKeyHash, composer, init);
            NodeUpdater.set(composer, setModifier, textModifier);
            SectionInfo info = this.section;
            String title = info.title;
            ThemeLocal typeScaleKey = TypeScaleProvider.LOCAL;
            // Title style and, below, strong text color are read from the theme locals through the
            // composer.
            TextLook titleStyle = ((TypeScale) composer.consume(typeScaleKey)).titleStyle;
            FontWeights titleWeight = FontWeights.EMPHASIS;
            ThemeLocal paletteKey = PaletteProvider.LOCAL;
            Label.show(title,
                    null,
                    ((Palette) composer.consume(paletteKey)).strongText,
                    0L, null,
                    titleWeight,
                    0L, null, 0L, 0, false, 0, 0,
                    titleStyle,
                    composer, 1572864, 0, 131002);
            Spacers.spacer(composer, SizeModifiers.height(modifier, 2));
            String summary = info.summary;
            TextLook summaryStyle = ((TypeScale) composer.consume(typeScaleKey)).bodyStyle;
            // The summary uses the body style and the softer text color, with no font weight
            // override.
            Label.show(summary,
                    null,
                    ((Palette) composer.consume(paletteKey)).softText,
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, summaryStyle, composer, 0, 0, 131066);
            // Closes the text node opened before the title.
            composer.finishNode(true);
            String collapseLabel = StringLookup.get(R.string.collapse, composer);
            String expandLabel = StringLookup.get(R.string.expand, composer);
            VectorIcon chevron = ArrowIcons.chevron();
            ToggleState toggle = this.expandedState;
            // The content description is the collapse label while the toggle is on and the expand
            // label while it is off, so it names the action a tap would perform.
            IconView.render(chevron,
                    ((Boolean) toggle.getValue()).booleanValue() ? collapseLabel : expandLabel,
                    Rotation.rotate(SizeModifiers.sized(modifier, 24),
                            ((Number) this.arrowRotation.getValue()).floatValue()),
                    ((Palette) composer.consume(paletteKey)).softText,
                    composer, 0, 0);
            LayoutEnd.closeRow(composer, true, modifier, verticalPadding, composer);
            // Only status 3 marks the section as final for the badge.
            boolean isFinal = info.status == 3;
            int count = items.entries.size();
            boolean expandedFlag = expanded;
            Spacers.countBadge(isFinal, count, expandedFlag, composer, 0);
            // Animated body, shown while the toggle is on
            Visibility.animated((Boolean) toggle.getValue(),
                    null,
                    Transitions.expandIn(Specs.spring(0.75F, 200.0F, null, 4), 14)
                            .plus(Transitions.fadeIn(Specs.tween(200, 0, null, 6), 2)),
                    Transitions.shrinkOut(Specs.spring(1.0F, 400.0F, null, 4), 14)
                            .combine(Transitions.fadeOut(Specs.tween(150, 0, null, 6), 2)), null,
                    Lambdas.remember(530079922,
                            new SectionBody(4, items, info, expandedFlag), composer), composer, 1600518, 18);
            // Closes the outer node still open after the header, balancing the earlier
            // startReusableNode calls.
            composer.finishNode(true);
        } else {
            // When nothing changed, the previous output for this group is kept without re-running
            // the body.
            composer.skipToGroupEnd();
        }
        return Done.INSTANCE;
    }
}
