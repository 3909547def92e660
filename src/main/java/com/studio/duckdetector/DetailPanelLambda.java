/*
 * Renders one ZygiskFinding as Compose UI from a single Function2 whose invoke picks a body by
 * caseIndex, using the finding and tint captured at construction. Each branch casts its two
 * arguments to the composer and the change flags, and skips to the group end when the gate
 * refuses. Each branch that emits a layout node follows one order: read the key hash and
 * composition locals, materialize the modifier, start a reusable node, create or reuse it, apply
 * the setters, draw the children, then end the node. The finding-row branch builds another
 * instance with caseIndex 1 as the content of a tinted surface, so the row and its chip share one
 * finding and tint.
 */
package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable bodies for a finding, selected by {@code caseIndex}: 0 draws the category icon
 * in a box, 1 the category chip, 2 the full finding row and any other value the severity badge.
 */
public final class DetailPanelLambda implements Function2 {
    /**
     * Fixed at construction and read only by invoke; every value other than 0, 1 and 2 reaches the
     * default branch, so both -1 and 7 draw the severity badge.
     */
    public final int caseIndex;
    public final ZygiskFinding finding;
    /**
     * Packed colour passed unchanged to icons and text; the finding row also derives the chip
     * background from it, at 12% alpha.
     */
    public final long tint;

    /**
     * Parameters come in the order finding, tint, caseIndex, unlike the field order; the chip
     * built inside the finding row relies on this when it passes 1 last.
     */
    public DetailPanelLambda(ZygiskFinding finding, long tint, int caseIndex) {
        this.caseIndex = caseIndex;
        this.finding = finding;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each case is self-contained and returns Unit, so adding a body means adding a case
        // before default, which would otherwise catch the new index.
        switch (this.caseIndex) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Bit 0 of changedArg and whether its low two bits equal 2 decide if this body runs;
                    // when the gate refuses, skip() is called and nothing is emitted.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        BoxAlignment center = Callback2.Center;
                        UiModifier fill = SizeModifiers.FILL_MAX_SIZE;
                        LayoutPolicy boxPolicy = BoxLayout.measurePolicy(center, false);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap locals = composer.getCurrentCompositionLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, fill);
                        NodeOps.INSTANCE.getClass();
                        NodeFactory constructor = NodeOps.CONSTRUCTOR;
                        // When composer.inserting is true, this is a first composition and a node
                        // is built from constructor; otherwise the existing node is reused, and
                        // the setters below apply to it either way.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // The setters run in the same order in every node-emitting branch: measure
                        // policy, locals, key hash, deactivation hook, then the materialized
                        // modifier.
                        NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, boxPolicy);
                        NodeUpdater.set(composer, NodeOps.SET_LOCALS, locals);
                        // The key hash comes from composer.compoundKeyHash read before prepare(), so it
                        // reflects the state before this node is opened.
                        NodeUpdater.setKeyHash(composer, hashCode, NodeOps.SET_KEY_HASH);
                        NodeUpdater.init(composer, NodeOps.ON_DEACTIVATED);
                        NodeUpdater.set(composer, NodeOps.SET_MODIFIER, materialized);
                        // The icon is tinted with tint and sized 24 inside a box that fills its
                        // parent and centres it.
                        IconViews.icon(UiResources.iconFor(finding.category), null,
                                SizeModifiers.size(BaseModifier.INSTANCE, 24), this.tint, composer, 432, 0);
                        // Closes the node opened by startReusableNode; without it the icon's
                        // parent group stays open and later content nests inside it.
                        composer.end(true);
                    } else {
                        // Keeps what was emitted before unchanged, because the gate found no
                        // change that requires running this body again.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Read directly from the finding, so the chip shows the category exactly
                        // as stored, with no case change or mapping.
                        String category = finding.category;
                        TextStyle labelStyle = Theme.typography(composer).labelMedium;
                        FontWeight semiBold = FontWeight.SEMI_BOLD;
                        // The chip text is the raw category string with 6 horizontal and 2
                        // vertical padding, drawn in the tint colour at semi-bold weight.
                        Texts.text(category, Paddings.padding(BaseModifier.INSTANCE, 6, 2),
                                this.tint, 0L, null, semiBold, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                                composer, 1572912, 0, 131000);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        BaseModifier base = BaseModifier.INSTANCE;
                        // A fraction of 1.0 makes the row span the full available width before the
                        // padding is applied.
                        UiModifier fullWidth = SizeModifiers.fillMaxWidth(base, 1.0F);
                        // The value 12 is used twice: as the row padding and as the gap after the
                        // icon, so changing spacing moves both.
                        float spacing = 12;
                        UiModifier rowModifier = Paddings.padding(fullWidth, spacing);
                        VerticalAlignment top = Callback2.Top;
                        // Top alignment keeps the icon level with the chip when the detail text
                        // wraps onto its second line.
                        LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, top, composer, 48);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap rowLocals = composer.getCurrentCompositionLocalMap();
                        UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                        NodeOps.INSTANCE.getClass();
                        NodeFactory constructor = NodeOps.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter measurePolicySetter = NodeOps.SET_MEASURE_POLICY;
                        NodeUpdater.set(composer, measurePolicySetter, rowPolicy);
                        NodeSetter localsSetter = NodeOps.SET_LOCALS;
                        NodeUpdater.set(composer, localsSetter, rowLocals);
                        Integer integer = hashCode;
                        NodeSetter keyHashSetter = NodeOps.SET_KEY_HASH;
                        NodeUpdater.setKeyHash(composer, integer, keyHashSetter);
                        NodeCallback attachHook = NodeOps.ON_DEACTIVATED;
                        NodeUpdater.init(composer, attachHook);
                        NodeSetter modifierSetter = NodeOps.SET_MODIFIER;
                        NodeUpdater.set(composer, modifierSetter, rowMaterialized);
                        ZygiskFinding rowFinding = finding;
                        VectorIcon categoryIcon = UiResources.iconFor(rowFinding.category);
                        // Sized 20 here, against 24 for the standalone icon in case 0.
                        UiModifier iconSize = SizeModifiers.size(base, 20);
                        long color = this.tint;
                        IconViews.icon(categoryIcon, null, iconSize, color, composer, 432, 0);
                        // Gap of 12 between icon and column, the same spacing value as the row
                        // padding.
                        Spacers.spacer(composer, SizeModifiers.width(base, spacing));
                        if (!(1.0F > 0.0)) {
                            Preconditions.illegalArgument("invalid weight; must be greater than zero");
                        }
                        // A weight of 1.0 gives the column whatever row width is left after the
                        // fixed children: the 20 icon, the 12 and 8 gaps and the 16 chevron, 56
                        // units in all.
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        // Stacks the chip, a 6-unit gap and the detail text from the top, aligned
                        // to the start edge.
                        LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP,
                                Callback2.Start, composer, 0);
                        int columnHashCode = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap columnLocals = composer.getCurrentCompositionLocalMap();
                        UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, weight);
                        // Opens a second node nested inside the row; the same constructor is used,
                        // and the row's setters are applied again to this node.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, measurePolicySetter, columnPolicy);
                        NodeUpdater.set(composer, localsSetter, columnLocals);
                        // A single call here sets the key hash and runs the deactivation hook,
                        // where the row used setKeyHash followed by init.
                        KeyHashUpdater.update(columnHashCode, composer, keyHashSetter, composer, attachHook);
                        NodeUpdater.set(composer, modifierSetter, columnMaterialized);
                        // Assigned inside the chip's constructor call and then used for the detail
                        // text; it holds the same finding as rowFinding.
                        ZygiskFinding chipFinding;
                        // The chip background is the tint colour at 12% alpha, behind a box with
                        // 4-radius corners. Its content is a new instance of this class with
                        // caseIndex 1, which draws the category chip.
                        Surfaces.surface(null, Shapes.rounded(4), Colors.withAlpha(0.12F, color), 0L,
                                0.0F, 0.0F, null,
                                ComposableLambdas.remember(-1398485257,
                                        new DetailPanelLambda(chipFinding = rowFinding, color, 1), composer),
                                composer, 12582912, 121);
                        Spacers.spacer(composer, SizeModifiers.height(base, 6));
                        String detail = chipFinding.detail;
                        // The detail text is the body style at 11 sp with strong emphasis and a 16
                        // sp line height, capped at two lines.
                        // The first commit's strong-emphasis font is passed as null: the stand-in draws one family.
                        TextStyle detailStyle = StyleCopies.copy(
                                Theme.typography(composer).bodySmall, 0L,
                                TextUnits.sp(11), null, null, 0L, 0L, null, 16777181);
                        // The palette local is read twice: onSurface for the detail text and
                        // onSurfaceVariant at 60% alpha for the chevron.
                        ObjectWrapper paletteLocal = ThemeLocals.colors;
                        Texts.text(detail, null, ((ColorScheme) composer.consume(paletteLocal)).onSurface, 0L,
                                null, null, 0L, null, TextUnits.sp(16), 2, false, 2, 0, detailStyle, composer, 0,
                                25008, 108538);
                        // Ends the column before the 8 spacer and the chevron, so both become
                        // children of the row and not of the column.
                        composer.end(true);
                        Spacers.spacer(composer, SizeModifiers.width(base, 8));
                        // The only icon in this class drawn with a non-null label, taken from the
                        // view_details string resource.
                        IconViews.icon(FindingIcons.chevronRight(), StringResources.stringResource(R.string.view_details, composer),
                                SizeModifiers.size(base, 16),
                                Colors.withAlpha(0.6F, ((ColorScheme) composer.consume(paletteLocal)).onSurfaceVariant),
                                composer, 384, 0);
                        // Closes the row opened for the finding; it pairs with the first
                        // startReusableNode in this case.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The severity is read before the gate and compared with equals, so it must be
                    // non-null.
                    String severity = finding.severity;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The value 4 serves as the badge's vertical padding and as the gap
                        // between the icon and the label.
                        float spacing = 4;
                        BaseModifier base = BaseModifier.INSTANCE;
                        // Padding of 8 horizontally and 4 vertically around the badge.
                        UiModifier badgeModifier = Paddings.padding(base, 8, spacing);
                        VerticalAlignment centerVertically = Callback2.CenterVertically;
                        // Vertical centring keeps the 14 icon level with the label text.
                        LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically,
                                composer, 48);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap locals = composer.getCurrentCompositionLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, badgeModifier);
                        NodeOps.INSTANCE.getClass();
                        NodeFactory constructor = NodeOps.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, rowPolicy);
                        NodeUpdater.set(composer, NodeOps.SET_LOCALS, locals);
                        NodeUpdater.setKeyHash(composer, hashCode, NodeOps.SET_KEY_HASH);
                        NodeUpdater.init(composer, NodeOps.ON_DEACTIVATED);
                        NodeUpdater.set(composer, NodeOps.SET_MODIFIER, materialized);
                        // The match is exact and case-sensitive: "HIGH" gives the error icon and
                        // "MEDIUM" the warning icon, while "high", "LOW" or any other string gives
                        // the info icon.
                        VectorIcon severityIcon = severity.equals("HIGH")
                                ? StatusIcons.error()
                                : severity.equals("MEDIUM")
                                ? StatusIcons.warning()
                                : FindingIcons.info();
                        UiModifier iconSize = SizeModifiers.size(base, 14);
                        // The same tint colours the icon and the label, so the whole badge is
                        // drawn in one colour.
                        long color = this.tint;
                        IconViews.icon(severityIcon, null, iconSize, color, composer, 432, 0);
                        Spacers.spacer(composer, SizeModifiers.width(base, spacing));
                        TextStyle labelStyle = Theme.typography(composer).labelMedium;
                        // The label shows the severity string as it is, in the same tint colour
                        // as its icon, at medium weight.
                        Texts.text(severity, null, color, 0L, null, FontWeight.MEDIUM, 0L, null, 0L, 0, false,
                                0, 0, labelStyle, composer, 1572864, 0, 131002);
                        // Closes the badge row; the icon, the spacer and the label emitted above
                        // are its children.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
