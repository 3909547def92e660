package com.studio.duckdetector;

/**
 * One class serves four composable bodies for a MemoryIntegrityFinding; type picks the body,
 * capturedState supplies the text and icon, and errorMessage is used as the tint colour in every
 * branch.
 */
public final class ComposableScreenLambda2 implements BinaryFunction {
    public final int type;
    public final MemoryIntegrityFinding capturedState;
    public final long errorMessage;

    public ComposableScreenLambda2(MemoryIntegrityFinding state, long message, int kind) {
        this.type = kind;
        this.capturedState = state;
        this.errorMessage = message;
    }

    @Override // com.studio.duckdetector.BinaryFunction
    public final Object invoke(Object target, Object arg) {
        switch (this.type) {
            case 0:
                // Full-size box holding the category icon
                Action composer = (Action) target;
                int chunk = ((Integer) arg).intValue();
                // Bit 0 of chunk is passed through, and the second argument is false only when the
                // low two bits are exactly 2. Example: chunk 2 gives false, while chunk 3 or 0
                // gives true; on false the composer may skip.
                if (composer.shouldRun(chunk & 1, true ^ ((chunk & 3) == 2))) {
                    BoxAlignment alignment = Alignments.boxAlignment;
                    FillModifier fillModifier = Sizing.fillMaxSizeModifier;
                    BoxPolicy boxPolicy = BoxLayout.measurePolicy(alignment, false);
                    // The key hash is read before materializing so the node records the composer's
                    // current cache key.
                    int keyHash = Long.hashCode(composer.cacheKey);
                    androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo locals = composer.cachedResult();
                    ModifierChain materialized = ModifierMaterializer.materialize(composer, fillModifier);
                    UiNode.companion.getClass();
                    NodeConstructor constructor = UiNodeOps.constructor;
                    // Node emission order matters: reset, then schedule or drop, then the setters,
                    // and the children go last. Reordering would attach the children before their
                    // parent node is set up.
                    composer.reset();
                    // When the composer is ready, the node constructor is scheduled. Otherwise the
                    // pending node is dropped and the existing one is updated.
                    if (composer.ready) {
                        composer.schedule(constructor);
                    } else {
                        composer.drop();
                    }
                    NodeUpdater.set(composer, UiNodeOps.setMeasurePolicy, boxPolicy);
                    NodeUpdater.set(composer, UiNodeOps.setLocals, locals);
                    NodeUpdater.setKeyHash(composer, keyHash, UiNodeOps.setCompositeKeyHash);
                    NodeUpdater.initialize(composer, UiNodeOps.initializer);
                    NodeUpdater.set(composer, UiNodeOps.setModifier, materialized);
                    // The 24-size icon has no content description and is tinted with errorMessage;
                    // 432 and 0 are the call's flag arguments as passed.
                    IconRenderer.render(UiResources.iconFor(capturedState.category), null, Sizing.size(BaseModifier.empty, 24), this.errorMessage, composer, 432, 0);
                    // This closes the box node opened above. Every reset and schedule pair in this
                    // class is balanced by one setActive(true).
                    composer.setActive(true);
                } else {
                    composer.skip();
                }
                return Defaults.result;
            case 1:
                // Padded category label
                Action composer2 = (Action) target;
                int chunk2 = ((Integer) arg).intValue();
                if (composer2.shouldRun(chunk2 & 1, true ^ ((chunk2 & 3) == 2))) {
                    String category = capturedState.category;
                    TextStyling labelStyle = ((TextStyles) composer2.lookup(StyleLocals.typography)).labelStyle;
                    TextWeight fontWeight = TextWeight.bold;
                    // The label is symmetric padded 6 horizontal by 2 vertical, bold and in the
                    // typography label style. The trailing integers are flag masks passed
                    // unchanged.
                    TextRenderer.render(category, Paddings.symmetric(BaseModifier.empty, 6, 2), this.errorMessage, 0L, null, fontWeight, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer2, 1572912, 0, 131000);
                } else {
                    composer2.skip();
                }
                return Defaults.result;
            case 2:
                // Row with the category icon, a column holding the category badge and summary, and a details chevron
                Action composer3 = (Action) target;
                int chunk3 = ((Integer) arg).intValue();
                if (composer3.shouldRun(chunk3 & 1, true ^ ((chunk3 & 3) == 2))) {
                    BaseModifier base = BaseModifier.empty;
                    ModifierChain fullWidth = Sizing.fillMaxWidth(base, 1.0F);
                    // The same 12 is used both as the row padding and as the gap after the icon.
                    float f = 12;
                    ModifierChain padded = Paddings.all(fullWidth, f);
                    VerticalAlignment rowAlignment = Alignments.headerRowAlignment;
                    RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.horizontal, rowAlignment, composer3, 48);
                    int rowKeyHash = Long.hashCode(composer3.cacheKey);
                    androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo rowLocals = composer3.cachedResult();
                    ModifierChain rowModifier = ModifierMaterializer.materialize(composer3, padded);
                    UiNode.companion.getClass();
                    NodeConstructor constructor3 = UiNodeOps.constructor;
                    composer3.reset();
                    if (composer3.ready) {
                        composer3.schedule(constructor3);
                    } else {
                        composer3.drop();
                    }
                    NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
                    NodeUpdater.set(composer3, setMeasurePolicy, rowPolicy);
                    NodeSetter setLocals = UiNodeOps.setLocals;
                    NodeUpdater.set(composer3, setLocals, rowLocals);
                    Integer boxedKeyHash = rowKeyHash;
                    NodeSetter setKeyHash = UiNodeOps.setCompositeKeyHash;
                    NodeUpdater.setKeyHash(composer3, boxedKeyHash, setKeyHash);
                    NodeInitializer initializer = UiNodeOps.initializer;
                    NodeUpdater.initialize(composer3, initializer);
                    NodeSetter setModifier = UiNodeOps.setModifier;
                    NodeUpdater.set(composer3, setModifier, rowModifier);
                    MemoryIntegrityFinding finding = capturedState;
                    IconImage icon = UiResources.iconFor(finding.category);
                    ModifierChain iconModifier = Sizing.size(base, 20);
                    long tint = this.errorMessage;
                    IconRenderer.render(icon, null, iconModifier, tint, composer3, 432, 0);
                    Spacers.place(composer3, Sizing.width(base, f));
                    // The weight is the constant 1.0, so this guard never fires. It keeps the same
                    // check that a variable weight would need.
                    if (!(1.0F > 0.0)) {
                        Checks.illegalArgument("invalid weight; must be greater than zero");
                    }
                    // The column fills the row space left after the icon, the spacers and the
                    // chevron.
                    WeightModifier weightModifier = new WeightModifier(1.0F, true);
                    ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.vertical, Alignments.columnAlignment, composer3, 0);
                    int columnKeyHash = Long.hashCode(composer3.cacheKey);
                    androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo columnLocals = composer3.cachedResult();
                    ModifierChain columnModifier = ModifierMaterializer.materialize(composer3, weightModifier);
                    composer3.reset();
                    if (composer3.ready) {
                        composer3.schedule(constructor3);
                    } else {
                        composer3.drop();
                    }
                    NodeUpdater.set(composer3, setMeasurePolicy, columnPolicy);
                    NodeUpdater.set(composer3, setLocals, columnLocals);
                    // This one call sets the key hash and initializes the column node, standing in
                    // for the separate setKeyHash and initialize calls made for the row.
                    KeyHashes.apply(columnKeyHash, composer3, setKeyHash, composer3, initializer);
                    NodeUpdater.set(composer3, setModifier, columnModifier);
                    MemoryIntegrityFinding badgeFinding;
                    // The badge surface reuses this class with type 1, so its content is the
                    // padded category label. It shares the same finding and tint, and its fill is
                    // the tint at 12% alpha.
                    SurfaceRenderer.render(null, Shapes.rounded(4), ColorUtil.withAlpha(0.12F, tint), 0L, 0.0F, 0.0F, null,
                            ComposeHelpers.composableLambda(-89586332, new ComposableScreenLambda2(badgeFinding = finding, tint, 1), composer3),
                            composer3, 12582912, 121);
                    Spacers.place(composer3, Sizing.height(base, 6));
                    String summary = badgeFinding.summary;
                    // The summary style derives the detail style at 11sp with the detail font; it
                    // is rendered with a 16sp line height in the primary text colour.
                    TextStyling summaryStyle = TextStyling.derive(((TextStyles) composer3.lookup(StyleLocals.typography)).detailStyle, 0L, TextUnits.sp(11), null, TextFonts.detail, 0L, 0L, null, 16777181);
                    ThemeLocal colorsLocal = ThemeLocals.colors;
                    TextRenderer.render(summary, null, ((ColorPalette) composer3.lookup(colorsLocal)).primaryText, 0L, null, null, 0L, null, TextUnits.sp(16), 0, false, 0, 0, summaryStyle, composer3, 0, 48, 129018);
                    // This closes the column, so the spacer and chevron that follow are row
                    // children.
                    composer3.setActive(true);
                    Spacers.place(composer3, Sizing.width(base, 8));
                    // The chevron is the only icon here with a content description, the
                    // view_details string. It uses the secondary text colour at 60% alpha.
                    IconRenderer.render(ChevronIcon.get(), UiResources.stringFor(R.string.view_details, composer3), Sizing.size(base, 16),
                            ColorUtil.withAlpha(0.6F, ((ColorPalette) composer3.lookup(colorsLocal)).secondaryText), composer3, 384, 0);
                    // This closes the row.
                    composer3.setActive(true);
                } else {
                    composer3.skip();
                }
                return Defaults.result;
            default:
                // Severity badge: icon followed by the severity text
                String severity = capturedState.severity;
                Action composer4 = (Action) target;
                int chunk4 = ((Integer) arg).intValue();
                if (composer4.shouldRun(chunk4 & 1, true ^ ((chunk4 & 3) == 2))) {
                    float f2 = 4;
                    BaseModifier base4 = BaseModifier.empty;
                    // The badge is padded 8 horizontally and 4 vertically, and f2 is reused for
                    // the gap between the icon and the text.
                    ModifierChain badgePadding = Paddings.symmetric(base4, 8, f2);
                    VerticalAlignment badgeAlignment = Alignments.badgeRowAlignment;
                    RowPolicy badgePolicy = RowLayout.measurePolicy(Arrangements.horizontal, badgeAlignment, composer4, 48);
                    int badgeKeyHash = Long.hashCode(composer4.cacheKey);
                    androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo badgeLocals = composer4.cachedResult();
                    ModifierChain badgeMaterialized = ModifierMaterializer.materialize(composer4, badgePadding);
                    UiNode.companion.getClass();
                    NodeConstructor badgeConstructor = UiNodeOps.constructor;
                    composer4.reset();
                    if (composer4.ready) {
                        composer4.schedule(badgeConstructor);
                    } else {
                        composer4.drop();
                    }
                    NodeUpdater.set(composer4, UiNodeOps.setMeasurePolicy, badgePolicy);
                    NodeUpdater.set(composer4, UiNodeOps.setLocals, badgeLocals);
                    NodeUpdater.setKeyHash(composer4, badgeKeyHash, UiNodeOps.setCompositeKeyHash);
                    NodeUpdater.initialize(composer4, UiNodeOps.initializer);
                    NodeUpdater.set(composer4, UiNodeOps.setModifier, badgeMaterialized);
                    // Severity is matched exactly and is case-sensitive against HIGH and MEDIUM.
                    // Any other value, including an empty string, gets the low-severity icon. A
                    // null severity throws here.
                    IconImage severityIcon = severity.equals("HIGH") ? HighSeverityIcon.get() : severity.equals("MEDIUM") ? MediumSeverityIcon.get() : ComposeHelpers.lowSeverityIcon();
                    ModifierChain severityIconModifier = Sizing.size(base4, 14);
                    long severityTint = this.errorMessage;
                    IconRenderer.render(severityIcon, null, severityIconModifier, severityTint, composer4, 432, 0);
                    Spacers.place(composer4, Sizing.width(base4, f2));
                    TextStyling severityStyle = ((TextStyles) composer4.lookup(StyleLocals.typography)).labelStyle;
                    // The severity text uses the same tint as its icon, in semi-bold with the
                    // label style.
                    TextRenderer.render(severity, null, severityTint, 0L, null, TextWeight.semiBold, 0L, null, 0L, 0, false, 0, 0, severityStyle, composer4, 1572864, 0, 131002);
                    composer4.setActive(true);
                } else {
                    composer4.skip();
                }
                return Defaults.result;
        }
    }
}
