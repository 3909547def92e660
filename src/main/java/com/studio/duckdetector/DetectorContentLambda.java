package com.studio.duckdetector;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Runs one of three bodies picked by i, which each constructor fixes; the other fields are typed
 * Object and cast back in invoke according to that choice.
 */
public final class DetectorContentLambda implements Function2 {
    // Selects which of the three bodies this shared lambda runs.
    public final int i;
    public final Object subject;
    public final Object description;
    public final Object descriptor;
    public final boolean metadata;
    public final long timestamp;

    public DetectorContentLambda(final LambdaOwner owner, final long timestamp, final boolean flag, final UiModifier probe, final ContentOptions parameter) {
        this.i = 0;
        this.subject = owner;
        this.timestamp = timestamp;
        this.metadata = flag;
        this.description = probe;
        this.descriptor = parameter;
    }

    /**
     * i0 is not stored; only the other arguments reach Helper.run.
     */
    public DetectorContentLambda(final String tag, final ArrayList types, final long timestamp, final Function2 record, final boolean flag, final int i0) {
        this.i = 1;
        this.subject = tag;
        this.description = types;
        this.timestamp = timestamp;
        this.descriptor = record;
        this.metadata = flag;
    }

    public DetectorContentLambda(final String tag, final DeepDetectionItem tracker, final boolean flag, final String descriptor, final long timestamp) {
        this.i = 2;
        this.subject = tag;
        this.description = tracker;
        this.metadata = flag;
        this.descriptor = descriptor;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        // Every branch returns Unit, so callers get no value from invoke and only its
        // side effects on the Composer matter.
        switch (this.i) {
            case 0: {
                final LambdaOwner owner = (LambdaOwner) this.subject;
                final UiModifier probe = (UiModifier) this.description;
                final ContentOptions parameter = (ContentOptions) this.descriptor;
                final Composer detector = (Composer) value;
                final int option = ((Integer) value1).intValue();
                // Only the low two bits of option are read: bit 0 is passed through, and the
                // second argument is false only when those bits are exactly 2 (for example option
                // 6 gives 0 and false, option 3 gives 1 and true).
                if (detector.shouldExecute(option & 1, (option & 3) != 2)) {
                    ProbeLogger.log(OwnerFormatter.INSTANCE.format(owner),
                            ComposableLambdas.remember(1260045569,
                                    new OwnerContentLambda(timestamp, this.metadata, probe, parameter),
                                    detector),
                            detector, 56);
                } else {
                    // Taken when checkFlags returns false; nothing is logged on this path.
                    detector.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String tag = (String) this.subject;
                ArrayList description = (ArrayList) this.description;
                Function2 descriptor = (Function2) this.descriptor;
                Composer detector = (Composer) value;
                Integer flag1 = (Integer) value1;

                // Dereferences value1 so a null second argument fails here with a
                // NullPointerException; its value is otherwise unused and option comes from Config
                // instead.
                flag1.getClass();

                int option = Composer.updateChangedFlags(1);
                Helper.run(tag, description, timestamp, descriptor, metadata, detector, option);
                return Unit.INSTANCE;
            }
            default: {
                String title = (String) this.subject;
                DeepDetectionItem tracker = (DeepDetectionItem) this.description;
                String s = (String) this.descriptor;
                Composer detector = (Composer) value;
                int option = ((Integer) value1).intValue();
                // Same gate as body 0: only bit 0 of option and whether its low two bits equal 2
                // are read; when checkFlags refuses, the whole layout is skipped and reset is
                // called instead.
                if (detector.shouldExecute(option & 1, (option & 3) != 2)) {
                    BaseModifier base = BaseModifier.INSTANCE;

                    // Outer row node
                    UiModifier rowModifier = Paddings.padding(SizeModifiers.fillMaxWidth(base, 1.0F), 10);
                    LayoutPolicy rowPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Callback2.Start, detector, 0);
                    // The key hash comes from the compound key at this point, before the inner
                    // node begins, so outer and inner nodes each take their own reading.
                    int keyHash = Long.hashCode(detector.compoundKeyHash);
                    androidx.compose.runtime.internal.PersistentCompositionLocalHashMap locals = detector.getCurrentCompositionLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(detector, rowModifier);
                    NodeOps.INSTANCE.getClass();
                    NodeFactory factory = NodeOps.CONSTRUCTOR;
                    // The inserting branch builds a new node through the factory; otherwise stop
                    // is called. Either way the setters below then apply policy, locals, key hash
                    // and modifier to the current node.
                    detector.startReusableNode();
                    if (detector.inserting) {
                        detector.createNode(factory);
                    } else {
                        detector.useNode();
                    }
                    NodeSetter setPolicy = NodeOps.SET_MEASURE_POLICY;
                    NodeUpdater.set(detector, setPolicy, rowPolicy);
                    NodeSetter setLocals = NodeOps.SET_LOCALS;
                    NodeUpdater.set(detector, setLocals, locals);
                    Integer integer = keyHash;
                    NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                    NodeUpdater.setKeyHash(detector, integer, setKeyHash);
                    NodeCallback keyHashUpdate = NodeOps.ON_DEACTIVATED;
                    NodeUpdater.init(detector, keyHashUpdate);
                    NodeSetter setModifier = NodeOps.SET_MODIFIER;
                    NodeUpdater.set(detector, setModifier, materialized);

                    // Inner row node
                    UiModifier innerModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
                    VerticalAlignment centered = Callback2.CenterVertically;
                    LayoutPolicy innerPolicy = RowLayout.measurePolicy(Arrangements.START, centered, detector, 48);
                    int innerKeyHash = Long.hashCode(detector.compoundKeyHash);
                    androidx.compose.runtime.internal.PersistentCompositionLocalHashMap innerLocals = detector.getCurrentCompositionLocalMap();
                    UiModifier innerMaterialized = ModifierMaterializer.materialize(detector, innerModifier);
                    detector.startReusableNode();
                    if (detector.inserting) {
                        detector.createNode(factory);
                    } else {
                        detector.useNode();
                    }
                    NodeUpdater.set(detector, setPolicy, innerPolicy);
                    NodeUpdater.set(detector, setLocals, innerLocals);
                    // Performs the key-hash set and reconcile that the outer node does in two
                    // separate calls.
                    KeyHashUpdater.update(innerKeyHash, detector, setKeyHash, detector, keyHashUpdate);
                    NodeUpdater.set(detector, setModifier, innerMaterialized);

                    // This 4 is used three times: the badge corner radius, the Markers.draw call
                    // and the spacer above the detail text.
                    float f = 4;
                    CornerShape shape = Shapes.rounded(f);
                    String status = tracker.type;
                    String detail = tracker.details;
                    boolean flag = this.metadata;
                    Surfaces.surface(null,
                            shape,
                            Colors.withAlpha(0.2F, DetectionItemViews.itemColor(status, flag, detector)),
                            0L, 0.0F, 0.0F, null,
                            ComposableLambdas.remember(1581663798, new ComposeContentLambda(tracker, flag), detector),
                            detector, 12582912, 121);
                    Spacers.spacer(detector, SizeModifiers.width(base, 8));
                    ObjectWrapper typographyKey = ThemeLocals.typography;
                    TextStyle titleStyle = ((Typography) detector.consume(typographyKey)).titleSmall;
                    FontWeight fontWeight = FontWeight.BOLD;
                    // The weight is a constant 1.0, so this check always passes; the
                    // WeightModifier lets the title take the space left in the row.
                    if (!(1.0F > 0.0)) {
                        Preconditions.illegalArgument("invalid weight; must be greater than zero");
                    }
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    // The same timestamp value is passed as the title colour and as the icon tint.
                    long l = timestamp;
                    Texts.text(s, weight, l, 0L, null, fontWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, detector, 1572864, 0, 131000);
                    IconViews.icon(ProbeLogger.icon(), null, SizeModifiers.size(base, 16), l, detector, 432, 0);
                    LayoutEnd.finish(detector, true, base, f, detector);
                    TextStyle bodyStyle = ((Typography) detector.consume(typographyKey)).bodySmall;
                    ObjectWrapper colorsKey = ThemeLocals.colors;
                    long textColor = ((ColorScheme) detector.consume(colorsKey)).onSurface;
                    long lineHeight = TextUnits.sp(14);
                    Texts.text(title, null, textColor, TextUnits.sp(11), null, null, 0L, null, lineHeight, 0, false, 0, 0, bodyStyle, detector, 24576, 48, 129002);

                    // Detail text is cut to 80 characters and marked with an ellipsis when longer.
                    String shortened = StringsKt.take(detail, 80);
                    String shown = detail.length() > 80 ? shortened.concat("\u2026") : shortened;
                    // The detail line is drawn only when it is non-empty, differs from the title
                    // and does not begin with "→"; otherwise an empty group with a different key
                    // keeps the group structure consistent across both branches.
                    if (shown.length() > 0 && !shown.equals(title) && !shown.startsWith("\u2192")) {
                        detector.startReplaceGroup(1696145802);
                        Spacers.spacer(detector, SizeModifiers.height(base, f));
                        TextStyle labelStyle = ((Typography) detector.consume(typographyKey)).labelSmall;
                        long detailSize = TextUnits.sp(9);
                        long detailLineHeight = TextUnits.sp(12);
                        TextStyle detailStyle = TextStyle.derive(labelStyle, 0L, detailSize, null, FontFamily.MONOSPACE, 0L, detailLineHeight, null, 16646109);
                        Texts.text(shown,
                                null,
                                Colors.withAlpha(0.8F, ((ColorScheme) detector.consume(colorsKey)).onSurface),
                                0L, null, null, 0L, null, 0L, 0, false, 1, 0, detailStyle, detector, 0, 24576, 114682);
                        detector.end(false);
                    } else {
                        detector.startReplaceGroup(1696640717);
                        detector.end(false);
                    }
                    // Closes the group begun by the outer node's markStart; the inner node's
                    // markStart is not closed separately in this method.
                    detector.end(true);
                } else {
                    detector.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
