package com.studio.duckdetector;

import java.util.ArrayList;

/**
 * Runs one of three bodies picked by i, which each constructor fixes; the other fields are typed
 * Object and cast back in apply according to that choice.
 */
public final class DetectorContentLambda implements BinaryFunction {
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
    public DetectorContentLambda(final String tag, final ArrayList types, final long timestamp, final DetectorConfig record, final boolean flag, final int i0) {
        this.i = 1;
        this.subject = tag;
        this.description = types;
        this.timestamp = timestamp;
        this.descriptor = record;
        this.metadata = flag;
    }

    public DetectorContentLambda(final String tag, final TrackerEntry tracker, final boolean flag, final String descriptor, final long timestamp) {
        this.i = 2;
        this.subject = tag;
        this.description = tracker;
        this.metadata = flag;
        this.descriptor = descriptor;
        this.timestamp = timestamp;
    }

    @Override
    public final Object apply(Object value, Object value1) {
        // Every branch returns ProbeResult.NONE, so callers get no value from apply and only its
        // side effects on the Detector matter.
        switch (this.i) {
            case 0: {
                final LambdaOwner owner = (LambdaOwner) this.subject;
                final UiModifier probe = (UiModifier) this.description;
                final ContentOptions parameter = (ContentOptions) this.descriptor;
                final Detector detector = (Detector) value;
                final int option = ((Integer) value1).intValue();
                // Only the low two bits of option are read: bit 0 is passed through, and the
                // second argument is false only when those bits are exactly 2 (for example option
                // 6 gives 0 and false, option 3 gives 1 and true).
                if (detector.checkFlags(option & 1, (option & 3) != 2)) {
                    ProbeLogger.log(OwnerFormatter.INSTANCE.format(owner),
                            ComposableLambdas.remember(1260045569,
                                    new OwnerContentLambda(timestamp, this.metadata, probe, parameter),
                                    detector),
                            detector, 56);
                } else {
                    // Taken when checkFlags returns false; nothing is logged on this path.
                    detector.reset();
                }
                return ProbeResult.NONE;
            }
            case 1: {
                String tag = (String) this.subject;
                ArrayList description = (ArrayList) this.description;
                DetectorConfig descriptor = (DetectorConfig) this.descriptor;
                Detector detector = (Detector) value;
                Integer flag1 = (Integer) value1;

                // Dereferences value1 so a null second argument fails here with a
                // NullPointerException; its value is otherwise unused and option comes from Config
                // instead.
                flag1.getClass();

                int option = Config.value(1);
                Helper.run(tag, description, timestamp, descriptor, metadata, detector, option);
                return ProbeResult.NONE;
            }
            default: {
                String title = (String) this.subject;
                TrackerEntry tracker = (TrackerEntry) this.description;
                String s = (String) this.descriptor;
                Detector detector = (Detector) value;
                int option = ((Integer) value1).intValue();
                // Same gate as body 0: only bit 0 of option and whether its low two bits equal 2
                // are read; when checkFlags refuses, the whole layout is skipped and reset is
                // called instead.
                if (detector.checkFlags(option & 1, (option & 3) != 2)) {
                    BaseModifier base = BaseModifier.INSTANCE;

                    // Outer row node
                    UiModifier rowModifier = ModifierPadding.pad(SizeModifiers.fillWidth(base, 1.0F), 10);
                    RowPolicy rowPolicy = RowPolicies.policy(Arrangements.OUTER, Alignments.OUTER, detector, 0);
                    // The key hash comes from the compound key at this point, before the inner
                    // node begins, so outer and inner nodes each take their own reading.
                    int keyHash = Long.hashCode(detector.compoundKey);
                    androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo locals = detector.currentLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(detector, rowModifier);
                    UiNodes.COMPANION.getClass();
                    NodeFactory factory = NodeOps.FACTORY;
                    // The inserting branch builds a new node through the factory; otherwise stop
                    // is called. Either way the setters below then apply policy, locals, key hash
                    // and modifier to the current node.
                    detector.markStart();
                    if (detector.inserting) {
                        detector.run(factory);
                    } else {
                        detector.stop();
                    }
                    NodeSetter setPolicy = NodeOps.SET_POLICY;
                    NodeUpdater.set(detector, setPolicy, rowPolicy);
                    NodeSetter setLocals = NodeOps.SET_LOCALS;
                    NodeUpdater.set(detector, setLocals, locals);
                    Integer integer = keyHash;
                    NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                    NodeUpdater.setKeyHash(detector, integer, setKeyHash);
                    NodeUpdate keyHashUpdate = NodeOps.KEY_HASH_UPDATE;
                    NodeUpdater.reconcile(detector, keyHashUpdate);
                    NodeSetter setModifier = NodeOps.SET_MODIFIER;
                    NodeUpdater.set(detector, setModifier, materialized);

                    // Inner row node
                    UiModifier innerModifier = SizeModifiers.fillWidth(base, 1.0F);
                    VerticalAlignment centered = Alignments.INNER;
                    InnerRowPolicy innerPolicy = InnerRowPolicies.policy(Arrangements.INNER, centered, detector, 48);
                    int innerKeyHash = Long.hashCode(detector.compoundKey);
                    androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo innerLocals = detector.currentLocalMap();
                    UiModifier innerMaterialized = ModifierMaterializer.materialize(detector, innerModifier);
                    detector.markStart();
                    if (detector.inserting) {
                        detector.run(factory);
                    } else {
                        detector.stop();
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
                    CornerShape shape = CornerShapes.rounded(f);
                    String status = tracker.status;
                    String detail = tracker.detail;
                    boolean flag = this.metadata;
                    Panels.panel(null,
                            shape,
                            Colors.withAlpha(0.2F, StatusColors.forStatus(status, flag, detector)),
                            0L, 0.0F, 0.0F, null,
                            ComposableLambdas.remember(1581663798, new StatusLabelLambda(tracker, flag), detector),
                            detector, 12582912, 121);
                    Spacers.spacer(detector, SizeModifiers.width(base, 8));
                    CompositionKey typographyKey = LocalTypography.KEY;
                    TextStyleSpec titleStyle = ((Typography) detector.consume(typographyKey)).titleStyle;
                    FontEmphasis fontWeight = FontEmphasis.STRONG;
                    // The weight is a constant 1.0, so this check always passes; the
                    // WeightModifier lets the title take the space left in the row.
                    if (!(1.0F > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero");
                    }
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    // The same timestamp value is passed as the title colour and as the icon tint.
                    long l = timestamp;
                    Labels.text(s, weight, l, 0L, null, fontWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, detector, 1572864, 0, 131000);
                    IconViews.show(ProbeLogger.icon(), null, SizeModifiers.size(base, 16), l, detector, 432, 0);
                    Markers.draw(detector, true, base, f, detector);
                    TextStyleSpec bodyStyle = ((Typography) detector.consume(typographyKey)).bodyStyle;
                    CompositionKey colorsKey = LocalColors.KEY;
                    long textColor = ((ColorScheme) detector.consume(colorsKey)).textColor;
                    long lineHeight = TextUnits.sp(14);
                    Labels.text(title, null, textColor, TextUnits.sp(11), null, null, 0L, null, lineHeight, 0, false, 0, 0, bodyStyle, detector, 24576, 48, 129002);

                    // Detail text is cut to 80 characters and marked with an ellipsis when longer.
                    String shortened = Texts.take(80, detail);
                    String shown = detail.length() > 80 ? shortened.concat("\u2026") : shortened;
                    // The detail line is drawn only when it is non-empty, differs from the title
                    // and does not begin with "→"; otherwise an empty group with a different key
                    // keeps the group structure consistent across both branches.
                    if (shown.length() > 0 && !shown.equals(title) && !shown.startsWith("\u2192")) {
                        detector.startGroup(1696145802);
                        Spacers.spacer(detector, SizeModifiers.height(base, f));
                        TextStyleSpec labelStyle = ((Typography) detector.consume(typographyKey)).labelStyle;
                        long detailSize = TextUnits.sp(9);
                        long detailLineHeight = TextUnits.sp(12);
                        TextStyleSpec detailStyle = TextStyleSpec.copy(labelStyle, 0L, detailSize, null, FontFamilies.DETAIL, 0L, detailLineHeight, null, 16646109);
                        Labels.text(shown,
                                null,
                                Colors.withAlpha(0.8F, ((ColorScheme) detector.consume(colorsKey)).textColor),
                                0L, null, null, 0L, null, 0L, 0, false, 1, 0, detailStyle, detector, 0, 24576, 114682);
                        detector.endGroup(false);
                    } else {
                        detector.startGroup(1696640717);
                        detector.endGroup(false);
                    }
                    // Closes the group begun by the outer node's markStart; the inner node's
                    // markStart is not closed separately in this method.
                    detector.endGroup(true);
                } else {
                    detector.reset();
                }
                return ProbeResult.NONE;
            }
        }
    }
}
