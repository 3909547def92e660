package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders one of four composable bodies chosen by type; every body reads title, description or
 * name from the shared ReportData and uses errorMessage as its colour.
 */
public final class ResultScreenLambda implements Function2 {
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
                Composer action = (Composer) receiver;
                int flags = (Integer) argument;
                // The first argument is bit 0 of flags. The second is false only when the low two
                // bits are exactly 2 (flags 2 gives false, flags 3 gives true). When the check
                // fails the body is skipped through fail().
                if (action.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    BoxAlignment center = Callback2.Center;
                    UiModifier fullSize = SizeModifiers.FILL_MAX_SIZE;
                    LayoutPolicy boxPolicy = BoxLayout.measurePolicy(center, false);
                    // The key hash is taken from the long sensorLog before the node opens, so it
                    // reflects the state at this position.
                    int hashCode = Long.hashCode(action.compoundKeyHash);
                    Object locals = action.getCurrentCompositionLocalMap();
                    UiModifier modifier = ModifierMaterializer.materialize(action, fullSize);
                    NodeOps.INSTANCE.getClass();
                    NodeFactory constructor = NodeOps.CONSTRUCTOR;
                    // The node must be opened before its setters run. The policy, locals, key hash
                    // and modifier are then applied in this order, and markDone(true) closes the
                    // node.
                    action.startReusableNode();
                    if (action.inserting) {
                        action.createNode(constructor);
                    } else {
                        action.useNode();
                    }
                    NodeUpdater.set(action, NodeOps.SET_MEASURE_POLICY, boxPolicy);
                    NodeUpdater.set(action, NodeOps.SET_LOCALS, locals);
                    NodeUpdater.setKeyHash(action, hashCode, NodeOps.SET_KEY_HASH);
                    NodeUpdater.init(action, NodeOps.ON_DEACTIVATED);
                    NodeUpdater.set(action, NodeOps.SET_MODIFIER, modifier);
                    // This is a 24-unit icon for the report title, tinted with errorMessage.
                    IconViews.icon(UiResources.iconFor(attestationCertIndices.category), null,
                            SizeModifiers.size(BaseModifier.INSTANCE, 24), this.errorMessage, action, 432, 0);
                    action.end(true);
                } else {
                    action.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer action = (Composer) receiver;
                int flags = (Integer) argument;
                if (action.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    BaseModifier base = BaseModifier.INSTANCE;
                    UiModifier fullWidth = SizeModifiers.fillMaxWidth(base, 1.0F);
                    float f = 12;
                    UiModifier padded = Paddings.padding(fullWidth, f);
                    VerticalAlignment top = Callback2.Top;
                    // This row uses top alignment and full width with 12 units of padding, and it
                    // holds the icon, a spacer, the weighted column and the details icon.
                    LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, top, action, 48);
                    int hashCode = Long.hashCode(action.compoundKeyHash);
                    Object locals = action.getCurrentCompositionLocalMap();
                    UiModifier rowModifier = ModifierMaterializer.materialize(action, padded);
                    NodeOps.INSTANCE.getClass();
                    NodeFactory constructor = NodeOps.CONSTRUCTOR;
                    action.startReusableNode();
                    if (action.inserting) {
                        action.createNode(constructor);
                    } else {
                        action.useNode();
                    }
                    NodeSetter setPolicy = NodeOps.SET_MEASURE_POLICY;
                    NodeUpdater.set(action, setPolicy, rowPolicy);
                    NodeSetter setLocals = NodeOps.SET_LOCALS;
                    NodeUpdater.set(action, setLocals, locals);
                    Integer keyHash = hashCode;
                    NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                    NodeUpdater.setKeyHash(action, keyHash, setKeyHash);
                    NodeCallback applyKeyHash = NodeOps.ON_DEACTIVATED;
                    NodeUpdater.init(action, applyKeyHash);
                    NodeSetter setModifier = NodeOps.SET_MODIFIER;
                    NodeUpdater.set(action, setModifier, rowModifier);
                    ReportData data = attestationCertIndices;
                    VectorIcon icon = UiResources.iconFor(data.category);
                    UiModifier iconSize = SizeModifiers.size(base, 20);
                    long color = this.errorMessage;
                    IconViews.icon(icon, null, iconSize, color, action, 432, 0);
                    // The spacer reuses the padding value f (12) so the gap after the icon matches
                    // the row inset.
                    Spacers.spacer(action, SizeModifiers.width(base, f));
                    // The weight is the constant 1.0, so this check always passes. It is kept
                    // alongside the weight options built just below.
                    if (!(1.0F > 0.0)) {
                        Preconditions.illegalArgument("invalid weight; must be greater than zero");
                    }
                    // A weight of 1.0 makes the column take the space left between the icon and
                    // the trailing details icon.
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Callback2.Start, action, 0);
                    int columnHash = Long.hashCode(action.compoundKeyHash);
                    Object columnLocals = action.getCurrentCompositionLocalMap();
                    UiModifier columnModifier = ModifierMaterializer.materialize(action, weight);
                    // This second node is nested inside the row. It is closed by the markDone on
                    // the text line, and the final markDone then closes the row.
                    action.startReusableNode();
                    if (action.inserting) {
                        action.createNode(constructor);
                    } else {
                        action.useNode();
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
                            ComposableLambdas.remember(710928127,
                                    new ResultScreenLambda(captured = data, color, 2), action),
                            action, 12582912, 121);
                    Spacers.spacer(action, SizeModifiers.height(base, 6));
                    // The description is read from the same ReportData that was handed to the
                    // nested title chip.
                    String description = captured.detail;
                    // The first commit's medium-weight font is passed as null: the stand-in draws one family.
                    TextStyle style = StyleCopies.copy(
                            Theme.typography(action).bodySmall,
                            0L, TextUnits.sp(11), null, null, 0L, 0L, null, 16777181);
                    ObjectWrapper colorSchemeLocal = ThemeLocals.colors;
                    Texts.text(description, null, ((ColorScheme) action.consume(colorSchemeLocal)).onSurface,
                            0L, null, null, 0L, null, TextUnits.sp(16), 2, false, 2, 0, style, action, 0, 25008, 108538);
                    // This closes the column node opened above. The spacer and details icon that
                    // follow belong to the row.
                    action.end(true);
                    Spacers.spacer(action, SizeModifiers.width(base, 8));
                    // The details icon carries the view_details string and a 60%-alpha
                    // onSurfaceVariant tint.
                    IconViews.icon(FindingIcons.chevronRight(),
                            StringResources.stringResource(R.string.view_details, action),
                            SizeModifiers.size(base, 16),
                            Colors.withAlpha(0.6F, ((ColorScheme) action.consume(colorSchemeLocal)).onSurfaceVariant),
                            action, 384, 0);
                    // This closes the row node opened at the start of this case.
                    action.end(true);
                } else {
                    action.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer action = (Composer) receiver;
                int flags = (Integer) argument;
                if (action.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    String title = attestationCertIndices.category;
                    TextStyle style = Theme.typography(action).labelMedium;
                    FontWeight bold = FontWeight.BOLD;
                    // The title is shown bold in the label style with 6 by 2 units of padding and
                    // coloured with errorMessage.
                    Texts.text(title, Paddings.padding(BaseModifier.INSTANCE, 6, 2), this.errorMessage,
                            0L, null, bold, 0L, null, 0L, 0, false, 0, 0, style, action, 1572912, 0, 131000);
                } else {
                    action.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The name is read before the step check. A null name would throw at the equals
                // calls below.
                String name = attestationCertIndices.severity;
                Composer action = (Composer) receiver;
                int flags = (Integer) argument;
                if (action.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    float f = 4;
                    BaseModifier base = BaseModifier.INSTANCE;
                    UiModifier padded = Paddings.padding(base, 8, f);
                    VerticalAlignment centerVertically = Callback2.CenterVertically;
                    LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, action, 48);
                    int hashCode = Long.hashCode(action.compoundKeyHash);
                    Object locals = action.getCurrentCompositionLocalMap();
                    UiModifier modifier = ModifierMaterializer.materialize(action, padded);
                    NodeOps.INSTANCE.getClass();
                    NodeFactory constructor = NodeOps.CONSTRUCTOR;
                    action.startReusableNode();
                    if (action.inserting) {
                        action.createNode(constructor);
                    } else {
                        action.useNode();
                    }
                    NodeUpdater.set(action, NodeOps.SET_MEASURE_POLICY, rowPolicy);
                    NodeUpdater.set(action, NodeOps.SET_LOCALS, locals);
                    NodeUpdater.setKeyHash(action, hashCode, NodeOps.SET_KEY_HASH);
                    NodeUpdater.init(action, NodeOps.ON_DEACTIVATED);
                    NodeUpdater.set(action, NodeOps.SET_MODIFIER, modifier);
                    // Only the exact strings "HIGH" and "MEDIUM" get their own icons. Any other
                    // name, including other casing, falls back to the low-severity icon.
                    VectorIcon icon = name.equals("HIGH")
                            ? StatusIcons.error()
                            : name.equals("MEDIUM")
                            ? StatusIcons.warning()
                            : FindingIcons.info();
                    UiModifier iconSize = SizeModifiers.size(base, 14);
                    long color = this.errorMessage;
                    IconViews.icon(icon, null, iconSize, color, action, 432, 0);
                    // The gap between the icon and the text reuses the vertical padding value f
                    // (4).
                    Spacers.spacer(action, SizeModifiers.width(base, f));
                    TextStyle style = Theme.typography(action).labelMedium;
                    Texts.text(name, null, color, 0L, null, FontWeight.SEMI_BOLD,
                            0L, null, 0L, 0, false, 0, 0, style, action, 1572864, 0, 131002);
                    // This closes the row node opened for the severity label.
                    action.end(true);
                } else {
                    action.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
