/*
 * Draws parts of a detection report through a Compose-style composer, with the body picked by the
 * constructor's type each time invoke runs. Type 0 is a full-size centred box holding the category
 * icon, and type 2 is a bold category label. Type 1 is a padded row of icon, a weighted column (a
 * tinted surface wrapping a nested type-2 lambda, then the detail text) and a chevron. Any other
 * type gives a severity row. Each body runs only when the composer's shouldExecute check passes,
 * and every layout node it opens with startReusableNode is closed by a matching end(true) in
 * reverse order.
 */
package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders one of four composable bodies chosen by type; every body reads title, description or
 * name from the shared ReportData and uses accentColor as its colour.
 */
public final class ResultScreenLambda implements Function2 {
    /**
     * Shared by every body and read again on each invoke, so changes to the report's category,
     * detail or severity show on the next recomposition.
     */
    public final ReportData report;
    /**
     * Values 0, 1 and 2 have their own cases; any other value, not only 3, falls to the severity
     * body.
     */
    public final int type;
    /**
     * Packed colour value passed unchanged to icons and text, and faded with withAlpha for the
     * surface background in type 1.
     */
    public final long accentColor;

    /**
     * The parameter order (report, accentColor, type) differs from the field order; case 1 relies
     * on it when it builds its nested lambda with type 2.
     */
    public ResultScreenLambda(ReportData report, long accentColor, int type) {
        this.type = type;
        this.report = report;
        this.accentColor = accentColor;
    }

    /**
     * The receiver must be a Composer and the argument a non-null Integer of change flags, or the
     * casts and unboxing throw; every path returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object receiver, Object argument) {
        // type selects which composable body this lambda renders
        switch (this.type) {
            case 0: {
                Composer composer = (Composer) receiver;
                int flags = (Integer) argument;
                // The first argument is bit 0 of flags. The second is false only when the low two
                // bits are exactly 2 (flags 2 gives false, flags 3 gives true). When the check
                // fails the body is skipped through skipToGroupEnd().
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    BoxAlignment center = Callback2.Center;
                    UiModifier fullSize = SizeModifiers.FILL_MAX_SIZE;
                    // The box measure policy places its child at the centre of the full-size area,
                    // so the icon sits in the middle of whatever space the caller gives.
                    LayoutPolicy boxPolicy = BoxLayout.measurePolicy(center, false);
                    // The key hash is taken from the long compoundKeyHash before the node opens, so it
                    // reflects the state at this position.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    Object locals = composer.getCurrentCompositionLocalMap();
                    UiModifier modifier = ModifierMaterializer.materialize(composer, fullSize);
                    NodeOps.INSTANCE.getClass();
                    NodeFactory constructor = NodeOps.CONSTRUCTOR;
                    // On the first composition the composer is inserting and builds a fresh node
                    // from the constructor; later passes reuse the existing node. The setter calls
                    // below must come after this so they target that node.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, boxPolicy);
                    NodeUpdater.set(composer, NodeOps.SET_LOCALS, locals);
                    NodeUpdater.setKeyHash(composer, hashCode, NodeOps.SET_KEY_HASH);
                    NodeUpdater.init(composer, NodeOps.ON_DEACTIVATED);
                    NodeUpdater.set(composer, NodeOps.SET_MODIFIER, modifier);
                    // This is a 24-unit icon for the report title, tinted with accentColor.
                    IconViews.icon(UiResources.iconFor(report.category), null,
                            SizeModifiers.size(BaseModifier.INSTANCE, 24), this.accentColor, composer, 432, 0);
                    // Closes the box node opened above; without it later siblings would be nested
                    // inside the box.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) receiver;
                int flags = (Integer) argument;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    BaseModifier base = BaseModifier.INSTANCE;
                    // The value 12 in f serves twice: as padding on every side of the full-width
                    // row and as the width of the spacer after the icon.
                    UiModifier fullWidth = SizeModifiers.fillMaxWidth(base, 1.0F);
                    float f = 12;
                    UiModifier padded = Paddings.padding(fullWidth, f);
                    VerticalAlignment top = Callback2.Top;
                    // Children are laid out left to right from the start and aligned to the top,
                    // so the two-line detail text does not pull the icon down.
                    LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, top, composer, 48);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    Object locals = composer.getCurrentCompositionLocalMap();
                    UiModifier rowModifier = ModifierMaterializer.materialize(composer, padded);
                    NodeOps.INSTANCE.getClass();
                    NodeFactory constructor = NodeOps.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The setters are held in locals so the nested column node below can reuse the
                    // same ones.
                    NodeSetter setPolicy = NodeOps.SET_MEASURE_POLICY;
                    NodeUpdater.set(composer, setPolicy, rowPolicy);
                    NodeSetter setLocals = NodeOps.SET_LOCALS;
                    NodeUpdater.set(composer, setLocals, locals);
                    Integer keyHash = hashCode;
                    NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                    NodeUpdater.setKeyHash(composer, keyHash, setKeyHash);
                    NodeCallback applyKeyHash = NodeOps.ON_DEACTIVATED;
                    NodeUpdater.init(composer, applyKeyHash);
                    NodeSetter setModifier = NodeOps.SET_MODIFIER;
                    NodeUpdater.set(composer, setModifier, rowModifier);
                    ReportData data = report;
                    VectorIcon icon = UiResources.iconFor(data.category);
                    UiModifier iconSize = SizeModifiers.size(base, 20);
                    long color = this.accentColor;
                    IconViews.icon(icon, null, iconSize, color, composer, 432, 0);
                    Spacers.spacer(composer, SizeModifiers.width(base, f));
                    if (!(1.0F > 0.0)) {
                        Preconditions.illegalArgument("invalid weight; must be greater than zero");
                    }
                    // With weight 1 and fill true the column takes all row width left after the
                    // icon, the two spacers and the chevron, pushing the chevron to the right
                    // edge.
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Callback2.Start, composer, 0);
                    int columnHash = Long.hashCode(composer.compoundKeyHash);
                    Object columnLocals = composer.getCurrentCompositionLocalMap();
                    UiModifier columnModifier = ModifierMaterializer.materialize(composer, weight);
                    // Opens a second node nested inside the row; it stays open until the end call
                    // after the detail text.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setPolicy, columnPolicy);
                    NodeUpdater.set(composer, setLocals, columnLocals);
                    // Sets the column's key hash and runs the init callback in one call, with the
                    // same setter and callback used for the row.
                    KeyHashUpdater.update(columnHash, composer, setKeyHash, composer, applyKeyHash);
                    NodeUpdater.set(composer, setModifier, columnModifier);
                    ReportData captured;
                    // The badge has 4-unit rounded corners and a background of accentColor at 12%
                    // alpha. Its content is a new type-2 lambda held by remember under a fixed
                    // key. The assignment inside the argument list makes captured the same object
                    // as data.
                    Surfaces.surface(null, Shapes.rounded(4), Colors.withAlpha(0.12F, color), 0L, 0.0F, 0.0F, null,
                            ComposableLambdas.remember(710928127,
                                    new ResultScreenLambda(captured = data, color, 2), composer),
                            composer, 12582912, 121);
                    // A 6-unit gap separates the badge from the detail text in the column.
                    Spacers.spacer(composer, SizeModifiers.height(base, 6));
                    // The text comes from the report's detail field.
                    String description = captured.detail;
                    // The first commit's medium-weight font is passed as null: the stand-in draws one family.
                    TextStyle style = StyleCopies.copy(
                            Theme.typography(composer).bodySmall,
                            0L, TextUnits.sp(11), null, null, 0L, 0L, null, 16777181);
                    ObjectWrapper colorSchemeLocal = ThemeLocals.colors;
                    // The colour is onSurface, read from the colour scheme composition local, so
                    // it follows the theme rather than accentColor.
                    Texts.text(description, null, ((ColorScheme) composer.consume(colorSchemeLocal)).onSurface,
                            0L, null, null, 0L, null, TextUnits.sp(16), 2, false, 2, 0, style, composer, 0, 25008, 108538);
                    // Closes the column before the chevron is added, so the spacer and chevron
                    // become children of the row, not of the column.
                    composer.end(true);
                    Spacers.spacer(composer, SizeModifiers.width(base, 8));
                    // The chevron's accessibility description comes from the view_details string
                    // resource, and it is drawn at 16 units in onSurfaceVariant faded to 60%
                    // alpha.
                    IconViews.icon(FindingIcons.chevronRight(),
                            StringResources.stringResource(R.string.view_details, composer),
                            SizeModifiers.size(base, 16),
                            Colors.withAlpha(0.6F, ((ColorScheme) composer.consume(colorSchemeLocal)).onSurfaceVariant),
                            composer, 384, 0);
                    // Closes the row opened at the start of this case.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // No layout node is opened here, so there is no end call; the text is emitted straight
            // into whatever parent the caller provides, such as the surface in case 1.
            case 2: {
                Composer composer = (Composer) receiver;
                int flags = (Integer) argument;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The label shows the report's category, the same field used to pick the icon
                    // in cases 0 and 1.
                    String title = report.category;
                    TextStyle style = Theme.typography(composer).labelMedium;
                    FontWeight bold = FontWeight.BOLD;
                    // The title is shown bold in the label style with 6 by 2 units of padding and
                    // coloured with accentColor.
                    Texts.text(title, Paddings.padding(BaseModifier.INSTANCE, 6, 2), this.accentColor,
                            0L, null, bold, 0L, null, 0L, 0, false, 0, 0, style, composer, 1572912, 0, 131000);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Draws the severity as an icon followed by the same word in text.
            default: {
                // The severity is read before the step check. A null severity would throw at the equals
                // calls below.
                String severity = report.severity;
                Composer composer = (Composer) receiver;
                int flags = (Integer) argument;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The value 4 in f is both the vertical padding of the row and the width of
                    // the gap between icon and text; horizontal padding is 8.
                    float f = 4;
                    BaseModifier base = BaseModifier.INSTANCE;
                    UiModifier padded = Paddings.padding(base, 8, f);
                    VerticalAlignment centerVertically = Callback2.CenterVertically;
                    // Children are centred vertically so the 14-unit icon lines up with the middle
                    // of the label text.
                    LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    Object locals = composer.getCurrentCompositionLocalMap();
                    UiModifier modifier = ModifierMaterializer.materialize(composer, padded);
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
                    NodeUpdater.set(composer, NodeOps.SET_MODIFIER, modifier);
                    // Only the exact strings "HIGH" and "MEDIUM" get their own icons. Any other
                    // severity, including other casing, falls back to the low-severity icon.
                    VectorIcon icon = severity.equals("HIGH")
                            ? StatusIcons.error()
                            : severity.equals("MEDIUM")
                            ? StatusIcons.warning()
                            : FindingIcons.info();
                    UiModifier iconSize = SizeModifiers.size(base, 14);
                    long color = this.accentColor;
                    IconViews.icon(icon, null, iconSize, color, composer, 432, 0);
                    Spacers.spacer(composer, SizeModifiers.width(base, f));
                    TextStyle style = Theme.typography(composer).labelMedium;
                    // The raw severity string is shown semi-bold in accentColor, so a value such
                    // as "low" appears exactly as stored.
                    Texts.text(severity, null, color, 0L, null, FontWeight.SEMI_BOLD,
                            0L, null, 0L, 0, false, 0, 0, style, composer, 1572864, 0, 131002);
                    // Closes the severity row opened above.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
