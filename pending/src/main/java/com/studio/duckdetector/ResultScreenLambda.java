package com.studio.duckdetector;

/**
 * Renders one of four composable bodies chosen by type; every body reads title, description or
 * name from the shared ReportData and uses errorMessage as its colour.
 */
public final class ResultScreenLambda implements BinaryFunction {
    public final ReportData attestationCertIndices;
    public final int type;
    public final long errorMessage;

    /**
     * The parameters come in the order (data, colour, type), which differs from the field order,
     * so nested instances must pass the colour second.
     */
    public ResultScreenLambda(ReportData attestationCertIndices, long errorMessage, int type) {
        this.type = type;
        this.attestationCertIndices = attestationCertIndices;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        // type selects which composable body this lambda renders
        switch (this.type) {
            case 0: {
                Action action = (Action) receiver;
                int flags = (Integer) argument;
                // The first argument is bit 0 of flags. The second is false only when the low two
                // bits are exactly 2 (flags 2 gives false, flags 3 gives true). When the check
                // fails the body is skipped through fail().
                if (action.checkStep(flags & 1, (flags & 3) != 2)) {
                    BoxAlignment center = Alignments.center;
                    FillModifier fullSize = SizeModifiers.fullSize;
                    LayoutPolicy boxPolicy = BoxLayouts.policyFor(center, false);
                    // The key hash is taken from the long sensorLog before the node opens, so it
                    // reflects the state at this position.
                    int hashCode = Long.hashCode(action.sensorLog);
                    Object locals = action.cachedResult();
                    UiModifier modifier = ModifierMaterializer.materialize(action, fullSize);
                    UiNode.companion.getClass();
                    NodeConstructor constructor = NodeSetters.constructor;
                    // The node must be opened before its setters run. The policy, locals, key hash
                    // and modifier are then applied in this order, and markDone(true) closes the
                    // node.
                    action.startNode();
                    if (action.isReady) {
                        action.onReady(constructor);
                    } else {
                        action.reset();
                    }
                    NodeUpdater.set(action, NodeSetters.setPolicy, boxPolicy);
                    NodeUpdater.set(action, NodeSetters.setLocals, locals);
                    NodeUpdater.updateKeyHash(action, hashCode, NodeSetters.setKeyHash);
                    NodeUpdater.applyDeferred(action, NodeSetters.applyKeyHash);
                    NodeUpdater.set(action, NodeSetters.setModifier, modifier);
                    // This is a 24-unit icon for the report title, tinted with errorMessage.
                    IconView.render(IconLookup.forTitle(attestationCertIndices.title), null,
                            SizeModifiers.size(BaseModifier.INSTANCE, 24), this.errorMessage, action, 432, 0);
                    action.markDone(true);
                } else {
                    action.fail();
                }
                return NoResult.INSTANCE;
            }
            case 1: {
                Action action = (Action) receiver;
                int flags = (Integer) argument;
                if (action.checkStep(flags & 1, (flags & 3) != 2)) {
                    BaseModifier base = BaseModifier.INSTANCE;
                    UiModifier fullWidth = SizeModifiers.fillWidth(base, 1.0F);
                    float f = 12;
                    UiModifier padded = Padding.all(fullWidth, f);
                    VerticalAlignment top = Alignments.top;
                    // This row uses top alignment and full width with 12 units of padding, and it
                    // holds the icon, a spacer, the weighted column and the details icon.
                    RowPolicy rowPolicy = RowLayouts.policy(Arrangements.rowStart, top, action, 48);
                    int hashCode = Long.hashCode(action.sensorLog);
                    Object locals = action.cachedResult();
                    UiModifier rowModifier = ModifierMaterializer.materialize(action, padded);
                    UiNode.companion.getClass();
                    NodeConstructor constructor = NodeSetters.constructor;
                    action.startNode();
                    if (action.isReady) {
                        action.onReady(constructor);
                    } else {
                        action.reset();
                    }
                    NodeSetter setPolicy = NodeSetters.setPolicy;
                    NodeUpdater.set(action, setPolicy, rowPolicy);
                    NodeSetter setLocals = NodeSetters.setLocals;
                    NodeUpdater.set(action, setLocals, locals);
                    Integer keyHash = hashCode;
                    NodeSetter setKeyHash = NodeSetters.setKeyHash;
                    NodeUpdater.updateKeyHash(action, keyHash, setKeyHash);
                    NodeCallback applyKeyHash = NodeSetters.applyKeyHash;
                    NodeUpdater.applyDeferred(action, applyKeyHash);
                    NodeSetter setModifier = NodeSetters.setModifier;
                    NodeUpdater.set(action, setModifier, rowModifier);
                    ReportData data = attestationCertIndices;
                    VectorIcon icon = IconLookup.forTitle(data.title);
                    UiModifier iconSize = SizeModifiers.size(base, 20);
                    long color = this.errorMessage;
                    IconView.render(icon, null, iconSize, color, action, 432, 0);
                    // The spacer reuses the padding value f (12) so the gap after the icon matches
                    // the row inset.
                    Spacers.spacer(action, SizeModifiers.width(base, f));
                    // The weight is the constant 1.0, so this check always passes. It is kept
                    // alongside the weight options built just below.
                    if (!(1.0F > 0.0)) {
                        ProbeError.fail("invalid weight; must be greater than zero");
                    }
                    // A weight of 1.0 makes the column take the space left between the icon and
                    // the trailing details icon.
                    ProbeOptions weight = new ProbeOptions(1.0F, true);
                    ProbeParams columnPolicy = ColumnLayouts.policy(Arrangements.columnTop, Alignments.start, action, 0);
                    int columnHash = Long.hashCode(action.sensorLog);
                    Object columnLocals = action.cachedResult();
                    UiModifier columnModifier = ModifierMaterializer.materialize(action, weight);
                    // This second node is nested inside the row. It is closed by the markDone on
                    // the text line, and the final markDone then closes the row.
                    action.startNode();
                    if (action.isReady) {
                        action.onReady(constructor);
                    } else {
                        action.reset();
                    }
                    NodeUpdater.set(action, setPolicy, columnPolicy);
                    NodeUpdater.set(action, setLocals, columnLocals);
                    KeyHashUpdater.update(columnHash, action, setKeyHash, action, applyKeyHash);
                    NodeUpdater.set(action, setModifier, columnModifier);
                    ReportData captured;
                    // The title chip is drawn by a nested type-2 instance that gets the same data
                    // and colour. Its background is the colour at 12% alpha on a 4-unit rounded
                    // shape.
                    Surfaces.surface(null, Shapes.rounded(4), Colors.withAlpha(0.12F, color), 0L, 0.0F, 0.0F, null,
                            ComposeHelpers.rememberLambda(710928127,
                                    new ResultScreenLambda(captured = data, color, 2), action),
                            action, 12582912, 121);
                    Spacers.spacer(action, SizeModifiers.height(base, 6));
                    // The description is read from the same ReportData that was handed to the
                    // nested title chip.
                    String description = captured.description;
                    TextStyling style = TextStyling.copyOf(
                            ((TypeScale) action.lookup(ThemeLocals.typography)).bodyStyle,
                            0L, FontSizes.sp(11), null, WeightPresets.medium, 0L, 0L, null, 16777181);
                    ColorSchemeLocal colorSchemeLocal = ColorLocals.colorScheme;
                    Texts.text(description, null, ((Palette) action.lookup(colorSchemeLocal)).onSurface,
                            0L, null, null, 0L, null, FontSizes.sp(16), 2, false, 2, 0, style, action, 0, 25008, 108538);
                    // This closes the column node opened above. The spacer and details icon that
                    // follow belong to the row.
                    action.markDone(true);
                    Spacers.spacer(action, SizeModifiers.width(base, 8));
                    // The details icon carries the view_details string and a 60%-alpha
                    // onSurfaceVariant tint.
                    IconView.render(IconLookup.detailsIcon(),
                            StringResources.get(R.string.view_details, action),
                            SizeModifiers.size(base, 16),
                            Colors.withAlpha(0.6F, ((Palette) action.lookup(colorSchemeLocal)).onSurfaceVariant),
                            action, 384, 0);
                    // This closes the row node opened at the start of this case.
                    action.markDone(true);
                } else {
                    action.fail();
                }
                return NoResult.INSTANCE;
            }
            case 2: {
                Action action = (Action) receiver;
                int flags = (Integer) argument;
                if (action.checkStep(flags & 1, (flags & 3) != 2)) {
                    String title = attestationCertIndices.title;
                    TextStyling style = ((TypeScale) action.lookup(ThemeLocals.typography)).labelStyle;
                    TextWeight bold = TextWeight.bold;
                    // The title is shown bold in the label style with 6 by 2 units of padding and
                    // coloured with errorMessage.
                    Texts.text(title, Padding.symmetric(BaseModifier.INSTANCE, 6, 2), this.errorMessage,
                            0L, null, bold, 0L, null, 0L, 0, false, 0, 0, style, action, 1572912, 0, 131000);
                } else {
                    action.fail();
                }
                return NoResult.INSTANCE;
            }
            default: {
                // The name is read before the step check. A null name would throw at the equals
                // calls below.
                String name = attestationCertIndices.name;
                Action action = (Action) receiver;
                int flags = (Integer) argument;
                if (action.checkStep(flags & 1, (flags & 3) != 2)) {
                    float f = 4;
                    BaseModifier base = BaseModifier.INSTANCE;
                    UiModifier padded = Padding.symmetric(base, 8, f);
                    VerticalAlignment centerVertically = Alignments.centerVertically;
                    RowPolicy rowPolicy = RowLayouts.policy(Arrangements.rowStart, centerVertically, action, 48);
                    int hashCode = Long.hashCode(action.sensorLog);
                    Object locals = action.cachedResult();
                    UiModifier modifier = ModifierMaterializer.materialize(action, padded);
                    UiNode.companion.getClass();
                    NodeConstructor constructor = NodeSetters.constructor;
                    action.startNode();
                    if (action.isReady) {
                        action.onReady(constructor);
                    } else {
                        action.reset();
                    }
                    NodeUpdater.set(action, NodeSetters.setPolicy, rowPolicy);
                    NodeUpdater.set(action, NodeSetters.setLocals, locals);
                    NodeUpdater.updateKeyHash(action, hashCode, NodeSetters.setKeyHash);
                    NodeUpdater.applyDeferred(action, NodeSetters.applyKeyHash);
                    NodeUpdater.set(action, NodeSetters.setModifier, modifier);
                    // Only the exact strings "HIGH" and "MEDIUM" get their own icons. Any other
                    // name, including other casing, falls back to the low-severity icon.
                    VectorIcon icon = name.equals("HIGH")
                            ? HighSeverityIcon.get()
                            : name.equals("MEDIUM")
                            ? MediumSeverityIcon.get()
                            : ComposeHelpers.lowSeverityIcon();
                    UiModifier iconSize = SizeModifiers.size(base, 14);
                    long color = this.errorMessage;
                    IconView.render(icon, null, iconSize, color, action, 432, 0);
                    // The gap between the icon and the text reuses the vertical padding value f
                    // (4).
                    Spacers.spacer(action, SizeModifiers.width(base, f));
                    TextStyling style = ((TypeScale) action.lookup(ThemeLocals.typography)).labelStyle;
                    Texts.text(name, null, color, 0L, null, TextWeight.semiBold,
                            0L, null, 0L, 0, false, 0, 0, style, action, 1572864, 0, 131002);
                    // This closes the row node opened for the severity label.
                    action.markDone(true);
                } else {
                    action.fail();
                }
                return NoResult.INSTANCE;
            }
        }
    }
}
