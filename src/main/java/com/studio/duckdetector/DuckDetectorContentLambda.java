package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Composable content for one scan result card: an outer padded column, then a header row with an
 * icon, title and description text, and an expand arrow, followed by details and an animated
 * expandable section.
 */
public final class DuckDetectorContentLambda implements Function3 {
    public final ParsedContent type;
    public final long timeoutMillis;
    public final long startTime;
    public final DetectorResult scanResult;
    public final boolean expanded;
    public final VectorIcon context;
    public final ValueSetter colors;
    public final Property cacheTimestamp;

    public DuckDetectorContentLambda(ParsedContent type, long timeoutMillis, long startTime, DetectorResult scanResult, boolean expanded, VectorIcon context, ValueSetter colors, Property cacheTimestamp) {
        this.type = type;
        this.timeoutMillis = timeoutMillis;
        this.startTime = startTime;
        this.scanResult = scanResult;
        this.expanded = expanded;
        this.context = context;
        this.colors = colors;
        this.cacheTimestamp = cacheTimestamp;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Object scope = object;
        Composer applier = (Composer) object2;
        int modifier = (Integer) object3;
        // Renders the card body only when the mask check passes. When it fails, nothing is emitted
        // and pending work is cancelled at the else branch, so the group stays balanced either
        // way.
        if (applier.shouldExecute(modifier & 1, (modifier & 0x11) != 16)) {
            BaseModifier flag0 = BaseModifier.INSTANCE;
            UiModifier fillWidth = SizeModifiers.fillMaxWidth(flag0, 1.0F);
            // Used both for the outer padding, alongside 16, and again when finishing the header
            // row.
            float f = 14;
            UiModifier padded = Paddings.padding(fillWidth, 16, f);
            VerticalArrangement top = Arrangements.TOP;
            HorizontalAlignment start = Callback2.Start;
            LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(top, start, applier, 0);
            // Each node's key hash is read from applier.compoundKeyHash just before that node is opened. It
            // is read separately for the column, the row and the text column.
            int seed = Long.hashCode(applier.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap locals = applier.getCurrentCompositionLocalMap();
            UiModifier columnModifier = ModifierMaterializer.materialize(applier, padded);
            NodeOps.INSTANCE.getClass();
            NodeFactory constructor = NodeOps.CONSTRUCTOR;

            // Outer column node
            applier.startReusableNode();
            // A node is created only while the applier is inserting. Otherwise markFailed is
            // called instead. This create-or-fail pattern repeats for every node opened below.
            if (applier.inserting) {
                applier.createNode(constructor);
            } else {
                applier.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            NodeUpdater.set(applier, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            NodeUpdater.set(applier, setLocals, locals);
            Integer integer = seed;
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            NodeUpdater.setKeyHash(applier, integer, setKeyHash);
            NodeCallback onDeactivated = NodeOps.ON_DEACTIVATED;
            NodeUpdater.init(applier, onDeactivated);
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            NodeUpdater.set(applier, setModifier, columnModifier);

            // Header row: icon, texts and expand arrow
            UiModifier rowWidth = SizeModifiers.fillMaxWidth(flag0, 1.0F);
            VerticalAlignment centerVertically = Callback2.CenterVertically;
            LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, applier, 48);
            int rowSeed = Long.hashCode(applier.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap rowLocals = applier.getCurrentCompositionLocalMap();
            UiModifier rowModifier = ModifierMaterializer.materialize(applier, rowWidth);
            applier.startReusableNode();
            if (applier.inserting) {
                applier.createNode(constructor);
            } else {
                applier.useNode();
            }
            NodeUpdater.set(applier, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(applier, setLocals, rowLocals);
            KeyHashUpdater.update(rowSeed, applier, setKeyHash, applier, onDeactivated);
            NodeUpdater.set(applier, setModifier, rowModifier);
            UiModifier iconSize = SizeModifiers.size(flag0, 28);
            VectorIcon context = this.context;
            long l = timeoutMillis;
            IconViews.icon(context, null, iconSize, l, applier, 432, 0);
            Spacers.spacer(applier, SizeModifiers.width(flag0, 12));
            // A weight must be greater than zero, otherwise illegalArgument is raised before the
            // modifier is built.
            if (!(1.0F > 0.0)) {
                ThrowHelper.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Gives the text column the width left over after the icon, the spacer and the arrow.
            WeightModifier weight = new WeightModifier(1.0F, true);

            // Text column taking the remaining width
            LayoutPolicy textColumnPolicy = ColumnLayout.measurePolicy(top, start, applier, 0);
            int textSeed = Long.hashCode(applier.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap textLocals = applier.getCurrentCompositionLocalMap();
            UiModifier textModifier = ModifierMaterializer.materialize(applier, weight);
            applier.startReusableNode();
            if (applier.inserting) {
                applier.createNode(constructor);
            } else {
                applier.useNode();
            }
            NodeUpdater.set(applier, setMeasurePolicy, textColumnPolicy);
            NodeUpdater.set(applier, setLocals, textLocals);
            KeyHashUpdater.update(textSeed, applier, setKeyHash, applier, onDeactivated);
            NodeUpdater.set(applier, setModifier, textModifier);
            DetectorResult info = this.scanResult;
            String title = info.name;
            ObjectWrapper typographyKey = ThemeLocals.typography;
            TextStyle titleStyle = ((Typography) applier.consume(typographyKey)).titleMedium;
            FontWeight emphasized = FontWeight.BOLD;
            ObjectWrapper colorKey = ThemeLocals.colors;
            Texts.text(title, null, ((ColorScheme) applier.consume(colorKey)).onSurface, 0L, null, emphasized, 0L, null, 0L, 0, false, 0, 0, titleStyle, applier, 1572864, 0, 131002);
            Spacers.spacer(applier, SizeModifiers.height(flag0, 2));
            String description = info.description;
            TextStyle captionStyle = ((Typography) applier.consume(typographyKey)).bodySmall;
            Texts.text(description, null, ((ColorScheme) applier.consume(colorKey)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, applier, 0, 0, 131066);
            // Closes the text column opened above. Each opened node needs exactly one close, or
            // later siblings attach to the wrong parent.
            applier.end(true);

            String collapse = StringResources.stringResource(R.string.collapse, applier);
            String expand = StringResources.stringResource(R.string.expand, applier);
            VectorIcon arrow = ArrowIcons.expand();
            ValueSetter colors = this.colors;
            // The same colors boolean drives the accessibility label, collapse when true and
            // expand when false. cacheTimestamp supplies the rotation applied to the 24-unit
            // arrow, so the label and the angle come from two separate states.
            IconViews.icon(arrow,
                    ((Boolean) colors.getValue()).booleanValue() ? collapse : expand,
                    ModifierTransforms.rotate(SizeModifiers.size(flag0, 24), ((Number) cacheTimestamp.getValue()).floatValue()),
                    ((ColorScheme) applier.consume(colorKey)).onSurfaceVariant,
                    applier, 0, 0);
            // Closes the header row. f, the value 14 used for the outer padding, is passed along
            // again here.
            LayoutEnd.finish(applier, true, flag0, f, applier);

            int status = info.status;
            ParsedContent type = this.type;
            long startTime = this.startTime;
            boolean expanded = this.expanded;
            // These details are emitted on every pass, outside the reveal block, so they stay
            // visible whether or not the card is expanded.
            ResultCards.details(type, l, startTime, status, expanded, applier, 0);

            // Details shown while the card is expanded
            VisibilityAnimations.animatedVisibility((Boolean) colors.getValue(),
                    null,
                    Transitions.expandIn(AnimationSpecFactory.springSpec(0.75F, 200.0F, null, 4), 14)
                            .plus(Transitions.fadeIn(AnimationSpecFactory.tweenSpec(200, 0, null, 6), 2)),
                    Transitions.shrinkOut(AnimationSpecFactory.springSpec(1.0F, 400.0F, null, 4), 14)
                            .plus(Transitions.fadeOut(AnimationSpecFactory.tweenSpec(150, 0, null, 6), 2)),
                    null,
                    ComposableLambdas.remember(1545241586, new DetailsContentLambda(type, expanded, 5), applier),
                    applier, 1600518, 18);
            // Closes the outer column. This must be the last close, after the details and the
            // reveal block are added.
            applier.end(true);
        } else {
            applier.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
