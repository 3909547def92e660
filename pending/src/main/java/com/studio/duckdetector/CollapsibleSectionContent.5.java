/*
 * Builds a collapsible section card through a composer: a padded, full-width column holding a
 * header row, then a summary, then a body whose visibility animates with the expanded holder. The
 * header row holds a tinted icon, a weighted text column with the title and subtitle, and a
 * chevron whose rotation and description follow the same holder. Each layout node is opened with
 * startReusableNode, created or reused depending on whether the composer is inserting, and given
 * its measure policy, composition locals, key hash and modifier before its children are emitted.
 * The summary and the animated body both receive the captured SectionBody and flag. When the
 * composer reports no work, the whole group is skipped.
 */
package com.studio.duckdetector;

public final class CollapsibleSectionContent implements ThreeArgFunction {
    public final int lambdaId;
    /**
     * Cast to SectionBody on each call and handed to both the summary and the animated body.
     */
    public final Object capturedObject;
    /**
     * Forwarded unchanged to the summary and to the body lambda, so both render with the same
     * setting.
     */
    public final boolean capturedFlag;
    /**
     * Tint of the 28-unit leading header icon.
     */
    public final long capturedColor;

    // Lays out the card: a header row (icon, title and subtitle, expand arrow), a summary,
    // and the body that animates in and out with the expanded state.
    private final Object sectionCard(Object o,
            Object o1, Object o2) {
        SectionBody body = (SectionBody) capturedObject;
        ContentScope scope = (ContentScope) o;
        UiComposer composer = (UiComposer) o1;
        // shouldExecute gets bit 0 and whether bits 0 and 4 differ from "only bit 4 set"; for
        // example, changed = 16 gives (0, false), while 17 gives (1, true).
        int changed = (Integer) o2;
        if (composer.shouldExecute(changed
                & 1, (changed & 0x11) != 16)) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            UiModifier fullWidth = SizeModifiers.fillMaxWidth(modifier,
                    1.0F);
            // Kept in a local because the same 14 is passed again when the header row is closed.
            float verticalPadding = 14;
            UiModifier padded = PaddingModifiers.padding(fullWidth,
                    16, verticalPadding);
            VerticalArrangement top = Arrangements.top;
            HorizontalAlignment start = Alignments.start;
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(top,
                    start,
                    composer, 0);
            // The key hash and locals are read before the node starts, so they describe the node
            // about to be opened.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap localMap = composer.currentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer,
                    padded);
            UiNodeCompanion.INSTANCE.getClass();
            NodeFactory nodeFactory = NodeSetters.nodeConstructor;
            // Every startReusableNode here must be matched by a later end(true), or the composer's
            // group structure becomes unbalanced.
            composer.startReusableNode();
            // On first composition a new node is built from the factory; on recomposition the
            // existing node is reused and only its setters run.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            // Measure policy, locals, key hash, deactivation callback and modifier are applied in
            // the same order for each of the three nodes.
            NodeUpdater.set(composer,
                    setMeasurePolicy,
                    columnPolicy);
            NodeSetter setLocals = NodeSetters.setCompositionLocals;
            NodeUpdater.set(composer,
                    setLocals, localMap);
            Integer integer = hashCode;
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            NodeUpdater.setKeyHash(composer,
                    integer,
                    setKeyHash);
            NodeCallback onDeactivated = NodeSetters.onDeactivated;
            NodeUpdater.reconcile(composer,
                    onDeactivated);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdater.set(composer,
                    setModifier,
                    materialized);
            // Header row: full width, with children centred vertically.
            UiModifier rowWidth = SizeModifiers.fillMaxWidth(modifier,
                    1.0F);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.start,
                    centerVertically,
                    composer, 48);
            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap rowLocalMap = composer.currentCompositionLocalMap();
            UiModifier rowModifier = ModifierMaterializer.materialize(composer,
                    rowWidth);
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
                    setLocals, rowLocalMap);
            // Applies the row's key hash and the deactivation callback in one call, in place of
            // the two separate steps used for the outer column.
            NodeUpdates.applyKeyHash(hashCode1,
                    composer,
                    setKeyHash,
                    composer,
                    onDeactivated);
            NodeUpdater.set(composer,
                    setModifier,
                    rowModifier);
            UiModifier iconSize = SizeModifiers.size(modifier,
                    28);
            IconViews.drawIcon(this.icon,
                    null, iconSize,
                    this.capturedColor,
                    composer, 432, 0);
            // Leaves a 12-unit gap between the icon and the text column.
            Spacers.spacer(composer,
                    SizeModifiers.width(modifier,
                    12));
            // The weight is the literal 1.0, so this check never fails; a weight of zero or less
            // would throw here.
            if (!(1.0F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            // The weighted text column takes the width left after the icon, spacer and chevron,
            // which pushes the chevron to the row's end.
            WeightModifier weight = new WeightModifier(1.0F,
                    true);
            ColumnPolicy textColumnPolicy = ColumnLayout.columnMeasurePolicy(top,
                    start,
                    composer, 0);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap textLocalMap = composer.currentCompositionLocalMap();
            UiModifier textColumnModifier = ModifierMaterializer.materialize(composer,
                    weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer,
                    setMeasurePolicy,
                    textColumnPolicy);
            NodeUpdater.set(composer,
                    setLocals, textLocalMap);
            NodeUpdates.applyKeyHash(hashCode2,
                    composer,
                    setKeyHash,
                    composer,
                    onDeactivated);
            NodeUpdater.set(composer,
                    setModifier,
                    textColumnModifier);
            SectionInfo info = this.sectionInfo;
            String title = info.title;
            LocalKey typographyKey = TypographyLocals.current;
            // Style and colour come from composition locals, so a theme change recomposes the
            // text.
            TextStyleSpec titleStyle = ((TypographyTheme) composer.consume(typographyKey)).titleStyle;
            TextWeight titleWeight = TextWeight.strong;
            LocalKey colorKey = ColorLocals.current;
            TextViews.text(title,
                    null,
                    ((ColorPalette) composer.consume(colorKey)).primaryText,
                    0L, null,
                    titleWeight,
                    0L, null, 0L, 0, false, 0, 0,
                    titleStyle,
                    composer, 1572864, 0, 131002);
            Spacers.spacer(composer,
                    SizeModifiers.height(modifier,
                    2));
            String subtitle = info.subtitle;
            TextStyleSpec subtitleStyle = ((TypographyTheme) composer.consume(typographyKey)).captionStyle;
            TextViews.text(subtitle,
                    null,
                    ((ColorPalette) composer.consume(colorKey)).secondaryText,
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 131066);
            // Closes the text column so the chevron that follows becomes the row's next child
            // rather than part of the text.
            composer.end(true);
            // Both labels are resolved on every pass; the expanded state picks which one describes
            // the chevron.
            String collapseLabel = SectionComposables.resolveString(R.string.collapse,
                    composer);
            String expandLabel = SectionComposables.resolveString(R.string.expand,
                    composer);
            VectorImage arrowIcon = ArrowIcons.chevron();
            ValueHolder expanded = this.expanded;
            // The chevron's rotation is read from arrowRotation on each pass, so it turns as that
            // value animates.
            IconViews.drawIcon(arrowIcon,
                    ((Boolean) expanded.getValue())
                    .booleanValue() ? collapseLabel : expandLabel,
                    DrawModifiers.rotate(SizeModifiers.size(modifier,
                    24),
                    ((Number) this.arrowRotation.getValue())
                    .floatValue()),
                    ((ColorPalette) composer.consume(colorKey)).secondaryText,
                    composer, 0, 0);
            // Closes the header row, passing the shared vertical padding value.
            LayoutSteps.endNodeAndSpace(composer,
                    true,
                    modifier,
                    verticalPadding, composer);
            boolean flag = capturedFlag;
            // The summary is emitted outside the animated block, so it stays visible whether the
            // card is expanded or collapsed.
            SectionComposables.sectionSummary(body,
                    flag, composer, 0);
            // Expanding uses a spring with damping 0.75 and stiffness 200 plus a 200 ms fade-in;
            // collapsing uses a stiffer spring (1.0, 400) plus a 150 ms fade-out, so collapsing
            // settles faster.
            VisibilityAnimation.animatedVisibility((Boolean) expanded.getValue(),
                    null,
                    Transitions.expandVertically(AnimationSpecs.spring(0.75F,
                    200.0F, null, 4), 14)
                    .plus(Transitions.fadeIn(AnimationSpecs.tween(200,
                    0, null, 6), 2)),
                    Transitions.shrinkVertically(AnimationSpecs.spring(1.0F,
                    400.0F, null, 4), 14)
                    .plus(Transitions.fadeOut(AnimationSpecs.tween(150,
                    0, null, 6), 2)), null,
                    ComposableLambdas.rememberLambda(-1737655104,
                    new BodyContentLambda(body,
                    flag, 3), composer), composer, 1600518, 18);
            // Closes the outer column opened at the start of the card.
            composer.end(true);
        } else {
            // Without work to do, the composer jumps past the group and keeps the nodes it already
            // has.
            composer.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
    }
}
