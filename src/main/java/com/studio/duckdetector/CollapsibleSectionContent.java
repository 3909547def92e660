package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Immutable holder for the values one suspend call needs; all fields are final and set once in the
 * constructor, so instances can be shared without copying.
 */
public final class CollapsibleSectionContent implements Function3 {
    public final int classId;
    public final Property apply;
    public final DetectorResult description;
    public final boolean attestationCertIndices;
    public final VectorIcon errorMessage;
    public final ValueSetter context;
    public final long LambdaWrapper;
    public final Object cacheTimestamp;

    /**
     * Parameters arrive in a different order than the fields are declared; the trailing int is
     * stored as classId.
     */
    public CollapsibleSectionContent(DetectorResult description, Object cacheTimestamp, boolean attestationCertIndices, VectorIcon errorMessage, long j, ValueSetter context, Property apply, int i) {
        this.classId = i;
        this.description = description;
        this.cacheTimestamp = cacheTimestamp;
        this.attestationCertIndices = attestationCertIndices;
        this.errorMessage = errorMessage;
        this.LambdaWrapper = j;
        this.context = context;
        this.apply = apply;
    }

    /**
     * Callers pass arguments by position, and the trailing int is stored as type while the leading
     * Object becomes cacheTimestamp, so reordering parameters silently changes meaning.
     */
    public CollapsibleSectionContent(Object obj, boolean z, VectorIcon function1, long j, DetectorResult detectorResult, ValueSetter cacheValueSetter, Property fastScanCallback, int i) {
        this.classId = i;
        this.cacheTimestamp = obj;
        this.attestationCertIndices = z;
        this.errorMessage = function1;
        this.LambdaWrapper = j;
        this.description = detectorResult;
        this.context = cacheValueSetter;
        this.apply = fastScanCallback;
    }

    /**
     * The card body of this lambda's holder. The SELinux card's body (ParsedSelinuxContent) is the
     * one that builds; the other bodies of this class (CollapsibleSectionContent.3 to .5 in
     * pending) wait for their holders.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return composeCard(scope, composer, changed);
    }

    /**
     * Builds one collapsible card: a header row (icon, title and subtitle column, rotating arrow), a
     * summary, then a body that animates in and out.
     */
    private final Object composeCard(Object item, Object owner, Object flagsArg) {
        ParsedSelinuxContent parsed = (ParsedSelinuxContent) cacheTimestamp;
        Object itemView = item;
        Composer host = (Composer) owner;
        int intValue = (Integer) flagsArg;
        // The flags select whether this pass emits anything; when the host declines, the else
        // branch skips the group instead of emitting nodes.
        if (host.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            BaseModifier probeBuilder = BaseModifier.INSTANCE;
            UiModifier settings = SizeModifiers.fillMaxWidth(probeBuilder, 1.0F);
            float weight = 14;
            UiModifier settings2 = Paddings.padding(settings, 16, weight);
            VerticalArrangement topArrangement = Arrangements.TOP;
            HorizontalAlignment startAlignment = Callback2.Start;
            // Column policy uses top arrangement and start alignment, and is looked up again for
            // the inner text column so both columns lay out the same way.
            LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(topArrangement, startAlignment, host, 0);
            int hashCode = Long.hashCode(host.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap cardSpec = host.getCurrentCompositionLocalMap();
            UiModifier settings3 = ModifierMaterializer.materialize(host, settings2);
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            // Every node is opened with expand, then either created through the factory or
            // collapsed, before its setters run; this same sequence repeats for the outer column,
            // the row and the inner column.
            host.startReusableNode();
            if (host.inserting) {
                host.createNode(factory);
            } else {
                host.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            // Setters are applied in a fixed order: measure policy, locals, key hash, callback,
            // then modifier, and each nested node repeats it.
            NodeUpdater.set(host, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            NodeUpdater.set(host, setLocals, cardSpec);
            Integer integer = hashCode;
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            NodeUpdater.setKeyHash(host, integer, setKeyHash);
            NodeCallback nodeCallback = NodeOps.ON_DEACTIVATED;
            NodeUpdater.init(host, nodeCallback);
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            NodeUpdater.set(host, setModifier, settings3);
            UiModifier rowWidth = SizeModifiers.fillMaxWidth(probeBuilder, 1.0F);
            VerticalAlignment centerVertically = Callback2.CenterVertically;
            // 48 is passed to the row policy lookup as a flags argument, not as a size.
            LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, host, 48);
            int hashCode1 = Long.hashCode(host.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap cardSpec1 = host.getCurrentCompositionLocalMap();
            UiModifier rowSettings = ModifierMaterializer.materialize(host, rowWidth);
            host.startReusableNode();
            if (host.inserting) {
                host.createNode(factory);
            } else {
                host.useNode();
            }
            NodeUpdater.set(host, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(host, setLocals, cardSpec1);
            // Each nested node takes its own hash of the host state key, captured before the node
            // is opened.
            KeyHashUpdater.update(hashCode1, host, setKeyHash, host, nodeCallback);
            NodeUpdater.set(host, setModifier, rowSettings);
            UiModifier iconSize = SizeModifiers.size(probeBuilder, 28);
            IconViews.icon(this.errorMessage, null, iconSize, this.LambdaWrapper, host, 432, 0);
            Spacers.spacer(host, SizeModifiers.width(probeBuilder, 12));
            // The weight is the constant 1.0, so this guard never throws; it keeps the rule that a
            // weight must be above zero.
            if (!(1.0F > 0.0)) {
                Preconditions.illegalArgument("invalid weight; must be greater than zero");
            }
            // The text column takes weight 1 with fill enabled, so it spans the row width left
            // beside the 28 icon, the 12 spacer and the 24 arrow.
            WeightModifier range = new WeightModifier(1.0F, true);
            LayoutPolicy columnPolicy2 = ColumnLayout.measurePolicy(topArrangement, startAlignment, host, 0);
            int hashCode2 = Long.hashCode(host.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap cardSpec2 = host.getCurrentCompositionLocalMap();
            UiModifier columnSettings = ModifierMaterializer.materialize(host, range);
            host.startReusableNode();
            if (host.inserting) {
                host.createNode(factory);
            } else {
                host.useNode();
            }
            NodeUpdater.set(host, setMeasurePolicy, columnPolicy2);
            NodeUpdater.set(host, setLocals, cardSpec2);
            KeyHashUpdater.update(hashCode2, host, setKeyHash, host, nodeCallback);
            NodeUpdater.set(host, setModifier, columnSettings);
            DetectorResult texts = this.description;
            String title = texts.name;
            ObjectWrapper typographyKey = ThemeLocals.typography;
            TextStyle titleStyle = ((Typography) host.consume(typographyKey)).titleMedium;
            FontWeight fontWeight = FontWeight.SEMI_BOLD;
            ObjectWrapper colorsKey = ThemeLocals.colors;
            Texts.text(title,
                    null,
                    ((ColorScheme) host.consume(colorsKey)).onSurface,
                    0L, null,
                    fontWeight,
                    0L, null, 0L, 0, false, 0, 0,
                    titleStyle,
                    host, 1572864, 0, 131002);
            Spacers.spacer(host, SizeModifiers.height(probeBuilder, 2));
            String subtitle = texts.description;
            TextStyle bodyStyle = ((Typography) host.consume(typographyKey)).bodyMedium;
            Texts.text(subtitle,
                    null,
                    ((ColorScheme) host.consume(colorsKey)).onSurfaceVariant,
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, host, 0, 0, 131066);
            // Closes the inner text column; the second setState(true) near the end closes the
            // outer column.
            host.end(true);
            String s = StringResources.stringResource(R.string.collapse, host);
            String s1 = StringResources.stringResource(R.string.expand, host);
            VectorIcon arrowImage = ArrowIcons.expand();
            ValueSetter expandedState = this.context;
            // The arrow's description switches with the expanded state: the collapse string while
            // open, the expand string while closed.
            IconViews.icon(arrowImage,
                    ((Boolean) expandedState.getValue()).booleanValue() ? s : s1,
                    ModifierTransforms.rotate(SizeModifiers.size(probeBuilder, 24),
                            ((Number) this.apply.getValue()).floatValue()),
                    ((ColorScheme) host.consume(colorsKey)).onSurfaceVariant,
                    host, 0, 0);
            // Finishes the header row with the same 14 weight that set the vertical padding of the
            // outer column.
            LayoutEnd.finish(host, true, probeBuilder, weight, host);
            SelinuxMode summary = parsed.selinuxMode;
            boolean expandedValue = attestationCertIndices;
            // The summary reads the expanded field, while the body visibility and arrow label read
            // expandedState, so the two can differ within one pass.
            SelinuxSummary.show(summary, expandedValue, host, 0);
            // Opening uses a spring at 0.75 damping and 200 stiffness plus a 200 ms fade; closing
            // uses a stiffer spring at 1.0 and 400 plus a shorter 150 ms fade, so collapsing ends
            // sooner than expanding.
            VisibilityAnimations.animatedVisibility((Boolean) expandedState.getValue(),
                    null,
                    Transitions.expandIn(AnimationSpecFactory.springSpec(0.75F, 200.0F, null, 4), 14)
                            .plus(Transitions.fadeIn(AnimationSpecFactory.tweenSpec(200, 0, null, 6), 2)),
                    Transitions.shrinkOut(AnimationSpecFactory.springSpec(1.0F, 400.0F, null, 4), 14)
                            .plus(Transitions.fadeOut(AnimationSpecFactory.tweenSpec(150, 0, null, 6), 2)),
                    null,
                    ComposableLambdas.remember(-581982416,
                            new SectionBodyLambda(5, parsed, texts, expandedValue), host),
                    host, 1600518, 18);
            host.end(true);
        } else {
            host.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
