/*
 * Builds the composable content of an expandable card: a header with a leading icon, a weighted
 * title and subtitle block and a rotating arrow, then a summary section and a details section that
 * animates in and out. The constructor captures the card model, labels, icon and two observable
 * values, and composeCard reads them while emitting layout nodes. Each node is emitted the same
 * way: start a reusable node, create or reuse it, then set its measure policy, locals, key hash
 * and modifier. Nodes open and close in nested order, so these start and end calls must stay
 * balanced.
 */
package com.studio.duckdetector;

/**
 * Holds the captured values for one card so composeCard can draw it without further arguments.
 */
public final class ExpandableCardContent implements SuspendFunction3 {
    public final int changedFlags;
    /**
     * Cast to CardModel in composeCard and passed to both the summary and the details lambda.
     */
    public final Object state;
    public final boolean expanded;
    /**
     * Long value handed to the leading icon call together with its 28-size modifier.
     */
    public final long stateKey;
    public final VectorImage icon;
    public final CardLabels labels;
    /**
     * Read as a Boolean for the arrow's label and for the visibility of the details section.
     */
    public final ObservableValue expandedState;
    /**
     * Read as a Number and applied as the arrow's rotation angle.
     */
    public final ObservableValue iconRotation;

    public ExpandableCardContent(int changedFlags, Object state, boolean expanded, long stateKey,
            VectorImage icon, CardLabels labels, ObservableValue expandedState,
            ObservableValue iconRotation) {
        this.changedFlags = changedFlags;
        this.state = state;
        this.expanded = expanded;
        this.stateKey = stateKey;
        this.icon = icon;
        this.labels = labels;
        this.expandedState = expandedState;
        this.iconRotation = iconRotation;
    }

    // Draws the card header (icon, title, subtitle, expand arrow) followed by the animated details section.
    private final Object composeCard(Object scope, Object composerArg, Object changedArg) {
        // Unpacks the three untyped arguments; a value of the wrong type fails here with a
        // ClassCastException.
        CardModel cardModel = (CardModel) state;
        ContentScope contentScope = (ContentScope) scope;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // The skip check gets the low bit of the changed flags and whether bits 0x11 equal exactly
        // 16; if the composer declines, the else branch skips the whole group.
        if (composer.shouldExecute(changed
                & 1, (changed & 0x11) != 16)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            UiModifier headerWidth = SizeModifiers.fillMaxWidth(modifier,
                    1.0F);
            // Kept in a variable because the same value of 14 is passed again to
            // HeaderLayout.close below.
            float verticalPadding = 14;
            UiModifier headerModifier = PaddingModifiers.padding(headerWidth,
                    16, verticalPadding);
            HorizontalArrangement start = Arrangements.START;
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            LayoutPolicy headerPolicy = RowLayout.measurePolicy(start,
                    centerVertically,
                    composer, 0);
            // The key hash, current locals and materialized modifier are captured before the node
            // starts, so they reflect this position in the composition.
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap headerLocals = composer.currentLocalMap();
            UiModifier headerMaterialized = ModifierMaterializer.materialize(composer,
                    headerModifier);
            NodeFactory constructor = UiNodeOps.CONSTRUCTOR;
            // On first composition the composer is inserting and builds a new node from the
            // constructor; on recomposition it reuses the existing one.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY;
            NodeUpdater.set(composer,
                    setMeasurePolicy,
                    headerPolicy);
            NodeSetter setLocals = UiNodeOps.SET_RESOLVED_LOCALS;
            NodeUpdater.set(composer,
                    setLocals, headerLocals);
            Integer headerHash = headerKeyHash;
            NodeSetter setKeyHash = UiNodeOps.SET_KEY_HASH;
            NodeUpdater.setKeyHash(composer,
                    headerHash,
                    setKeyHash);
            NodeCheck deactivatedCheck = UiNodeOps.DEACTIVATED_CHECK;
            // Runs the deactivation check after the key hash is set and before the modifier is
            // applied, the same order used for the later nodes.
            NodeUpdater.reconcile(composer,
                    deactivatedCheck);
            NodeSetter setModifier = UiNodeOps.SET_MODIFIER;
            NodeUpdater.set(composer,
                    setModifier,
                    headerMaterialized);
            UiModifier columnWidth = SizeModifiers.fillMaxWidth(modifier,
                    1.0F);
            HorizontalAlignment alignStart = Alignments.START;
            // The 48 passed here differs from the 0 used for both row policies.
            LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP,
                    alignStart,
                    composer, 48);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap columnLocals = composer.currentLocalMap();
            UiModifier columnMaterialized = ModifierMaterializer.materialize(composer,
                    columnWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer,
                    setMeasurePolicy,
                    columnPolicy);
            NodeUpdater.set(composer,
                    setLocals, columnLocals);
            // Performs the same key hash update and deactivation check that the header node does
            // in two separate calls.
            KeyHashUpdater.update(columnKeyHash,
                    composer,
                    setKeyHash,
                    composer,
                    deactivatedCheck);
            NodeUpdater.set(composer,
                    setModifier,
                    columnMaterialized);
            // The icon gets a size of 28 and a width-12 spacer after it, so the text block starts
            // at a fixed offset.
            UiModifier iconSize = SizeModifiers.size(modifier,
                    28);
            IconComposables.icon(this.icon,
                    null, iconSize,
                    this.stateKey,
                    composer, 432, 0);
            Spacers.spacer(composer,
                    SizeModifiers.width(modifier,
                    12));
            // The weight must be positive; 1.0 passes, and the weighted row then takes the width
            // left after the icon, spacer and arrow.
            if (!(1.0F > 0.0)) {
                ArgumentErrors.raise("invalid weight; must be greater than zero");
            }
            WeightModifier weight = new WeightModifier(1.0F,
                    true);
            LayoutPolicy textPolicy = RowLayout.measurePolicy(start,
                    centerVertically,
                    composer, 0);
            int textKeyHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap textLocals = composer.currentLocalMap();
            UiModifier textMaterialized = ModifierMaterializer.materialize(composer,
                    weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer,
                    setMeasurePolicy,
                    textPolicy);
            NodeUpdater.set(composer,
                    setLocals, textLocals);
            KeyHashUpdater.update(textKeyHash,
                    composer,
                    setKeyHash,
                    composer,
                    deactivatedCheck);
            NodeUpdater.set(composer,
                    setModifier,
                    textMaterialized);
            // Title and subtitle come from the same labels object; the title uses the typography
            // title style with emphasized weight and the primary text color.
            CardLabels cardLabels = this.labels;
            String title = cardLabels.title;
            LocalKey typographyKey = TypographyLocal.KEY;
            TextAppearance titleStyle = ((TypeScale) composer.consume(typographyKey)).titleStyle;
            TextWeight titleWeight = TextWeight.EMPHASIZED;
            LocalKey paletteKey = PaletteLocal.KEY;
            TextComposables.text(title,
                    null,
                    ((ColorPalette) composer.consume(paletteKey)).primaryText,
                    0L, null,
                    titleWeight,
                    0L, null, 0L, 0, false, 0, 0,
                    titleStyle,
                    composer, 1572864, 0, 131002);
            Spacers.spacer(composer,
                    SizeModifiers.height(modifier,
                    2));
            String subtitle = cardLabels.subtitle;
            // The subtitle uses the body style and the secondary text color, with a height-2
            // spacer above it.
            TextAppearance subtitleStyle = ((TypeScale) composer.consume(typographyKey)).bodyStyle;
            TextComposables.text(subtitle,
                    null,
                    ((ColorPalette) composer.consume(paletteKey)).secondaryText,
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 131066);
            // Closes the weighted text row so the arrow is placed beside it rather than inside it.
            composer.endNode(true);
            // Both labels are resolved on every composition; the arrow's current expanded value
            // picks one.
            String collapseLabel = Strings.resolve(R.string.collapse,
                    composer);
            String expandLabel = Strings.resolve(R.string.expand,
                    composer);
            VectorImage arrow = ArrowIcons.expandMore();
            ObservableValue expandedValue = this.expandedState;
            // When expandedState is true the arrow is labeled with the collapse string, otherwise
            // with the expand string; its rotation comes from iconRotation.
            IconComposables.icon(arrow,
                    ((Boolean) expandedValue.getValue())
                    .booleanValue() ? collapseLabel : expandLabel,
                    RotateModifiers.rotate(SizeModifiers.size(modifier,
                    24),
                    ((Number) this.iconRotation.getValue())
                    .floatValue()),
                    ((ColorPalette) composer.consume(paletteKey)).secondaryText,
                    composer, 0, 0);
            HeaderLayout.close(composer,
                    true,
                    modifier,
                    verticalPadding, composer);
            // The summary reads the captured expanded field, not the observable expandedState used
            // for the animation, so the two can differ.
            boolean showDetails = expanded;
            CardSections.summary(cardModel,
                    showDetails, composer, 0);
            // Expanding combines a spring (0.75, 200) with a fade-in tween of 200; collapsing
            // combines a spring (1.0, 400) with a shorter fade-out tween of 150. The details
            // lambda is remembered under a fixed key so it is reused across recompositions.
            ExpandAnimation.animatedVisibility((Boolean) expandedValue.getValue(),
                    null,
                    Transitions.expand(AnimationSpecs.spring(0.75F,
                    200.0F, null, 4), 14)
                    .plus(Transitions.fadeIn(AnimationSpecs.tween(200,
                    0, null, 6), 2)),
                    Transitions.collapse(AnimationSpecs.spring(1.0F,
                    400.0F, null, 4), 14)
                    .plus(Transitions.fadeOut(AnimationSpecs.tween(150,
                    0, null, 6), 2)), null,
                    ComposableLambdas.rememberLambda(-1213735742,
                    new CardDetailsLambda(cardModel,
                    showDetails, 4), composer), composer, 1600518, 18);
            // Closes the outermost node opened at the start of this branch.
            composer.endNode(true);
        } else {
            // The composer reuses the previous output for this group when the skip check fails.
            composer.skipToGroupEnd();
        }
        // Both branches return the same unit value.
        return UnitValue.INSTANCE;
    }
}
