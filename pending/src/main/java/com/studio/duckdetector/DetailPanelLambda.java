package com.studio.duckdetector;

/**
 * Composable bodies for a finding, selected by {@code caseIndex}: 0 draws the category icon
 * in a box, 1 the category chip, 2 the full finding row and any other value the severity badge.
 */
public final class DetailPanelLambda implements BinaryFunction {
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
                    Action action = (Action) state;
                    int intValue = (Integer) arg;
                    // Bit 0 of arg and whether its low two bits equal 2 decide if this body runs;
                    // when the gate refuses, skip() is called and nothing is emitted.
                    if (action.checkGate(intValue & 1, (intValue & 3) != 2)) {
                        ContentAlignment center = Alignments.center;
                        FillModifier fill = SizeModifiers.fillModifier;
                        BoxPolicy boxPolicy = BoxLayout.boxMeasurePolicy(center, false);
                        int hashCode = Long.hashCode(action.stamp);
                        androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo locals = action.currentCounter();
                        UiModifier materialized = ModifierMaterializer.materialize(action, fill);
                        NodeCompanion.INSTANCE.getClass();
                        NodeConstructor constructor = NodeSetters.constructor;
                        action.prepare();
                        // The same constructor is passed here in every case; which of the two
                        // branches runs depends only on the hasCertIndex flag.
                        if (action.hasCertIndex) {
                            action.setCertIndex(constructor);
                        } else {
                            action.clearCertIndex();
                        }
                        // The node setters run in a fixed order: measure policy, locals, key hash,
                        // attach hook, then modifier. Each case repeats this order, so keep it the
                        // same when editing one.
                        Updater.set(action, NodeSetters.measurePolicySetter, boxPolicy);
                        Updater.set(action, NodeSetters.localsSetter, locals);
                        // The key hash comes from action.stamp read before prepare(), so it
                        // reflects the state before this node is opened.
                        Updater.setCompositeKeyHash(action, hashCode, NodeSetters.keyHashSetter);
                        Updater.applyHook(action, NodeSetters.attachHook);
                        Updater.set(action, NodeSetters.modifierSetter, materialized);
                        // The icon is tinted with token and sized 24 inside a box that fills its
                        // parent and centres it.
                        IconLabel.icon(IconCatalog.forCategory(owner.category), null,
                                SizeModifiers.size(BaseModifier.INSTANCE, 24), this.token, action, 432, 0);
                        // Closes the box node opened by prepare(); every prepare() in this class
                        // is paired with one finish(true).
                        action.finish(true);
                    } else {
                        action.skip();
                    }
                    return Probes.result;
                }
            case 1:
                {
                    Action action = (Action) state;
                    int intValue = (Integer) arg;
                    if (action.checkGate(intValue & 1, (intValue & 3) != 2)) {
                        String category = owner.category;
                        TextStyleSpec labelStyle = ((TypeScale) action.readValue(TypographyLocal.LOCAL)).labelStyle;
                        FontWeights semiBold = FontWeights.semiBold;
                        // The chip text is the raw category string with 6 horizontal and 2
                        // vertical padding, drawn in the token colour at semi-bold weight.
                        TextLabel.text(category, PaddingModifiers.paddingSymmetric(BaseModifier.INSTANCE, 6, 2),
                                this.token, 0L, null, semiBold, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                                action, 1572912, 0, 131000);
                    } else {
                        action.skip();
                    }
                    return Probes.result;
                }
            case 2:
                {
                    Action action = (Action) state;
                    int intValue = (Integer) arg;
                    if (action.checkGate(intValue & 1, (intValue & 3) != 2)) {
                        BaseModifier base = BaseModifier.INSTANCE;
                        UiModifier fullWidth = SizeModifiers.fillMaxWidth(base, 1.0F);
                        // The value 12 is used twice: as the row padding and as the gap after the
                        // icon, so changing f moves both.
                        float f = 12;
                        UiModifier rowModifier = PaddingModifiers.paddingAll(fullWidth, f);
                        VerticalAlignment top = Alignments.top;
                        RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.start, top, action, 48);
                        int hashCode = Long.hashCode(action.stamp);
                        androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo rowLocals = action.currentCounter();
                        UiModifier rowMaterialized = ModifierMaterializer.materialize(action, rowModifier);
                        NodeCompanion.INSTANCE.getClass();
                        NodeConstructor constructor = NodeSetters.constructor;
                        action.prepare();
                        if (action.hasCertIndex) {
                            action.setCertIndex(constructor);
                        } else {
                            action.clearCertIndex();
                        }
                        NodeSetter measurePolicySetter = NodeSetters.measurePolicySetter;
                        Updater.set(action, measurePolicySetter, rowPolicy);
                        NodeSetter localsSetter = NodeSetters.localsSetter;
                        Updater.set(action, localsSetter, rowLocals);
                        Integer integer = hashCode;
                        NodeSetter keyHashSetter = NodeSetters.keyHashSetter;
                        Updater.setCompositeKeyHash(action, integer, keyHashSetter);
                        NodeHook attachHook = NodeSetters.attachHook;
                        Updater.applyHook(action, attachHook);
                        NodeSetter modifierSetter = NodeSetters.modifierSetter;
                        Updater.set(action, modifierSetter, rowMaterialized);
                        // The same finding is passed to the category icon, the chip lambda and the
                        // detail text, so the whole row always shows one finding.
                        ZygiskFinding finding = owner;
                        IconImage categoryIcon = IconCatalog.forCategory(finding.category);
                        UiModifier iconSize = SizeModifiers.size(base, 20);
                        long color = this.token;
                        IconLabel.icon(categoryIcon, null, iconSize, color, action, 432, 0);
                        SpacerView.spacer(action, SizeModifiers.width(base, f));
                        // The weight is the constant 1.0, so this check never fails; it only
                        // matters if the weight becomes a variable that could be zero or negative.
                        if (!(1.0F > 0.0)) {
                            Preconditions.illegalArgument("invalid weight; must be greater than zero");
                        }
                        // A weight of 1 lets the text column take all row width left after the
                        // icon, the spacers and the chevron.
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top,
                                Alignments.start, action, 0);
                        int columnHashCode = Long.hashCode(action.stamp);
                        androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo columnLocals = action.currentCounter();
                        UiModifier columnMaterialized = ModifierMaterializer.materialize(action, weight);
                        // Opens the inner column node inside the row. It reuses the setters
                        // captured for the row, so the row setters must be read before this point.
                        action.prepare();
                        if (action.hasCertIndex) {
                            action.setCertIndex(constructor);
                        } else {
                            action.clearCertIndex();
                        }
                        Updater.set(action, measurePolicySetter, columnPolicy);
                        Updater.set(action, localsSetter, columnLocals);
                        // The column applies its key hash and attach hook in one call, but the
                        // order matches the row: policy, locals, hash and hook, then modifier.
                        NodeUpdates.applyKeyHash(columnHashCode, action, keyHashSetter, action, attachHook);
                        Updater.set(action, modifierSetter, columnMaterialized);
                        ZygiskFinding chipFinding;
                        // The chip background is the token colour at 12% alpha, behind a box with
                        // 4-radius corners. Its content is a new instance of this class with
                        // caseIndex 1, which draws the category chip.
                        SurfaceBox.surface(null, CornerShapes.rounded(4), ColorUtil.withAlpha(0.12F, color), 0L,
                                0.0F, 0.0F, null,
                                ComposeSupport.rememberLambda(-1398485257,
                                        new DetailPanelLambda(chipFinding = finding, color, 1), action),
                                action, 12582912, 121);
                        SpacerView.spacer(action, SizeModifiers.height(base, 6));
                        String detail = chipFinding.detail;
                        // The detail text is the body style at 11 sp with strong emphasis and a 16
                        // sp line height, capped at two lines.
                        TextStyleSpec detailStyle = TextStyleSpec.copy(
                                ((TypeScale) action.readValue(TypographyLocal.LOCAL)).bodyStyle, 0L,
                                TextUnits.sp(11), null, TextEmphasis.strong, 0L, 0L, null, 16777181);
                        CompositionLocalKey paletteLocal = PaletteLocal.LOCAL;
                        TextLabel.text(detail, null, ((Palette) action.readValue(paletteLocal)).primaryText, 0L,
                                null, null, 0L, null, TextUnits.sp(16), 2, false, 2, 0, detailStyle, action, 0,
                                25008, 108538);
                        // Closes the column; the next finish(true) closes the row, so the chevron
                        // sits inside the row after the column.
                        action.finish(true);
                        SpacerView.spacer(action, SizeModifiers.width(base, 8));
                        // Only the chevron carries a content description, taken from the
                        // view_details string; the category icons pass null.
                        IconLabel.icon(ChevronIcons.forward(), StringResources.get(R.string.view_details, action),
                                SizeModifiers.size(base, 16),
                                ColorUtil.withAlpha(0.6F, ((Palette) action.readValue(paletteLocal)).secondaryText),
                                action, 384, 0);
                        action.finish(true);
                    } else {
                        action.skip();
                    }
                    return Probes.result;
                }
            default:
                {
                    // The severity is read before the gate check, so a null severity fails when
                    // equals is called below even if the gate would have refused.
                    String severity = owner.severity;
                    Action action = (Action) state;
                    int intValue = (Integer) arg;
                    if (action.checkGate(intValue & 1, (intValue & 3) != 2)) {
                        float f = 4;
                        BaseModifier base = BaseModifier.INSTANCE;
                        // The badge padding is 8 horizontal and 4 vertical, and the same 4 is the
                        // gap between the icon and the label.
                        UiModifier badgeModifier = PaddingModifiers.paddingSymmetric(base, 8, f);
                        VerticalAlignment centerVertically = Alignments.centerVertically;
                        RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.start, centerVertically,
                                action, 48);
                        int hashCode = Long.hashCode(action.stamp);
                        androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo locals = action.currentCounter();
                        UiModifier materialized = ModifierMaterializer.materialize(action, badgeModifier);
                        NodeCompanion.INSTANCE.getClass();
                        NodeConstructor constructor = NodeSetters.constructor;
                        action.prepare();
                        if (action.hasCertIndex) {
                            action.setCertIndex(constructor);
                        } else {
                            action.clearCertIndex();
                        }
                        Updater.set(action, NodeSetters.measurePolicySetter, rowPolicy);
                        Updater.set(action, NodeSetters.localsSetter, locals);
                        Updater.setCompositeKeyHash(action, hashCode, NodeSetters.keyHashSetter);
                        Updater.applyHook(action, NodeSetters.attachHook);
                        Updater.set(action, NodeSetters.modifierSetter, materialized);
                        // Matching is exact and case-sensitive: only "HIGH" and "MEDIUM" get their
                        // own icons, and any other value, including an empty string, gets the
                        // low-severity icon.
                        IconImage severityIcon = severity.equals("HIGH")
                                ? HighSeverityIcons.icon()
                                : severity.equals("MEDIUM")
                                ? IconCatalog.mediumSeverityIcon()
                                : ComposeSupport.lowSeverityIcon();
                        UiModifier iconSize = SizeModifiers.size(base, 14);
                        long color = this.token;
                        IconLabel.icon(severityIcon, null, iconSize, color, action, 432, 0);
                        SpacerView.spacer(action, SizeModifiers.width(base, f));
                        TextStyleSpec labelStyle = ((TypeScale) action.readValue(TypographyLocal.LOCAL)).labelStyle;
                        // The label shows the severity string as it is, in the same token colour
                        // as its icon, at medium weight.
                        TextLabel.text(severity, null, color, 0L, null, FontWeights.medium, 0L, null, 0L, 0, false,
                                0, 0, labelStyle, action, 1572864, 0, 131002);
                        action.finish(true);
                    } else {
                        action.skip();
                    }
                    return Probes.result;
                }
        }
    }
}
