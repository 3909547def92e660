/*
 * Draws one collapsible detector card as a Compose Function3 body. The caller builds an instance
 * with the card's result, parsed details, icon, accent color, expanded flag, expanded state and
 * rotation, then invokes it with a scope, a composer and change flags. composeCard opens an outer
 * padded column, then a header row holding the accent icon, a weighted title-and-description
 * column and a rotating arrow. Below the header it shows the SELinux mode summary and an animated
 * body that appears while the expanded state holds true. Every layout node is opened and
 * configured through the same composer in nesting order.
 */
package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class CollapsibleSectionContent implements Function3 {
    /**
     * Holds the trailing int argument of either constructor.
     */
    public final int classId;
    /**
     * Read on each pass as a Number, and its float value becomes the arrow's rotation, so any
     * numeric state value works here.
     */
    public final Property rotation;
    public final DetectorResult result;
    /**
     * Fixed when the instance is built and passed to the SELinux summary and the body lambda,
     * unlike expandedState, whose live value drives the arrow label and the body's visibility.
     */
    public final boolean expanded;
    public final VectorIcon icon;
    /**
     * Its value is cast to Boolean twice per pass, so a state holding any other type throws
     * ClassCastException during composition.
     */
    public final ValueSetter expandedState;
    /**
     * Packed color value that tints the 28-unit header icon.
     */
    public final long accentColor;
    /**
     * Typed as Object, but composeCard casts it to ParsedSelinuxContent, so any other type fails
     * when the card is invoked rather than when it is built.
     */
    public final Object parsedDetails;

    /**
     * Assigns the same eight fields as the other constructor, which takes its arguments in a
     * different order.
     */
    public CollapsibleSectionContent(DetectorResult result, Object parsedDetails, boolean expanded, VectorIcon icon, long accentColor, ValueSetter expandedState, Property rotation, int i) {
        this.classId = i;
        this.result = result;
        this.parsedDetails = parsedDetails;
        this.expanded = expanded;
        this.icon = icon;
        this.accentColor = accentColor;
        this.expandedState = expandedState;
        this.rotation = rotation;
    }

    /**
     * Callers pass arguments by position, and the trailing int is stored as type while the leading
     * Object becomes parsedDetails, so reordering parameters silently changes meaning.
     */
    public CollapsibleSectionContent(Object parsedDetails, boolean expanded, VectorIcon icon, long accentColor, DetectorResult result, ValueSetter expandedState, Property rotation, int i) {
        this.classId = i;
        this.parsedDetails = parsedDetails;
        this.expanded = expanded;
        this.icon = icon;
        this.accentColor = accentColor;
        this.result = result;
        this.expandedState = expandedState;
        this.rotation = rotation;
    }

    /**
     * The card body of this lambda's holder. The SELinux card's body (ParsedSelinuxContent) is the
     * one that builds; the other bodies of this class (CollapsibleSectionContent.3 to .5 in
     * pending) wait for their holders.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Delegates to composeCard and hands back its Unit result, which is what a Function3 used
        // as composable content has to return.
        return composeCard(scope, composer, changed);
    }

    /**
     * Casts parsedDetails, the composer argument and the flags argument up front, so a wrong type
     * for any of them throws ClassCastException before anything is emitted.
     */
    private final Object composeCard(Object scope, Object composerArg, Object flagsArg) {
        ParsedSelinuxContent parsed = (ParsedSelinuxContent) parsedDetails;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) flagsArg;
        // The flags select whether this pass emits anything; when the composer declines, the else
        // branch skips the group instead of emitting nodes.
        if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            BaseModifier modifier = BaseModifier.INSTANCE;
            UiModifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            float verticalPadding = 14;
            // Fills the full width first, then pads by 16 horizontally and 14 vertically inside
            // that width.
            UiModifier paddedModifier = Paddings.padding(fullWidth, 16, verticalPadding);
            VerticalArrangement topArrangement = Arrangements.TOP;
            HorizontalAlignment startAlignment = Callback2.Start;
            LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(topArrangement, startAlignment, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap columnLocals = composer.getCurrentCompositionLocalMap();
            UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, paddedModifier);
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            // A new node is created only while the composer is inserting; on recomposition the
            // existing node is reused, so it keeps its identity.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            // These setters act on the node that was just opened, so they must follow
            // startReusableNode and the create-or-reuse step.
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            NodeUpdater.set(composer, setLocals, columnLocals);
            Integer integer = hashCode;
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            NodeUpdater.setKeyHash(composer, integer, setKeyHash);
            NodeCallback nodeCallback = NodeOps.ON_DEACTIVATED;
            NodeUpdater.init(composer, nodeCallback);
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, columnMaterialized);
            UiModifier rowWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            VerticalAlignment centerVertically = Callback2.CenterVertically;
            // Centering vertically lines up the 28-unit icon, the text column and the 24-unit
            // arrow on one horizontal axis.
            LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap rowLocals = composer.getCurrentCompositionLocalMap();
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composer, setLocals, rowLocals);
            // Each nested node takes its own hash of the composer state key, captured before the node
            // is opened.
            KeyHashUpdater.update(hashCode1, composer, setKeyHash, composer, nodeCallback);
            NodeUpdater.set(composer, setModifier, rowMaterialized);
            UiModifier iconSize = SizeModifiers.size(modifier, 28);
            // A null content description marks this icon as decorative, while the arrow below
            // carries the spoken label.
            IconViews.icon(this.icon, null, iconSize, this.accentColor, composer, 432, 0);
            Spacers.spacer(composer, SizeModifiers.width(modifier, 12));
            if (!(1.0F > 0.0)) {
                Preconditions.illegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true makes the text column take all row width left after the
            // icon, the 12-unit spacer and the arrow, pushing the arrow to the row's end.
            WeightModifier weightModifier = new WeightModifier(1.0F, true);
            LayoutPolicy columnPolicy2 = ColumnLayout.measurePolicy(topArrangement, startAlignment, composer, 0);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap columnLocals2 = composer.getCurrentCompositionLocalMap();
            UiModifier columnMaterialized2 = ModifierMaterializer.materialize(composer, weightModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy2);
            NodeUpdater.set(composer, setLocals, columnLocals2);
            KeyHashUpdater.update(hashCode2, composer, setKeyHash, composer, nodeCallback);
            NodeUpdater.set(composer, setModifier, columnMaterialized2);
            // The result's name becomes the semibold title and its description becomes the
            // subtitle underneath it.
            DetectorResult texts = this.result;
            String title = texts.name;
            ObjectWrapper typographyKey = ThemeLocals.typography;
            TextStyle titleStyle = ((Typography) composer.consume(typographyKey)).titleMedium;
            FontWeight fontWeight = FontWeight.SEMI_BOLD;
            ObjectWrapper colorsKey = ThemeLocals.colors;
            Texts.text(title,
                    null,
                    ((ColorScheme) composer.consume(colorsKey)).onSurface,
                    0L, null,
                    fontWeight,
                    0L, null, 0L, 0, false, 0, 0,
                    titleStyle,
                    composer, 1572864, 0, 131002);
            Spacers.spacer(composer, SizeModifiers.height(modifier, 2));
            String subtitle = texts.description;
            TextStyle bodyStyle = ((Typography) composer.consume(typographyKey)).bodyMedium;
            Texts.text(subtitle,
                    null,
                    ((ColorScheme) composer.consume(colorsKey)).onSurfaceVariant,
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
            // Closes the weighted text column, so the arrow that follows is placed in the header
            // row beside it, not inside it.
            composer.end(true);
            String collapseLabel = StringResources.stringResource(R.string.collapse, composer);
            String expandLabel = StringResources.stringResource(R.string.expand, composer);
            VectorIcon arrowImage = ArrowIcons.expand();
            ValueSetter expandedState = this.expandedState;
            // The label follows the live state, for example true gives the collapse string, and
            // the arrow turns by the current rotation value.
            IconViews.icon(arrowImage,
                    ((Boolean) expandedState.getValue()).booleanValue() ? collapseLabel : expandLabel,
                    ModifierTransforms.rotate(SizeModifiers.size(modifier, 24),
                            ((Number) this.rotation.getValue()).floatValue()),
                    ((ColorScheme) composer.consume(colorsKey)).onSurfaceVariant,
                    composer, 0, 0);
            // Finishes the header row with the same 14 verticalPadding that set the vertical padding of the
            // outer column.
            LayoutEnd.finish(composer, true, modifier, verticalPadding, composer);
            SelinuxMode summary = parsed.selinuxMode;
            boolean expandedValue = expanded;
            // Drawn outside the animated part, so the mode summary stays visible whether the card
            // is expanded or collapsed.
            SelinuxSummary.show(summary, expandedValue, composer, 0);
            // Entering combines an expand spring (0.75, 200) with a fade whose tween starts at
            // 200; exiting uses a shrink spring (1.0, 400) with a fade whose tween starts at 150.
            VisibilityAnimations.animatedVisibility((Boolean) expandedState.getValue(),
                    null,
                    Transitions.expandIn(AnimationSpecFactory.springSpec(0.75F, 200.0F, null, 4), 14)
                            .plus(Transitions.fadeIn(AnimationSpecFactory.tweenSpec(200, 0, null, 6), 2)),
                    Transitions.shrinkOut(AnimationSpecFactory.springSpec(1.0F, 400.0F, null, 4), 14)
                            .plus(Transitions.fadeOut(AnimationSpecFactory.tweenSpec(150, 0, null, 6), 2)),
                    null,
                    ComposableLambdas.remember(-581982416,
                            new SectionBodyLambda(5, parsed, texts, expandedValue), composer),
                    composer, 1600518, 18);
            // Closes the outer column opened at the top of this branch.
            composer.end(true);
        } else {
            // Leaves the previously emitted group as it is when this pass emits nothing.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
