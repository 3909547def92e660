/*
 * Draws the small Compose pieces of one screen, with the piece picked by an integer index and its
 * text supplied as a label. Each instance is called by the composer with a composer and a
 * changed-flags integer, and one switch on the index runs one body. Most bodies emit layout nodes
 * by hand: they start a node, create it on first insertion or reuse it later, push the measure
 * policy, composition locals, key hash and modifier into it, add children, and close it with
 * end(true). Two card bodies (2 and 5) build a header and then hand a surface a new instance with
 * index 3 or 6 and the same label, so those indexes draw the card contents. Three icon vectors are
 * built once on first use and kept in static caches, so later recompositions reuse them.
 */
package com.studio.duckdetector;

import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable bodies of the screen, picked by {@link #index}.
 */
public final class IconScreenLambda implements Function2 {
    /**
     * Chooses the body that invoke runs: 0 through 6 match the switch cases, and any other value
     * falls to the default row.
     */
    public final int index;
    /**
     * Text for the chosen body. Every case uses it, either drawing it directly or passing it on to
     * the child instance it creates (case 2 to case 3, case 5 to case 6).
     */
    public final String label;

    public IconScreenLambda(String label, int index) {
        this.index = 0;
        this.label = label;
    }

    /**
     * Runs the body chosen by index, then returns Unit so the object fits the two-argument
     * function type the composer calls. Every case except 0 casts the second argument to Integer,
     * so a null or non-Integer there throws when it is unboxed or cast.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Reads both fields once into locals so that every case sees the same values for the whole
        // call.
        int index = this.index;
        String label = this.label;
        // Shared empty modifier that every padding, size and fill chain below starts from. Cases 2
        // and 5 read the same singleton again under the name base.
        BaseModifier modifier = BaseModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0: {
                // Only the composer is used here. The changed argument is ignored, and fixed flags
                // built from 1 are passed on instead.
                Composer composer = (Composer) composerArg;
                // Case 0 renders nothing itself; it restarts IconScreenRows.label with the label.
                IconScreenRows.label(label, composer, Composer.updateChangedFlags(1));
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                // The low bits of this integer decide whether the body may be skipped, as traced
                // at the same check in case 2.
                int changed = (Integer) changedArg;
                // Runs the body unless the composer may skip this group.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Pads the row with two values, 10 and 6, before any layout policy is applied.
                    UiModifier rowModifier = Paddings.padding(modifier, 10, 6);
                    VerticalAlignment centerVertically = Callback2.CenterVertically;
                    // The row places its children 8 apart and centres them vertically, so the icon
                    // and label share one centre line.
                    LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(8), centerVertically, composer, 54);
                    // Folds the composer's 64-bit key hash into an int. Long.hashCode xors the two
                    // halves, so a hash of 0x0000000100000002 becomes 1 ^ 2 = 3.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    // Captures the composition locals in effect at this point so the new node
                    // keeps the same theme values as its parent.
                    PersistentCompositionLocalHashMap locals = composer.getCurrentCompositionLocalMap();
                    // Turns the modifier chain into its final form in this composer's context
                    // before it is stored on the node.
                    UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
                    NodeFactory factory = NodeOps.CONSTRUCTOR;
                    // Opens the node. Everything emitted until the matching end(true) becomes a
                    // child of this row.
                    composer.startNode();
                    // On first composition the node does not exist yet and is built from the
                    // factory. On later passes the existing node is reused, so its state and
                    // position are kept.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Pushes the policy, locals, key hash and modifier into the node just opened.
                    // These must come after createNode or useNode, because they act on the current
                    // node.
                    NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, rowPolicy);
                    NodeUpdater.set(composer, NodeOps.SET_LOCALS, locals);
                    NodeUpdater.setKeyHash(composer, hashCode, NodeOps.SET_KEY_HASH);
                    NodeUpdater.init(composer, NodeOps.ON_DEACTIVATED);
                    NodeUpdater.set(composer, NodeOps.SET_MODIFIER, materialized);
                    // The radar vector is built at most once per cache lifetime: a null cache
                    // triggers the build below, and later calls reuse the stored icon.
                    VectorIcon radar = RadarIcon.cached;
                    if (radar == null) {
                        // Declares a 24 by 24 viewport and default size, so every path coordinate
                        // below lies in the range 0 to 24.
                        VectorBuilder builder = new VectorBuilder("Outlined.Radar",
                                24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorBuilder.NON_ZERO;
                        SolidFill fill = new SolidFill(Colors.BLACK);
                        // Starts the first of three closed subpaths. Each path.close() ends one
                        // subpath, and each moveTo that follows starts the next.
                        PathBuilder path = PathHelpers.startAt(19.74F, 18.33F);
                        path.curveTo(21.15F, 16.6F, 22.0F, 14.4F, 22.0F, 12.0F);
                        path.curveToRelative(0.0F, -5.52F, -4.48F, -10.0F, -10.0F, -10.0F);
                        path.reflectiveCurveTo(2.0F, 6.48F, 2.0F, 12.0F);
                        path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                        path.curveToRelative(2.4F, 0.0F, 4.6F, -0.85F, 6.33F, -2.26F);
                        path.curveToRelative(0.27F, -0.22F, 0.53F, -0.46F, 0.78F, -0.71F);
                        path.curveToRelative(0.03F, -0.03F, 0.05F, -0.06F, 0.07F, -0.08F);
                        path.curveTo(19.38F, 18.75F, 19.57F, 18.54F, 19.74F, 18.33F);
                        path.close();
                        path.moveTo(12.0F, 20.0F);
                        path.curveToRelative(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                        path.reflectiveCurveToRelative(3.59F, -8.0F, 8.0F, -8.0F);
                        path.reflectiveCurveToRelative(8.0F, 3.59F, 8.0F, 8.0F);
                        path.curveToRelative(0.0F, 1.85F, -0.63F, 3.54F, -1.69F, 4.9F);
                        path.lineToRelative(-1.43F, -1.43F);
                        path.curveToRelative(0.69F, -0.98F, 1.1F, -2.17F, 1.1F, -3.46F);
                        path.curveToRelative(0.0F, -3.31F, -2.69F, -6.0F, -6.0F, -6.0F);
                        path.reflectiveCurveToRelative(-6.0F, 2.69F, -6.0F, 6.0F);
                        path.reflectiveCurveToRelative(2.69F, 6.0F, 6.0F, 6.0F);
                        path.curveToRelative(1.3F, 0.0F, 2.51F, -0.42F, 3.49F, -1.13F);
                        path.lineToRelative(1.42F, 1.42F);
                        path.curveTo(15.54F, 19.37F, 13.85F, 20.0F, 12.0F, 20.0F);
                        path.close();
                        path.moveTo(13.92F, 12.51F);
                        path.curveToRelative(0.17F, -0.66F, 0.02F, -1.38F, -0.49F, -1.9F);
                        path.lineToRelative(-0.02F, -0.02F);
                        path.curveToRelative(-0.77F, -0.77F, -2.0F, -0.78F, -2.78F, -0.04F);
                        path.curveToRelative(-0.01F, 0.01F, -0.03F, 0.02F, -0.05F, 0.04F);
                        path.curveToRelative(-0.78F, 0.78F, -0.78F, 2.05F, 0.0F, 2.83F);
                        path.lineToRelative(0.02F, 0.02F);
                        path.curveToRelative(0.52F, 0.51F, 1.25F, 0.67F, 1.91F, 0.49F);
                        path.lineToRelative(1.51F, 1.51F);
                        path.curveToRelative(-0.6F, 0.36F, -1.29F, 0.58F, -2.04F, 0.58F);
                        path.curveToRelative(-2.21F, 0.0F, -4.0F, -1.79F, -4.0F, -4.0F);
                        path.reflectiveCurveToRelative(1.79F, -4.0F, 4.0F, -4.0F);
                        path.reflectiveCurveToRelative(4.0F, 1.79F, 4.0F, 4.0F);
                        path.curveToRelative(0.0F, 0.73F, -0.21F, 1.41F, -0.56F, 2.0F);
                        path.lineTo(13.92F, 12.51F);
                        path.close();
                        // Hands the finished node list to the builder with a solid fill, and
                        // build() then turns the vector into an icon.
                        VectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill);
                        radar = builder.build();
                        // Stores the icon so the next call skips the whole path build.
                        RadarIcon.cached = radar;
                    }
                    // Draws the icon at size 14 whatever its 24-unit viewport, so the vector is
                    // scaled to fit.
                    UiModifier iconModifier = SizeModifiers.size(modifier, 14);
                    ObjectWrapper colorsKey = ThemeLocals.colors;
                    IconViews.icon(radar, null, iconModifier,
                            ((ColorScheme) composer.consume(colorsKey)).primary,
                            composer, 432, 0);
                    // Copies the body style with size 11 and emphasis weight. The final mask tells
                    // copy which of its arguments to leave at their defaults.
                    TextStyle titleStyle = StyleCopies.copy(
                            ((Typography) composer.consume(ThemeLocals.typography)).bodyMedium,
                            0L, TextUnits.sp(11), null, FontFamily.MONOSPACE, 0L, 0L, null, 16777181);
                    // Reads primary again through the same colors key, so the label uses the
                    // icon's tint.
                    long accentColor = ((ColorScheme) composer.consume(colorsKey)).primary;
                    // The label is drawn in the monospace style built just above, placed after the
                    // icon in the row.
                    Texts.text(label, null, accentColor,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                    // Closes the row node opened above. Every startNode in these bodies needs a
                    // matching end(true), or the composer's groups go out of balance.
                    composer.end(true);
                } else {
                    // When skipping is allowed, the composer jumps past this group and keeps what
                    // it emitted on the last pass instead of rebuilding it.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The body runs when the second argument is true, that is when the low two bits of
                // changed are not 2. For changed = 2 they are 2, so the check is false and
                // skipping is left to the first argument; for changed = 3 they are 3, so the check
                // is true and the body runs.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    BaseModifier base = BaseModifier.INSTANCE;
                    // The outer column fills the full width and is padded by 12 before the header
                    // row and the card are added inside it.
                    UiModifier columnModifier = Paddings.padding(SizeModifiers.fillMaxWidth(base, 1.0F), 12);
                    // Stacks its children from the top and aligns them to the start edge.
                    LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Callback2.Start, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalHashMap locals = composer.getCurrentCompositionLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
                    NodeFactory factory = NodeOps.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The setters and callback are kept in locals because the inner row below
                    // sends the same operations to its own node.
                    NodeSetter policySetter = NodeOps.SET_MEASURE_POLICY;
                    NodeUpdater.set(composer, policySetter, columnPolicy);
                    NodeSetter localsSetter = NodeOps.SET_LOCALS;
                    NodeUpdater.set(composer, localsSetter, locals);
                    Integer integer = hashCode;
                    NodeSetter keySetter = NodeOps.SET_KEY_HASH;
                    NodeUpdater.setKeyHash(composer, integer, keySetter);
                    NodeCallback attachCallback = NodeOps.ON_DEACTIVATED;
                    NodeUpdater.init(composer, attachCallback);
                    NodeSetter modifierSetter = NodeOps.SET_MODIFIER;
                    NodeUpdater.set(composer, modifierSetter, materialized);
                    VerticalAlignment centerVertically = Callback2.CenterVertically;
                    // The value 8 is shared by the header row's padding, the spacer and the card's
                    // corner radius, so changing f changes all three together.
                    float f = 8;
                    // Only the fourth padding value is set, to f, on the header row, so it keeps a
                    // gap of 8 below the header.
                    UiModifier rowModifier = Paddings.padding(base, 0.0F, 0.0F, 0.0F, f, 7);
                    LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
                    int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalHashMap rowLocals = composer.getCurrentCompositionLocalMap();
                    UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                    // A second startNode while the column is still open makes this row a child of
                    // the column, and it must be closed before the column is.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, policySetter, rowPolicy);
                    NodeUpdater.set(composer, localsSetter, rowLocals);
                    // One call sends the row's key hash and then the same setter and callback that
                    // the column sends through setKeyHash and init.
                    KeyHashUpdater.update(hashCode1, composer, keySetter, composer, attachCallback);
                    NodeUpdater.set(composer, modifierSetter, rowMaterialized);
                    // The terminal icon is chosen: the first commit does not name this header's icon.
                    VectorIcon headerIcon = DeviceIcons.commandLineIcon();
                    // Header icons here are 18, larger than the 14 used in the row bodies.
                    UiModifier iconModifier = SizeModifiers.size(base, 18);
                    ObjectWrapper colorsKey = ThemeLocals.colors;
                    IconViews.icon(headerIcon, null, iconModifier,
                            ((ColorScheme) composer.consume(colorsKey)).secondary,
                            composer, 432, 0);
                    // Adds a spacer of height f between the icon and the header text.
                    Spacers.spacer(composer, SizeModifiers.height(base, f));
                    // Monospace copy of the body style with no size override, unlike the 11sp
                    // title in case 1.
                    TextStyle codeStyle = StyleCopies.copy(
                            ((Typography) composer.consume(ThemeLocals.typography)).bodyMedium,
                            0L, 0L, null, FontFamily.MONOSPACE, 0L, 0L, null, 16777183);
                    // SemiBold (also in case 5) is chosen: the first commit does not say which weight this is.
                    FontWeight codeFont = FontWeight.SEMI_BOLD;
                    // The header text is the fixed string shown, not the label. The label is shown
                    // only inside the card.
                    Texts.text("uname -a", null,
                            ((ColorScheme) composer.consume(colorsKey)).onSurface,
                            0L, null, codeFont, 0L, null, 0L, 0, false, 0, 0, codeStyle, composer, 1572870, 0, 131002);
                    // Closes the header row. The second end(true) at the end of this body closes the
                    // outer column, after the card has been placed inside it.
                    composer.end(true);
                    // Puts a rounded surface in the column under the header. Its content is a new
                    // instance with index 3 and this label, so case 3 draws the label inside the
                    // card, and the number before it keys the remembered lambda.
                    Surfaces.surface(null, Shapes.rounded(f),
                            ((ColorScheme) composer.consume(colorsKey)).surface,
                            0L, 0.0F, 0.0F, null,
                            ComposableLambdas.remember(-1997817095, new IconScreenLambda(label, 3, (byte) 0), composer),
                            composer, 12582912, 121);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextStyle smallStyle = ((Typography) composer.consume(ThemeLocals.typography)).bodySmall;
                    // Card text is 10sp with a 16sp line height, which spaces multi-line labels
                    // more loosely than the single-line styles.
                    long size = TextUnits.sp(10);
                    long lineHeight = TextUnits.sp(16);
                    TextStyle textStyle = StyleCopies.copy(smallStyle, 0L, size, null, FontFamily.MONOSPACE, 0L, lineHeight, null, 16646109);
                    long color = ((ColorScheme) composer.consume(ThemeLocals.colors)).secondary;
                    // The label fills the width and scrolls horizontally, with its scroll position
                    // held by remembered state, and it is then padded by 10 inside the scroll
                    // area.
                    UiModifier textModifier = Paddings.padding(
                            Scrolling.horizontalScroll(SizeModifiers.fillMaxWidth(modifier, 1.0F), Scrolling.rememberScrollState(composer), false), 10);
                    Texts.text(label, textModifier, color,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextStyle bodyStyle = ((Typography) composer.consume(ThemeLocals.typography)).bodyMedium;
                    // Medium is chosen: the first commit does not say which weight this is.
                    FontWeight labelWeight = FontWeight.MEDIUM;
                    // Uses onSurfaceVariant, a quieter colour than the onSurface used for card
                    // headers.
                    long contentColor = ((ColorScheme) composer.consume(ThemeLocals.colors)).onSurfaceVariant;
                    // Pads the text by 10 and 4 and adds no other layout.
                    UiModifier textModifier = Paddings.padding(modifier, 10, 4);
                    Texts.text(label, textModifier, contentColor,
                            0L, null, labelWeight, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 1572912, 0, 131000);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    BaseModifier base = BaseModifier.INSTANCE;
                    // Builds the same column and header row structure as case 2, differing only in
                    // the icon, the title source and the card content index.
                    UiModifier columnModifier = Paddings.padding(SizeModifiers.fillMaxWidth(base, 1.0F), 12);
                    LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Callback2.Start, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalHashMap locals = composer.getCurrentCompositionLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
                    NodeFactory factory = NodeOps.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter policySetter = NodeOps.SET_MEASURE_POLICY;
                    NodeUpdater.set(composer, policySetter, columnPolicy);
                    NodeSetter localsSetter = NodeOps.SET_LOCALS;
                    NodeUpdater.set(composer, localsSetter, locals);
                    Integer integer = hashCode;
                    NodeSetter keySetter = NodeOps.SET_KEY_HASH;
                    NodeUpdater.setKeyHash(composer, integer, keySetter);
                    NodeCallback attachCallback = NodeOps.ON_DEACTIVATED;
                    NodeUpdater.init(composer, attachCallback);
                    NodeSetter modifierSetter = NodeOps.SET_MODIFIER;
                    NodeUpdater.set(composer, modifierSetter, materialized);
                    VerticalAlignment centerVertically = Callback2.CenterVertically;
                    float f = 8;
                    UiModifier rowModifier = Paddings.padding(base, 0.0F, 0.0F, 0.0F, f, 7);
                    LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
                    int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalHashMap rowLocals = composer.getCurrentCompositionLocalMap();
                    UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, policySetter, rowPolicy);
                    NodeUpdater.set(composer, localsSetter, rowLocals);
                    KeyHashUpdater.update(hashCode1, composer, keySetter, composer, attachCallback);
                    NodeUpdater.set(composer, modifierSetter, rowMaterialized);
                    // A separate cache from the outlined person used by the default body, so both
                    // variants can exist at once.
                    VectorIcon person = PersonRoundedIcon.cached;
                    if (person == null) {
                        VectorBuilder builder = new VectorBuilder("Rounded.Person",
                                24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorBuilder.NON_ZERO;
                        SolidFill fill = new SolidFill(Colors.BLACK);
                        PathBuilder path = PathHelpers.startAt(12.0F, 12.0F);
                        path.curveToRelative(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F);
                        path.reflectiveCurveToRelative(-1.79F, -4.0F, -4.0F, -4.0F);
                        path.reflectiveCurveToRelative(-4.0F, 1.79F, -4.0F, 4.0F);
                        path.reflectiveCurveToRelative(1.79F, 4.0F, 4.0F, 4.0F);
                        path.close();
                        path.moveTo(12.0F, 14.0F);
                        path.curveToRelative(-2.67F, 0.0F, -8.0F, 1.34F, -8.0F, 4.0F);
                        path.verticalLineToRelative(1.0F);
                        path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        path.horizontalLineToRelative(14.0F);
                        path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.verticalLineToRelative(-1.0F);
                        path.curveToRelative(0.0F, -2.66F, -5.33F, -4.0F, -8.0F, -4.0F);
                        path.close();
                        VectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill);
                        person = builder.build();
                        PersonRoundedIcon.cached = person;
                    }
                    UiModifier iconModifier = SizeModifiers.size(base, 18);
                    ObjectWrapper colorsKey = ThemeLocals.colors;
                    IconViews.icon(person, null, iconModifier,
                            ((ColorScheme) composer.consume(colorsKey)).onSurfaceVariant,
                            composer, 432, 0);
                    // The header title comes from a string resource, not from the label. The label
                    // goes to the card content instead.
                    String title = StringResources.widthSpacedString(base, f, composer, R.string.process_context, composer);
                    TextStyle bodyStyle = ((Typography) composer.consume(ThemeLocals.typography)).bodyMedium;
                    FontWeight titleWeight = FontWeight.SEMI_BOLD;
                    Texts.text(title, null,
                            ((ColorScheme) composer.consume(colorsKey)).onSurface,
                            0L, null, titleWeight, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 1572864, 0, 131002);
                    // Closes the header row. The column stays open until the surface below has
                    // been added to it.
                    composer.end(true);
                    // Gives the card an instance with index 6, so case 6 draws the label inside
                    // it. It uses its own lambda key, separate from case 2.
                    Surfaces.surface(null, Shapes.rounded(f),
                            ((ColorScheme) composer.consume(colorsKey)).surface,
                            0L, 0.0F, 0.0F, null,
                            ComposableLambdas.remember(502868727, new IconScreenLambda(label, 6, (byte) 0), composer),
                            composer, 12582912, 121);
                    // Closes the outer column opened at the start of this body, balancing the
                    // first startNode.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextStyle textStyle = StyleCopies.copy(
                            ((Typography) composer.consume(ThemeLocals.typography)).bodySmall,
                            0L, TextUnits.sp(10), null, FontFamily.MONOSPACE, 0L, 0L, null, 16777181);
                    // Card text uses the secondary colour, as in case 3, but it has no scroll and
                    // no extra line height.
                    long color = ((ColorScheme) composer.consume(ThemeLocals.colors)).secondary;
                    // A single padding of 10 on every side, with no width fill, so the text keeps
                    // its own width.
                    UiModifier textModifier = Paddings.padding(modifier, 10);
                    Texts.text(label, textModifier, color,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Any index outside 0 to 6 draws this full-width row, padded by f = 8 with its
                    // children centred vertically.
                    UiModifier rowWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                    float f = 8;
                    UiModifier rowModifier = Paddings.padding(rowWidth, f);
                    VerticalAlignment centerVertically = Callback2.CenterVertically;
                    LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalHashMap locals = composer.getCurrentCompositionLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
                    NodeFactory factory = NodeOps.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, rowPolicy);
                    NodeUpdater.set(composer, NodeOps.SET_LOCALS, locals);
                    NodeUpdater.setKeyHash(composer, hashCode, NodeOps.SET_KEY_HASH);
                    NodeUpdater.init(composer, NodeOps.ON_DEACTIVATED);
                    NodeUpdater.set(composer, NodeOps.SET_MODIFIER, materialized);
                    // Outlined person vector, built once and then cached, just as the radar and
                    // rounded person are.
                    VectorIcon person = PersonOutlinedIcon.cached;
                    if (person == null) {
                        VectorBuilder builder = new VectorBuilder("Outlined.Person",
                                24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorBuilder.NON_ZERO;
                        SolidFill fill = new SolidFill(Colors.BLACK);
                        // Built by hand instead of through PathHelpers.startAt, so relative-move nodes can
                        // be added straight to the node list.
                        PathBuilder path = new PathBuilder(0);
                        // The list is the builder's own node list, so nodes added to it directly
                        // and nodes added through path calls stay in the order they are made.
                        ArrayList list = (ArrayList) path.nodes;
                        path.moveTo(12.0F, 6.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
                        path.reflectiveCurveToRelative(-0.9F, 2.0F, -2.0F, 2.0F);
                        path.reflectiveCurveToRelative(-2.0F, -0.9F, -2.0F, -2.0F);
                        path.reflectiveCurveToRelative(0.9F, -2.0F, 2.0F, -2.0F);
                        // Moves the pen down by 10 relative to the current point, with no line
                        // drawn.
                        list.add(new RelativeMoveNode(0.0F, 10.0F));
                        path.curveToRelative(2.7F, 0.0F, 5.8F, 1.29F, 6.0F, 2.0F);
                        path.lineTo(6.0F, 18.0F);
                        path.curveToRelative(0.23F, -0.72F, 3.31F, -2.0F, 6.0F, -2.0F);
                        // Moves back up by 12, leaving the pen where the following absolute
                        // curveTo takes over.
                        list.add(new RelativeMoveNode(0.0F, -12.0F));
                        path.curveTo(9.79F, 4.0F, 8.0F, 5.79F, 8.0F, 8.0F);
                        path.reflectiveCurveToRelative(1.79F, 4.0F, 4.0F, 4.0F);
                        path.reflectiveCurveToRelative(4.0F, -1.79F, 4.0F, -4.0F);
                        path.reflectiveCurveToRelative(-1.79F, -4.0F, -4.0F, -4.0F);
                        path.close();
                        path.moveTo(12.0F, 14.0F);
                        path.curveToRelative(-2.67F, 0.0F, -8.0F, 1.34F, -8.0F, 4.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(16.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.curveToRelative(0.0F, -2.66F, -5.33F, -4.0F, -8.0F, -4.0F);
                        path.close();
                        // Passes the same list the path builder filled, which now holds both the
                        // path calls and the nodes added by hand.
                        VectorBuilder.addPath(builder, list, 0, fill);
                        person = builder.build();
                        PersonOutlinedIcon.cached = person;
                    }
                    UiModifier iconModifier = SizeModifiers.size(modifier, 14);
                    ObjectWrapper colorsKey = ThemeLocals.colors;
                    // Tints the icon with secondary at 70 percent alpha, so it looks fainter than
                    // the label drawn in full secondary.
                    IconViews.icon(person, null, iconModifier,
                            Colors.withAlpha(0.7F, ((ColorScheme) composer.consume(colorsKey)).secondary),
                            composer, 432, 0);
                    // Spacer of height f placed between the icon and the label in the row.
                    Spacers.spacer(composer, SizeModifiers.height(modifier, f));
                    TextStyle textStyle = StyleCopies.copy(
                            ((Typography) composer.consume(ThemeLocals.typography)).bodySmall,
                            0L, TextUnits.sp(10), null, FontFamily.MONOSPACE, 0L, 0L, null, 16777181);
                    long color = ((ColorScheme) composer.consume(colorsKey)).secondary;
                    Texts.text(label, null, color,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
                    // Closes the only node this body opens.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Stores both the index and the label. The byte argument is only read to tell this
     * constructor's signature apart. Cases 2 and 5 build their card content through this
     * constructor.
     */
    public IconScreenLambda(String label, int index, byte marker) {
        this.index = index;
        this.label = label;
    }
}
