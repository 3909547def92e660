package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable bodies for a finding, selected by {@code caseIndex}: 0 draws the category icon
 * in a box, 1 the category chip, 2 the full finding row and any other value the severity badge.
 */
public final class DetailPanelLambda implements Function2 {
    public final int caseIndex;
    public final ZygiskFinding owner;
    public final long token;

    public DetailPanelLambda(ZygiskFinding finding, long token, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = finding;
        this.token = token;
    }

    @Override
    public final Object invoke(Object state, Object arg) {
        switch (this.caseIndex) {
            case 0:
                {
                    Composer action = (Composer) state;
                    int intValue = (Integer) arg;
                    // Bit 0 of arg and whether its low two bits equal 2 decide if this body runs;
                    // when the gate refuses, skip() is called and nothing is emitted.
                    if (action.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        BoxAlignment center = Callback2.Center;
                        UiModifier fill = SizeModifiers.FILL_MAX_SIZE;
                        LayoutPolicy boxPolicy = BoxLayout.measurePolicy(center, false);
                        int hashCode = Long.hashCode(action.compoundKeyHash);
                        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap locals = action.getCurrentCompositionLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(action, fill);
                        NodeOps.INSTANCE.getClass();
                        NodeFactory constructor = NodeOps.CONSTRUCTOR;
                        action.startReusableNode();
                        // The same constructor is passed here in every case; which of the two
                        // branches runs depends only on the hasCertIndex flag.
                        if (action.inserting) {
                            action.createNode(constructor);
                        } else {
                            action.useNode();
                        }
                        // The node setters run in a fixed order: measure policy, locals, key hash,
                        // attach hook, then modifier. Each case repeats this order, so keep it the
                        // same when editing one.
                        NodeUpdater.set(action, NodeOps.SET_MEASURE_POLICY, boxPolicy);
                        NodeUpdater.set(action, NodeOps.SET_LOCALS, locals);
                        // The key hash comes from action.compoundKeyHash read before prepare(), so it
                        // reflects the state before this node is opened.
                        NodeUpdater.setKeyHash(action, hashCode, NodeOps.SET_KEY_HASH);
                        NodeUpdater.init(action, NodeOps.ON_DEACTIVATED);
                        NodeUpdater.set(action, NodeOps.SET_MODIFIER, materialized);
                        // The icon is tinted with token and sized 24 inside a box that fills its
                        // parent and centres it.
                        IconViews.icon(UiResources.iconFor(owner.category), null,
                                SizeModifiers.size(BaseModifier.INSTANCE, 24), this.token, action, 432, 0);
                        // Closes the box node opened by prepare(); every prepare() in this class
                        // is paired with one finish(true).
                        action.end(true);
                    } else {
                        action.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer action = (Composer) state;
                    int intValue = (Integer) arg;
                    if (action.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        String category = owner.category;
                        TextStyle labelStyle = Theme.typography(action).labelMedium;
                        FontWeight semiBold = FontWeight.SEMI_BOLD;
                        // The chip text is the raw category string with 6 horizontal and 2
                        // vertical padding, drawn in the token colour at semi-bold weight.
                        Texts.text(category, Paddings.padding(BaseModifier.INSTANCE, 6, 2),
                                this.token, 0L, null, semiBold, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                                action, 1572912, 0, 131000);
                    } else {
                        action.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer action = (Composer) state;
                    int intValue = (Integer) arg;
                    if (action.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        BaseModifier base = BaseModifier.INSTANCE;
                        UiModifier fullWidth = SizeModifiers.fillMaxWidth(base, 1.0F);
                        // The value 12 is used twice: as the row padding and as the gap after the
                        // icon, so changing f moves both.
                        float f = 12;
                        UiModifier rowModifier = Paddings.padding(fullWidth, f);
                        VerticalAlignment top = Callback2.Top;
                        LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, top, action, 48);
                        int hashCode = Long.hashCode(action.compoundKeyHash);
                        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap rowLocals = action.getCurrentCompositionLocalMap();
                        UiModifier rowMaterialized = ModifierMaterializer.materialize(action, rowModifier);
                        NodeOps.INSTANCE.getClass();
                        NodeFactory constructor = NodeOps.CONSTRUCTOR;
                        action.startReusableNode();
                        if (action.inserting) {
                            action.createNode(constructor);
                        } else {
                            action.useNode();
                        }
                        NodeSetter measurePolicySetter = NodeOps.SET_MEASURE_POLICY;
                        NodeUpdater.set(action, measurePolicySetter, rowPolicy);
                        NodeSetter localsSetter = NodeOps.SET_LOCALS;
                        NodeUpdater.set(action, localsSetter, rowLocals);
                        Integer integer = hashCode;
                        NodeSetter keyHashSetter = NodeOps.SET_KEY_HASH;
                        NodeUpdater.setKeyHash(action, integer, keyHashSetter);
                        NodeCallback attachHook = NodeOps.ON_DEACTIVATED;
                        NodeUpdater.init(action, attachHook);
                        NodeSetter modifierSetter = NodeOps.SET_MODIFIER;
                        NodeUpdater.set(action, modifierSetter, rowMaterialized);
                        // The same finding is passed to the category icon, the chip lambda and the
                        // detail text, so the whole row always shows one finding.
                        ZygiskFinding finding = owner;
                        VectorIcon categoryIcon = UiResources.iconFor(finding.category);
                        UiModifier iconSize = SizeModifiers.size(base, 20);
                        long color = this.token;
                        IconViews.icon(categoryIcon, null, iconSize, color, action, 432, 0);
                        Spacers.spacer(action, SizeModifiers.width(base, f));
                        // The weight is the constant 1.0, so this check never fails; it only
                        // matters if the weight becomes a variable that could be zero or negative.
                        if (!(1.0F > 0.0)) {
                            Preconditions.illegalArgument("invalid weight; must be greater than zero");
                        }
                        // A weight of 1 lets the text column take all row width left after the
                        // icon, the spacers and the chevron.
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP,
                                Callback2.Start, action, 0);
                        int columnHashCode = Long.hashCode(action.compoundKeyHash);
                        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap columnLocals = action.getCurrentCompositionLocalMap();
                        UiModifier columnMaterialized = ModifierMaterializer.materialize(action, weight);
                        // Opens the inner column node inside the row. It reuses the setters
                        // captured for the row, so the row setters must be read before this point.
                        action.startReusableNode();
                        if (action.inserting) {
                            action.createNode(constructor);
                        } else {
                            action.useNode();
                        }
                        NodeUpdater.set(action, measurePolicySetter, columnPolicy);
                        NodeUpdater.set(action, localsSetter, columnLocals);
                        // The column applies its key hash and attach hook in one call, but the
                        // order matches the row: policy, locals, hash and hook, then modifier.
                        KeyHashUpdater.update(columnHashCode, action, keyHashSetter, action, attachHook);
                        NodeUpdater.set(action, modifierSetter, columnMaterialized);
                        ZygiskFinding chipFinding;
                        // The chip background is the token colour at 12% alpha, behind a box with
                        // 4-radius corners. Its content is a new instance of this class with
                        // caseIndex 1, which draws the category chip.
                        Surfaces.surface(null, Shapes.rounded(4), Colors.withAlpha(0.12F, color), 0L,
                                0.0F, 0.0F, null,
                                ComposableLambdas.remember(-1398485257,
                                        new DetailPanelLambda(chipFinding = finding, color, 1), action),
                                action, 12582912, 121);
                        Spacers.spacer(action, SizeModifiers.height(base, 6));
                        String detail = chipFinding.detail;
                        // The detail text is the body style at 11 sp with strong emphasis and a 16
                        // sp line height, capped at two lines.
                        // The first commit's strong-emphasis font is passed as null: the stand-in draws one family.
                        TextStyle detailStyle = StyleCopies.copy(
                                Theme.typography(action).bodySmall, 0L,
                                TextUnits.sp(11), null, null, 0L, 0L, null, 16777181);
                        ObjectWrapper paletteLocal = ThemeLocals.colors;
                        Texts.text(detail, null, ((ColorScheme) action.consume(paletteLocal)).onSurface, 0L,
                                null, null, 0L, null, TextUnits.sp(16), 2, false, 2, 0, detailStyle, action, 0,
                                25008, 108538);
                        // Closes the column; the next finish(true) closes the row, so the chevron
                        // sits inside the row after the column.
                        action.end(true);
                        Spacers.spacer(action, SizeModifiers.width(base, 8));
                        // Only the chevron carries a content description, taken from the
                        // view_details string; the category icons pass null.
                        IconViews.icon(FindingIcons.chevronRight(), StringResources.stringResource(R.string.view_details, action),
                                SizeModifiers.size(base, 16),
                                Colors.withAlpha(0.6F, ((ColorScheme) action.consume(paletteLocal)).onSurfaceVariant),
                                action, 384, 0);
                        action.end(true);
                    } else {
                        action.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The severity is read before the gate check, so a null severity fails when
                    // equals is called below even if the gate would have refused.
                    String severity = owner.severity;
                    Composer action = (Composer) state;
                    int intValue = (Integer) arg;
                    if (action.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        float f = 4;
                        BaseModifier base = BaseModifier.INSTANCE;
                        // The badge padding is 8 horizontal and 4 vertical, and the same 4 is the
                        // gap between the icon and the label.
                        UiModifier badgeModifier = Paddings.padding(base, 8, f);
                        VerticalAlignment centerVertically = Callback2.CenterVertically;
                        LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically,
                                action, 48);
                        int hashCode = Long.hashCode(action.compoundKeyHash);
                        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap locals = action.getCurrentCompositionLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(action, badgeModifier);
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
                        NodeUpdater.set(action, NodeOps.SET_MODIFIER, materialized);
                        // Matching is exact and case-sensitive: only "HIGH" and "MEDIUM" get their
                        // own icons, and any other value, including an empty string, gets the
                        // low-severity icon.
                        VectorIcon severityIcon = severity.equals("HIGH")
                                ? StatusIcons.error()
                                : severity.equals("MEDIUM")
                                ? StatusIcons.warning()
                                : FindingIcons.info();
                        UiModifier iconSize = SizeModifiers.size(base, 14);
                        long color = this.token;
                        IconViews.icon(severityIcon, null, iconSize, color, action, 432, 0);
                        Spacers.spacer(action, SizeModifiers.width(base, f));
                        TextStyle labelStyle = Theme.typography(action).labelMedium;
                        // The label shows the severity string as it is, in the same token colour
                        // as its icon, at medium weight.
                        Texts.text(severity, null, color, 0L, null, FontWeight.MEDIUM, 0L, null, 0L, 0, false,
                                0, 0, labelStyle, action, 1572864, 0, 131002);
                        action.end(true);
                    } else {
                        action.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
