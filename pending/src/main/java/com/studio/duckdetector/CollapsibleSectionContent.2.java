package com.studio.duckdetector;

/**
 * Builds one collapsible card: a header row (icon, title and subtitle column, rotating arrow), a
 * summary, then a body that animates in and out.
 */
public final class CollapsibleSectionContent implements ContentLambda {
    public final int changedFlags;
    public final Object state;
    public final boolean expanded;
    public final long tint;

    private final Object composeCard(Object item, Object owner, Object flagsArg) {
        ParsedSelinuxContent parsed = (ParsedSelinuxContent) state;
        ItemView itemView = (ItemView) item;
        Host host = (Host) owner;
        int intValue = (Integer) flagsArg;
        // The flags select whether this pass emits anything; when the host declines, the else
        // branch calls setError instead of emitting nodes.
        if (host.isVisible(intValue & 1, (intValue & 0x11) != 16)) {
            ProbeBuilder probeBuilder = ProbeBuilder.DEFAULT;
            ScanSettings settings = SizeModifiers.fillWidth(probeBuilder, 1.0F);
            float weight = 14;
            ScanSettings settings2 = PaddingModifiers.padding(settings, 16, weight);
            VerticalArrangement topArrangement = Arrangements.TOP;
            HorizontalAlignment startAlignment = Alignments.START;
            // Column policy uses top arrangement and start alignment, and is looked up again for
            // the inner text column so both columns lay out the same way.
            ColumnPolicy columnPolicy = ConfigFactory.lookup(topArrangement, startAlignment, host, 0);
            int hashCode = Long.hashCode(host.stateKey);
            androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo cardSpec = host.getCardSpec();
            ScanSettings settings3 = ScanResult.merge(host, settings2);
            NodeFactory factory = UiNodes.FACTORY;
            // Every node is opened with expand, then either created through the factory or
            // collapsed, before its setters run; this same sequence repeats for the outer column,
            // the row and the inner column.
            host.expand();
            if (host.expanded) {
                host.createNode(factory);
            } else {
                host.collapse();
            }
            NodeSetter setMeasurePolicy = UiNodes.SET_MEASURE_POLICY;
            // Setters are applied in a fixed order: measure policy, locals, key hash, callback,
            // then modifier, and each nested node repeats it.
            NodeUpdater.set(host, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = UiNodes.SET_LOCALS;
            NodeUpdater.set(host, setLocals, cardSpec);
            Integer integer = hashCode;
            NodeSetter setKeyHash = UiNodes.SET_KEY_HASH;
            NodeUpdater.setKeyHash(host, integer, setKeyHash);
            NodeCallback nodeCallback = UiNodes.NODE_CALLBACK;
            NodeUpdater.run(host, nodeCallback);
            NodeSetter setModifier = UiNodes.SET_MODIFIER;
            NodeUpdater.set(host, setModifier, settings3);
            ScanSettings rowWidth = SizeModifiers.fillWidth(probeBuilder, 1.0F);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            // 48 is passed to the row policy lookup as a flags argument, not as a size.
            RowPolicy rowPolicy = RowLayout.policy(Arrangements.START, centerVertically, host, 48);
            int hashCode1 = Long.hashCode(host.stateKey);
            androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo cardSpec1 = host.getCardSpec();
            ScanSettings rowSettings = ScanResult.merge(host, rowWidth);
            host.expand();
            if (host.expanded) {
                host.createNode(factory);
            } else {
                host.collapse();
            }
            NodeUpdater.set(host, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(host, setLocals, cardSpec1);
            // Each nested node takes its own hash of the host state key, captured before the node
            // is opened.
            NodeKeys.applyKeyHash(hashCode1, host, setKeyHash, host, nodeCallback);
            NodeUpdater.set(host, setModifier, rowSettings);
            ScanSettings iconSize = SizeModifiers.size(probeBuilder, 28);
            CardViews.createCard(this.icon, null, iconSize, this.tint, host, 432, 0);
            LabelViews.createLabel(host, SizeModifiers.width(probeBuilder, 12));
            // The weight is the constant 1.0, so this guard never throws; it keeps the rule that a
            // weight must be above zero.
            if (!(1.0F > 0.0)) {
                Checks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The text column takes weight 1 with fill enabled, so it spans the row width left
            // beside the 28 icon, the 12 spacer and the 24 arrow.
            Range range = new Range(1.0F, true);
            ColumnPolicy columnPolicy2 = ConfigFactory.lookup(topArrangement, startAlignment, host, 0);
            int hashCode2 = Long.hashCode(host.stateKey);
            androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo cardSpec2 = host.getCardSpec();
            ScanSettings columnSettings = ScanResult.merge(host, range);
            host.expand();
            if (host.expanded) {
                host.createNode(factory);
            } else {
                host.collapse();
            }
            NodeUpdater.set(host, setMeasurePolicy, columnPolicy2);
            NodeUpdater.set(host, setLocals, cardSpec2);
            NodeKeys.applyKeyHash(hashCode2, host, setKeyHash, host, nodeCallback);
            NodeUpdater.set(host, setModifier, columnSettings);
            SectionTexts texts = this.texts;
            String title = texts.title;
            LocalKey typographyKey = TypographyLocal.KEY;
            TextAppearance titleStyle = ((TextStyles) host.getValue(typographyKey)).titleStyle;
            FontWeights fontWeight = FontWeights.EMPHASIZED;
            LocalKey colorsKey = ColorsLocal.KEY;
            TextViews.text(title,
                    null,
                    ((Palette) host.getValue(colorsKey)).primaryText,
                    0L, null,
                    fontWeight,
                    0L, null, 0L, 0, false, 0, 0,
                    titleStyle,
                    host, 1572864, 0, 131002);
            LabelViews.createLabel(host, SizeModifiers.height(probeBuilder, 2));
            String subtitle = texts.subtitle;
            TextAppearance bodyStyle = ((TextStyles) host.getValue(typographyKey)).bodyStyle;
            TextViews.text(subtitle,
                    null,
                    ((Palette) host.getValue(colorsKey)).secondaryText,
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, host, 0, 0, 131066);
            // Closes the inner text column; the second setState(true) near the end closes the
            // outer column.
            host.setState(true);
            String s = StringResources.get(R.string.collapse, host);
            String s1 = StringResources.get(R.string.expand, host);
            VectorImage arrowImage = ArrowIcons.expandMore();
            StateValue expandedState = this.expandedState;
            // The arrow's description switches with the expanded state: the collapse string while
            // open, the expand string while closed.
            CardViews.createCard(arrowImage,
                    ((Boolean) expandedState.getValue()).booleanValue() ? s : s1,
                    SectionParts.rotate(SizeModifiers.size(probeBuilder, 24),
                            ((Number) this.arrowRotation.getValue()).floatValue()),
                    ((Palette) host.getValue(colorsKey)).secondaryText,
                    host, 0, 0);
            // Finishes the header row with the same 14 weight that set the vertical padding of the
            // outer column.
            RowEnds.finish(host, true, probeBuilder, weight, host);
            SectionSummary summary = parsed.summary;
            boolean expandedValue = expanded;
            // The summary reads the expanded field, while the body visibility and arrow label read
            // expandedState, so the two can differ within one pass.
            SectionParts.showSummary(summary, expandedValue, host, 0);
            // Opening uses a spring at 0.75 damping and 200 stiffness plus a 200 ms fade; closing
            // uses a stiffer spring at 1.0 and 400 plus a shorter 150 ms fade, so collapsing ends
            // sooner than expanding.
            AnimatedSections.visibility((Boolean) expandedState.getValue(),
                    null,
                    Transitions.expandIn(AnimationSpecs.spring(0.75F, 200.0F, null, 4), 14)
                            .plus(Transitions.fadeIn(AnimationSpecs.tween(200, 0, null, 6), 2)),
                    Transitions.shrinkOut(AnimationSpecs.spring(1.0F, 400.0F, null, 4), 14)
                            .plus(Transitions.fadeOut(AnimationSpecs.tween(150, 0, null, 6), 2)),
                    null,
                    ComposableLambdas.remember(-581982416,
                            new SectionBodyLambda(5, parsed, texts, expandedValue), host),
                    host, 1600518, 18);
            host.setState(true);
        } else {
            host.setError();
        }
        return UnitValue.INSTANCE;
    }
}
