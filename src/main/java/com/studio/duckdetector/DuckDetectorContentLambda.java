/*
 * Renders one detector result as a collapsible card inside a composition: invoke receives a scope,
 * a Composer and a changed bitmask, and either emits the whole card or skips to the group end.
 * Emission opens a padded, full-width column, nests a header row inside it, and nests a weighted
 * text column inside that row. Each of these nodes is created or reused, then given its measure
 * policy, locals, key hash and modifier in the same order. After the header come the result
 * details and an animated block whose visibility follows the expanded state. Every value drawn
 * comes from the eight fields set once by the constructor.
 */
package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Implements the raw three-argument function form, so arguments arrive as Object and are cast
 * inside invoke; the first argument, the scope, is never read.
 */
public final class DuckDetectorContentLambda implements Function3 {
    public final ParsedContent content;
    public final long color;
    public final long containerColor;
    public final DetectorResult scanResult;
    public final boolean dark;
    public final VectorIcon icon;
    /**
     * Read twice per run, for the arrow label and as the visibility flag of the animated details,
     * so both follow the same value.
     */
    public final ValueSetter expanded;
    /**
     * Its value is read as a Number and converted to float, then used as the arrow's rotation
     * angle.
     */
    public final Property rotation;

    public DuckDetectorContentLambda(ParsedContent content, long color, long containerColor, DetectorResult scanResult, boolean dark, VectorIcon icon, ValueSetter expanded, Property rotation) {
        this.content = content;
        this.color = color;
        this.containerColor = containerColor;
        this.scanResult = scanResult;
        this.dark = dark;
        this.icon = icon;
        this.expanded = expanded;
        this.rotation = rotation;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Execution is requested when bit 0 of changed is set and bits 0 and 4 together are not
        // exactly 16; for example changed 16 gives false for the second argument, while 17 gives
        // true for both.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            BaseModifier modifier = BaseModifier.INSTANCE;
            UiModifier fillWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            // The same 14 is used as the second padding value here and passed again to
            // LayoutEnd.finish below.
            float f = 14;
            UiModifier padded = Paddings.padding(fillWidth, 16, f);
            VerticalArrangement top = Arrangements.TOP;
            HorizontalAlignment start = Callback2.Start;
            // This top-and-start policy is built again for the text column further down with the
            // same arguments.
            LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            // Each node's key hash is read from composer.compoundKeyHash just before that node is opened. It
            // is read separately for the column, the row and the text column.
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap locals = composer.getCurrentCompositionLocalMap();
            UiModifier columnModifier = ModifierMaterializer.materialize(composer, padded);
            NodeOps.INSTANCE.getClass();
            // One node constructor serves all three layout nodes opened in this method.
            NodeFactory constructor = NodeOps.CONSTRUCTOR;

            // Outer column node
            composer.startReusableNode();
            // A node is created only while the composer is inserting. Otherwise markFailed is
            // called instead. This create-or-fail pattern repeats for every node opened below.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The setters fetched here for the outer column are kept in locals and reused for the
            // row and the text column, which apply the key hash through KeyHashUpdater.update
            // instead of separate setKeyHash and init calls.
            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            NodeUpdater.set(composer, setLocals, locals);
            Integer integer = columnKeyHash;
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            NodeUpdater.setKeyHash(composer, integer, setKeyHash);
            NodeCallback onDeactivated = NodeOps.ON_DEACTIVATED;
            NodeUpdater.init(composer, onDeactivated);
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, columnModifier);

            // Header row: icon, texts and expand arrow
            UiModifier rowWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            VerticalAlignment centerVertically = Callback2.CenterVertically;
            // Children line up from the start and are centred vertically, so the 28 icon, the
            // texts and the 24 arrow share one centre line.
            LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap rowLocals = composer.getCurrentCompositionLocalMap();
            UiModifier rowModifier = ModifierMaterializer.materialize(composer, rowWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composer, setLocals, rowLocals);
            KeyHashUpdater.update(rowKeyHash, composer, setKeyHash, composer, onDeactivated);
            NodeUpdater.set(composer, setModifier, rowModifier);
            UiModifier iconSize = SizeModifiers.size(modifier, 28);
            VectorIcon icon = this.icon;
            // color tints the leading icon and is passed again as the second argument to
            // ResultCards.details, so both use the same value.
            long l = color;
            IconViews.icon(icon, null, iconSize, l, composer, 432, 0);
            Spacers.spacer(composer, SizeModifiers.width(modifier, 12));
            if (!(1.0F > 0.0)) {
                ThrowHelper.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            WeightModifier weight = new WeightModifier(1.0F, true);

            // Text column taking the remaining width
            LayoutPolicy textColumnPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            int textKeyHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap textLocals = composer.getCurrentCompositionLocalMap();
            UiModifier textModifier = ModifierMaterializer.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, textColumnPolicy);
            NodeUpdater.set(composer, setLocals, textLocals);
            KeyHashUpdater.update(textKeyHash, composer, setKeyHash, composer, onDeactivated);
            NodeUpdater.set(composer, setModifier, textModifier);
            // The result supplies the title and description texts here and its status later for
            // the details.
            DetectorResult info = this.scanResult;
            String title = info.name;
            ObjectWrapper typographyKey = ThemeLocals.typography;
            // Typography and colors are taken from composition locals with consume at each use
            // rather than once, so each text reads the current theme values.
            TextStyle titleStyle = ((Typography) composer.consume(typographyKey)).titleMedium;
            FontWeight emphasized = FontWeight.BOLD;
            ObjectWrapper colorKey = ThemeLocals.colors;
            Texts.text(title, null, ((ColorScheme) composer.consume(colorKey)).onSurface, 0L, null, emphasized, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
            Spacers.spacer(composer, SizeModifiers.height(modifier, 2));
            String description = info.description;
            TextStyle captionStyle = ((Typography) composer.consume(typographyKey)).bodySmall;
            Texts.text(description, null, ((ColorScheme) composer.consume(colorKey)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
            // This end call closes the text column, so the arrow that follows is a sibling of that
            // column inside the row.
            composer.end(true);

            // Both labels are resolved on every run, and only the choice between them depends on
            // expanded.
            String collapse = StringResources.stringResource(R.string.collapse, composer);
            String expand = StringResources.stringResource(R.string.expand, composer);
            VectorIcon arrow = ArrowIcons.expand();
            ValueSetter expanded = this.expanded;
            // The same expanded boolean drives the accessibility label, collapse when true and
            // expand when false. rotation supplies the rotation applied to the 24-unit
            // arrow, so the label and the angle come from two separate states.
            IconViews.icon(arrow,
                    ((Boolean) expanded.getValue()).booleanValue() ? collapse : expand,
                    ModifierTransforms.rotate(SizeModifiers.size(modifier, 24), ((Number) rotation.getValue()).floatValue()),
                    ((ColorScheme) composer.consume(colorKey)).onSurfaceVariant,
                    composer, 0, 0);
            LayoutEnd.finish(composer, true, modifier, f, composer);

            int status = info.status;
            ParsedContent content = this.content;
            long containerColor = this.containerColor;
            boolean dark = this.dark;
            // The details are emitted on every run whatever the expanded value, and the same
            // content and dark flag are also handed to DetailsContentLambda for the animated
            // block, which enters with an expand plus a 200 fade and leaves with a shrink plus a
            // 150 fade.
            ResultCards.details(content, l, containerColor, status, dark, composer, 0);

            // Details shown while the card is expanded
            VisibilityAnimations.animatedVisibility((Boolean) expanded.getValue(),
                    null,
                    Transitions.expandIn(AnimationSpecFactory.springSpec(0.75F, 200.0F, null, 4), 14)
                            .plus(Transitions.fadeIn(AnimationSpecFactory.tweenSpec(200, 0, null, 6), 2)),
                    Transitions.shrinkOut(AnimationSpecFactory.springSpec(1.0F, 400.0F, null, 4), 14)
                            .plus(Transitions.fadeOut(AnimationSpecFactory.tweenSpec(150, 0, null, 6), 2)),
                    null,
                    ComposableLambdas.remember(1545241586, new DetailsContentLambda(content, dark, 5), composer),
                    composer, 1600518, 18);
            // Closes the outer column opened first, so the details and the animated block sit
            // inside its padding.
            composer.end(true);
        } else {
            // When execution is not needed, the composer jumps past this group and none of the
            // fields are read.
            composer.skipToGroupEnd();
        }
        // Unit.INSTANCE is returned on both paths because the function type requires an Object
        // result.
        return Unit.INSTANCE;
    }
}
