/*
 * Renders one of four Compose UI fragments for a single memory-integrity finding, chosen by the
 * integer kind given at construction: an icon box, a category label, a full summary row, or a
 * severity badge. Each invoke call gets a Composer and a boxed Integer of change flags. It runs
 * the body only when the composer allows it, and otherwise skips the group. Layout nodes are built
 * in a fixed order: start a reusable node, create or reuse it, apply the measure policy, locals,
 * key hash, deactivation callback and modifier, emit the children, then end the node. The summary
 * row nests a second instance of this class with kind 1 to draw its badge.
 */
package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One class serves four composable bodies for a MemoryIntegrityFinding; type picks the body,
 * finding supplies the text and icon, and tint is used as the tint colour in every
 * branch.
 */
public final class ComposableScreenLambda2 implements Function2 {
    /**
     * Selects the branch in invoke: 0 gives the icon box, 1 the label and 2 the summary row, and
     * any other value falls through to the severity badge.
     */
    public final int type;
    public final MemoryIntegrityFinding finding;
    /**
     * Packed colour value passed unchanged to the icons and text, and in kind 2 also used for the
     * badge background at 12% alpha.
     */
    public final long tint;

    /**
     * Arguments arrive as finding, tint, kind, but kind is stored under the name type; all fields
     * are final, so one instance always draws the same body.
     */
    public ComposableScreenLambda2(MemoryIntegrityFinding finding, long tint, int kind) {
        this.type = kind;
        this.finding = finding;
        this.tint = tint;
    }

    @Override // com.studio.duckdetector.BinaryFunction
    public final Object invoke(Object target, Object arg) {
        switch (this.type) {
            case 0:
                // Full-size box holding the category icon
                Composer composer = (Composer) target;
                int chunk = ((Integer) arg).intValue();
                // The second argument is true unless the low two bits of chunk equal 2, so chunk 2
                // passes false and chunk 3 passes true; when shouldExecute returns false the whole
                // group is skipped.
                if (composer.shouldExecute(chunk & 1, true ^ ((chunk & 3) == 2))) {
                    BoxAlignment alignment = Callback2.Center;
                    UiModifier fillModifier = SizeModifiers.FILL_MAX_SIZE;
                    // The policy, key hash, locals and materialized modifier are all computed
                    // before the node is started, so they read the composer's state at this
                    // position.
                    LayoutPolicy boxPolicy = BoxLayout.measurePolicy(alignment, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.internal.PersistentCompositionLocalHashMap locals = composer.getCurrentCompositionLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, fillModifier);
                    NodeOps.INSTANCE.getClass();
                    NodeFactory constructor = NodeOps.CONSTRUCTOR;
                    composer.startReusableNode();
                    // While inserting, a fresh node is built from the constructor; on
                    // recomposition the existing node is reused, and the setters below then update
                    // it in place.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, boxPolicy);
                    NodeUpdater.set(composer, NodeOps.SET_LOCALS, locals);
                    NodeUpdater.setKeyHash(composer, keyHash, NodeOps.SET_KEY_HASH);
                    NodeUpdater.init(composer, NodeOps.ON_DEACTIVATED);
                    NodeUpdater.set(composer, NodeOps.SET_MODIFIER, materialized);
                    // The 24-size icon has no content description and is tinted with tint;
                    // 432 and 0 are the call's flag arguments as passed.
                    IconViews.icon(UiResources.iconFor(finding.category), null, SizeModifiers.size(BaseModifier.INSTANCE, 24), this.tint, composer, 432, 0);
                    // Closes the box node opened above; each startReusableNode is matched by
                    // end(true) to keep the group structure balanced.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                // Padded category label
                Composer composer2 = (Composer) target;
                int chunk2 = ((Integer) arg).intValue();
                if (composer2.shouldExecute(chunk2 & 1, true ^ ((chunk2 & 3) == 2))) {
                    String category = finding.category;
                    TextStyle labelStyle = Theme.typography(composer2).labelMedium;
                    FontWeight fontWeight = FontWeight.BOLD;
                    // The category text gets padding values 6 and 2, bold weight, the tint colour
                    // and the labelMedium style, with the remaining defaults and flags passed as
                    // shown.
                    Texts.text(category, Paddings.padding(BaseModifier.INSTANCE, 6, 2), this.tint, 0L, null, fontWeight, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer2, 1572912, 0, 131000);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                // Row with the category icon, a column holding the category badge and summary, and a details chevron
                Composer composer3 = (Composer) target;
                int chunk3 = ((Integer) arg).intValue();
                if (composer3.shouldExecute(chunk3 & 1, true ^ ((chunk3 & 3) == 2))) {
                    BaseModifier base = BaseModifier.INSTANCE;
                    UiModifier fullWidth = SizeModifiers.fillMaxWidth(base, 1.0F);
                    // The same value 12 sets the row padding and the gap after the icon.
                    float f = 12;
                    UiModifier padded = Paddings.padding(fullWidth, f);
                    VerticalAlignment rowAlignment = Callback2.CenterVertically;
                    LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, rowAlignment, composer3, 48);
                    int rowKeyHash = Long.hashCode(composer3.compoundKeyHash);
                    androidx.compose.runtime.internal.PersistentCompositionLocalHashMap rowLocals = composer3.getCurrentCompositionLocalMap();
                    UiModifier rowModifier = ModifierMaterializer.materialize(composer3, padded);
                    NodeOps.INSTANCE.getClass();
                    NodeFactory constructor3 = NodeOps.CONSTRUCTOR;
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(constructor3);
                    } else {
                        composer3.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
                    NodeUpdater.set(composer3, setMeasurePolicy, rowPolicy);
                    NodeSetter setLocals = NodeOps.SET_LOCALS;
                    NodeUpdater.set(composer3, setLocals, rowLocals);
                    Integer boxedKeyHash = rowKeyHash;
                    NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                    NodeUpdater.setKeyHash(composer3, boxedKeyHash, setKeyHash);
                    NodeCallback initializer = NodeOps.ON_DEACTIVATED;
                    NodeUpdater.init(composer3, initializer);
                    NodeSetter setModifier = NodeOps.SET_MODIFIER;
                    NodeUpdater.set(composer3, setModifier, rowModifier);
                    MemoryIntegrityFinding finding = this.finding;
                    VectorIcon icon = UiResources.iconFor(finding.category);
                    // The icon here is 20 in size, smaller than the 24 used by kind 0.
                    UiModifier iconModifier = SizeModifiers.size(base, 20);
                    long tint = this.tint;
                    IconViews.icon(icon, null, iconModifier, tint, composer3, 432, 0);
                    Spacers.spacer(composer3, SizeModifiers.width(base, f));
                    // The weight must be positive; with the constant 1.0 this check passes and
                    // never throws.
                    if (!(1.0F > 0.0)) {
                        Preconditions.illegalArgument("invalid weight; must be greater than zero");
                    }
                    // The column takes the row space left after the icon, the spacers and the
                    // chevron, which pushes the chevron to the end of the row.
                    WeightModifier weightModifier = new WeightModifier(1.0F, true);
                    LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Callback2.Start, composer3, 0);
                    int columnKeyHash = Long.hashCode(composer3.compoundKeyHash);
                    androidx.compose.runtime.internal.PersistentCompositionLocalHashMap columnLocals = composer3.getCurrentCompositionLocalMap();
                    UiModifier columnModifier = ModifierMaterializer.materialize(composer3, weightModifier);
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        // The column reuses the row's node constructor and setters, since both are
                        // layout nodes built the same way.
                        composer3.createNode(constructor3);
                    } else {
                        composer3.useNode();
                    }
                    NodeUpdater.set(composer3, setMeasurePolicy, columnPolicy);
                    NodeUpdater.set(composer3, setLocals, columnLocals);
                    // Takes both the key-hash setter and the deactivation initializer in one call,
                    // where the row used separate setKeyHash and init calls.
                    KeyHashUpdater.update(columnKeyHash, composer3, setKeyHash, composer3, initializer);
                    NodeUpdater.set(composer3, setModifier, columnModifier);
                    MemoryIntegrityFinding badgeFinding;
                    // The badge body is a nested instance with kind 1, wrapped through
                    // ComposableLambdas.remember with a fixed integer key; its background is tint
                    // at 12% alpha on a rounded shape of radius 4.
                    Surfaces.surface(null, Shapes.rounded(4), Colors.withAlpha(0.12F, tint), 0L, 0.0F, 0.0F, null,
                            ComposableLambdas.remember(-89586332, new ComposableScreenLambda2(badgeFinding = finding, tint, 1), composer3),
                            composer3, 12582912, 121);
                    Spacers.spacer(composer3, SizeModifiers.height(base, 6));
                    // The summary text comes from the finding's detail field, while the badge
                    // above shows its category.
                    String summary = badgeFinding.detail;
                    // The summary style derives the detail style at 11sp with the detail font; it
                    // is rendered with a 16sp line height in the primary text colour.
                    // The first commit's detail font is passed as null: the stand-in draws one font family.
                    TextStyle summaryStyle = StyleCopies.copy(Theme.typography(composer3).bodySmall, 0L, TextUnits.sp(11), null, null, 0L, 0L, null, 16777181);
                    ObjectWrapper colorsLocal = ThemeLocals.colors;
                    Texts.text(summary, null, ((ColorScheme) composer3.consume(colorsLocal)).onSurface, 0L, null, null, 0L, null, TextUnits.sp(16), 0, false, 0, 0, summaryStyle, composer3, 0, 48, 129018);
                    // Ends the column, so the spacer and chevron that follow become children of
                    // the row rather than of the column.
                    composer3.end(true);
                    Spacers.spacer(composer3, SizeModifiers.width(base, 8));
                    // Unlike the other icons, the chevron has a content description taken from the
                    // view_details string, and its colour is onSurfaceVariant at 60% alpha instead
                    // of tint.
                    IconViews.icon(FindingIcons.chevronRight(), StringResources.stringResource(R.string.view_details, composer3), SizeModifiers.size(base, 16),
                            Colors.withAlpha(0.6F, ((ColorScheme) composer3.consume(colorsLocal)).onSurfaceVariant), composer3, 384, 0);
                    // Closes the outer row node opened at the start of this branch.
                    composer3.end(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Severity badge: icon followed by the severity text
                String severity = this.finding.severity;
                Composer composer4 = (Composer) target;
                int chunk4 = ((Integer) arg).intValue();
                if (composer4.shouldExecute(chunk4 & 1, true ^ ((chunk4 & 3) == 2))) {
                    float f2 = 4;
                    BaseModifier base4 = BaseModifier.INSTANCE;
                    // Padding values 8 and 4; the 4 is reused as the gap between the icon and the
                    // text.
                    UiModifier badgePadding = Paddings.padding(base4, 8, f2);
                    VerticalAlignment badgeAlignment = Callback2.CenterVertically;
                    LayoutPolicy badgePolicy = RowLayout.measurePolicy(Arrangements.START, badgeAlignment, composer4, 48);
                    int badgeKeyHash = Long.hashCode(composer4.compoundKeyHash);
                    androidx.compose.runtime.internal.PersistentCompositionLocalHashMap badgeLocals = composer4.getCurrentCompositionLocalMap();
                    UiModifier badgeMaterialized = ModifierMaterializer.materialize(composer4, badgePadding);
                    NodeOps.INSTANCE.getClass();
                    NodeFactory badgeConstructor = NodeOps.CONSTRUCTOR;
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(badgeConstructor);
                    } else {
                        composer4.useNode();
                    }
                    NodeUpdater.set(composer4, NodeOps.SET_MEASURE_POLICY, badgePolicy);
                    NodeUpdater.set(composer4, NodeOps.SET_LOCALS, badgeLocals);
                    NodeUpdater.setKeyHash(composer4, badgeKeyHash, NodeOps.SET_KEY_HASH);
                    NodeUpdater.init(composer4, NodeOps.ON_DEACTIVATED);
                    NodeUpdater.set(composer4, NodeOps.SET_MODIFIER, badgeMaterialized);
                    // The match is exact and case-sensitive: "HIGH" gives the error icon and
                    // "MEDIUM" the warning icon, while anything else, such as "LOW" or "high",
                    // gets the info icon.
                    VectorIcon severityIcon = severity.equals("HIGH") ? StatusIcons.error() : severity.equals("MEDIUM") ? StatusIcons.warning() : FindingIcons.info();
                    UiModifier severityIconModifier = SizeModifiers.size(base4, 14);
                    long severityTint = this.tint;
                    IconViews.icon(severityIcon, null, severityIconModifier, severityTint, composer4, 432, 0);
                    Spacers.spacer(composer4, SizeModifiers.width(base4, f2));
                    TextStyle severityStyle = Theme.typography(composer4).labelMedium;
                    // The severity string itself is shown semi-bold in the tint colour with the
                    // labelMedium style.
                    Texts.text(severity, null, severityTint, 0L, null, FontWeight.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0, severityStyle, composer4, 1572864, 0, 131002);
                    // Closes the badge row, balancing the startReusableNode above.
                    composer4.end(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
