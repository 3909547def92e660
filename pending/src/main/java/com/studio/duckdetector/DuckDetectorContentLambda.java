package com.studio.duckdetector;

/**
 * Composable content for one scan result card: an outer padded column, then a header row with an
 * icon, title and description text, and an expand arrow, followed by details and an animated
 * expandable section.
 */
public final class DuckDetectorContentLambda implements TriFunction {
    public final ParsedContent type;
    public final long timeoutMillis;
    public final long startTime;
    public final ScanResult scanResult;
    public final boolean expanded;
    public final Config context;
    public final BooleanHolder colors;
    public final Property cacheTimestamp;

    public DuckDetectorContentLambda(ParsedContent type, long timeoutMillis, long startTime, ScanResult scanResult, boolean expanded, Config context, BooleanHolder colors, Property cacheTimestamp) {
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
        LayoutScope scope = (LayoutScope) object;
        Payload3 applier = (Payload3) object2;
        int modifier = (Integer) object3;
        // Renders the card body only when the mask check passes. When it fails, nothing is emitted
        // and pending work is cancelled at the else branch, so the group stays balanced either
        // way.
        if (applier.matchesMask(modifier & 1, (modifier & 0x11) != 16)) {
            ProbeBuilder flag0 = ProbeBuilder.flag01;
            ObjectWrapper fillWidth = Companion.layout(flag0, 1.0F);
            // Used both for the outer padding, alongside 16, and again when finishing the header
            // row.
            float f = 14;
            ObjectWrapper padded = DuckDetectorContent.layout(fillWidth, 16, f);
            VerticalArrangement top = Arrangements.top;
            HorizontalAlignment start = Alignments.start;
            LayoutPolicy columnPolicy = ColumnLayout.policy(top, start, applier, 0);
            // Each node's key hash is read from applier.seed just before that node is opened. It
            // is read separately for the column, the row and the text column.
            int seed = Long.hashCode(applier.seed);
            androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo locals = applier.getProbeConfig();
            ObjectWrapper columnModifier = TransferCurve.wrap(applier, padded);
            UiNode.companion.getClass();
            NodeFactory constructor = UiNodeSetters.constructor;

            // Outer column node
            applier.resetState();
            // A node is created only while the applier is inserting. Otherwise markFailed is
            // called instead. This create-or-fail pattern repeats for every node opened below.
            if (applier.inserting) {
                applier.createNode(constructor);
            } else {
                applier.markFailed();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(applier, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = UiNodeSetters.setLocals;
            NodeUpdater.set(applier, setLocals, locals);
            Integer integer = seed;
            NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
            NodeUpdater.setKeyHash(applier, integer, setKeyHash);
            NodeCallback onDeactivated = UiNodeSetters.onDeactivated;
            NodeUpdater.initialize(applier, onDeactivated);
            NodeSetter setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(applier, setModifier, columnModifier);

            // Header row: icon, texts and expand arrow
            ObjectWrapper rowWidth = Companion.layout(flag0, 1.0F);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            LayoutPolicy rowPolicy = RowLayout.policy(Arrangements.start, centerVertically, applier, 48);
            int rowSeed = Long.hashCode(applier.seed);
            androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo rowLocals = applier.getProbeConfig();
            ObjectWrapper rowModifier = TransferCurve.wrap(applier, rowWidth);
            applier.resetState();
            if (applier.inserting) {
                applier.createNode(constructor);
            } else {
                applier.markFailed();
            }
            NodeUpdater.set(applier, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(applier, setLocals, rowLocals);
            KeyHashUpdater.update(rowSeed, applier, setKeyHash, applier, onDeactivated);
            NodeUpdater.set(applier, setModifier, rowModifier);
            ObjectWrapper iconSize = Companion.size(flag0, 28);
            Config context = this.context;
            long l = timeoutMillis;
            IconView.show(context, null, iconSize, l, applier, 432, 0);
            Spacing.add(applier, Companion.width(flag0, 12));
            // A weight must be greater than zero, otherwise illegalArgument is raised before the
            // modifier is built.
            if (!(1.0F > 0.0)) {
                Errors.illegalArgument("invalid weight; must be greater than zero");
            }
            // Gives the text column the width left over after the icon, the spacer and the arrow.
            WeightModifier weight = new WeightModifier(1.0F, true);

            // Text column taking the remaining width
            LayoutPolicy textColumnPolicy = ColumnLayout.policy(top, start, applier, 0);
            int textSeed = Long.hashCode(applier.seed);
            androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo textLocals = applier.getProbeConfig();
            ObjectWrapper textModifier = TransferCurve.wrap(applier, weight);
            applier.resetState();
            if (applier.inserting) {
                applier.createNode(constructor);
            } else {
                applier.markFailed();
            }
            NodeUpdater.set(applier, setMeasurePolicy, textColumnPolicy);
            NodeUpdater.set(applier, setLocals, textLocals);
            KeyHashUpdater.update(textSeed, applier, setKeyHash, applier, onDeactivated);
            NodeUpdater.set(applier, setModifier, textModifier);
            ScanResult info = this.scanResult;
            String title = info.title;
            LocalKey typographyKey = TypographyLocal.key;
            TextAppearance titleStyle = ((TypeScale) applier.consume(typographyKey)).titleStyle;
            TextWeight emphasized = TextWeight.emphasized;
            LocalKey colorKey = ColorSchemeLocal.key;
            Label.show(title, null, ((Palette) applier.consume(colorKey)).primaryText, 0L, null, emphasized, 0L, null, 0L, 0, false, 0, 0, titleStyle, applier, 1572864, 0, 131002);
            Spacing.add(applier, Companion.height(flag0, 2));
            String description = info.description;
            TextAppearance captionStyle = ((TypeScale) applier.consume(typographyKey)).captionStyle;
            Label.show(description, null, ((Palette) applier.consume(colorKey)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, applier, 0, 0, 131066);
            // Closes the text column opened above. Each opened node needs exactly one close, or
            // later siblings attach to the wrong parent.
            applier.endNode(true);

            String collapse = ResultCards.resolveString(R.string.collapse, applier);
            String expand = ResultCards.resolveString(R.string.expand, applier);
            Config arrow = ArrowIcons.expand();
            BooleanHolder colors = this.colors;
            // The same colors boolean drives the accessibility label, collapse when true and
            // expand when false. cacheTimestamp supplies the rotation applied to the 24-unit
            // arrow, so the label and the angle come from two separate states.
            IconView.show(arrow,
                    ((Boolean) colors.getValue()).booleanValue() ? collapse : expand,
                    Transforms.rotate(Companion.size(flag0, 24), ((Number) cacheTimestamp.getValue()).floatValue()),
                    ((Palette) applier.consume(colorKey)).secondaryText,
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
            Reveal.show((Boolean) colors.getValue(),
                    null,
                    Transitions.expandIn(Specs.spring(0.75F, 200.0F, null, 4), 14)
                            .plus(Transitions.fadeIn(Specs.tween(200, 0, null, 6), 2)),
                    Transitions.shrinkOut(Specs.spring(1.0F, 400.0F, null, 4), 14)
                            .plus(Transitions.fadeOut(Specs.tween(150, 0, null, 6), 2)),
                    null,
                    Lambdas.composable(1545241586, new DetailsContentLambda(type, expanded, 5), applier),
                    applier, 1600518, 18);
            // Closes the outer column. This must be the last close, after the details and the
            // reveal block are added.
            applier.endNode(true);
        } else {
            applier.cancelPending();
        }
        return NoResult.value;
    }
}
