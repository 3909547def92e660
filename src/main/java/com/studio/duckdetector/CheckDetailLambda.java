/*
 * Composes one detail row for a check as a two-argument callback: it takes a Composer and an
 * Integer of change flags, and returns Unit. The three final fields drive the whole result. type
 * picks the branch. Values 0, 1 and 3, and any other value, build an icon beside a column holding
 * a heading and an explanation. Value 2 builds a compact icon-and-status line. passed picks which
 * icon and strings appear, and color tints the icon and heading. Each branch opens layout nodes on
 * the composer in a fixed sequence and closes every one with end(true) before it returns. A
 * skipped pass calls skipToGroupEnd instead.
 */
package com.studio.duckdetector;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds no mutable state of its own. Apart from the shared cached report icon, everything invoke
 * uses comes from the three final fields and its two arguments.
 */
public final class CheckDetailLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 3 have their own cases. Any other value, negatives
     * included, falls to the default branch, which shows the pif strings.
     */
    public final int type;
    /**
     * Passed as the tint for the icon and heading text in every branch, and for the status text in
     * branch 2. Body text in the column branches uses the theme's onSurfaceVariant color instead.
     */
    public final long color;
    /**
     * When true, headings and bodies use the what-is title and the explanation string. When false,
     * they use the shared about-this-check title and the branch's check explanation. In branch 0
     * it also swaps the info icon for the cached report icon. In branch 2 it picks the
     * check-circle icon and clean status over the warning icon and issues status.
     */
    public final boolean passed;

    /**
     * Stores the three values as given, with no range check on type.
     */
    public CheckDetailLambda(long color, boolean passed, int type) {
        this.type = type;
        this.color = color;
        this.passed = passed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        // The empty base modifier that every size, padding and width modifier below is chained
        // onto, including the column's own modifier.
        BaseModifier modifier = BaseModifier.INSTANCE;
        boolean passed = this.passed;
        // type selects which check's detail row is composed
        switch (type) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) changed;
                    // Bit 0 of flags and whether the low two bits equal 2 decide if this pass must
                    // compose; for example flags 2 gives (0, false) and may let the composer skip,
                    // while flags 3 gives (1, true). When the check refuses, skipToGroupEnd() is called
                    // instead and no nodes are emitted.
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        // Fills the full width with 12 padding. Start arrangement and Top
                        // alignment line the icon up with the top of the heading rather than
                        // centering it against the whole text column.
                        UiModifier rowModifier = Paddings.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 12);
                        VerticalAlignment alignment = Callback2.Top;
                        LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, alignment,
                                composer, 48);
                        // Long.hashCode folds the 64-bit key into an int by XOR of its high and
                        // low halves. For example, a key of 0x0000000100000002 gives 1 ^ 2 = 3.
                        // The result is stored on the row node through SET_KEY_HASH.
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap locals = composer.getCurrentCompositionLocalMap();
                        // Resolved against the composer before the node opens; SET_MODIFIER
                        // applies the result once the node exists.
                        UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
                        // Calling getClass on INSTANCE throws NullPointerException if it is null;
                        // the returned class is not used.
                        NodeOps.INSTANCE.getClass();
                        NodeFactory nodeFactory = NodeOps.CONSTRUCTOR;
                        // Opens the row node. It stays open until the second end(true) at the
                        // bottom of this branch, so every icon, spacer and column composed below
                        // becomes a child of the row.
                        composer.startReusableNode();
                        // inserting is true when this position is composed for the first time, so
                        // a new node is built from the factory. On recomposition the existing node
                        // is reused instead. Without one of the two, the setters below would have
                        // no node to act on.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
                        // On both new and reused nodes the setters run in the same order: measure
                        // policy, composition locals, key hash, deactivation callback, then
                        // modifier.
                        NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                        NodeSetter setLocals = NodeOps.SET_LOCALS;
                        NodeUpdater.set(composer, setLocals, locals);
                        Integer keyHash = hashCode;
                        NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                        NodeUpdater.setKeyHash(composer, keyHash, setKeyHash);
                        NodeCallback onDeactivated = NodeOps.ON_DEACTIVATED;
                        NodeUpdater.init(composer, onDeactivated);
                        NodeSetter setModifier = NodeOps.SET_MODIFIER;
                        NodeUpdater.set(composer, setModifier, materialized);
                        VectorIcon icon;
                        // A passing result shows the report icon; a failing one shows the info
                        // icon.
                        if (passed) {
                            // the report icon is built once and cached
                            icon = UiResources.reportIcon;
                            if (icon == null) {
                                // Uses a 24 by 24 size and viewport, so the path coordinates below
                                // are in units of that grid.
                                VectorBuilder builder = new VectorBuilder("Rounded.Report", 24.0F, 24.0F, 24.0F, 24.0F,
                                        0L, 0, false, 96);
                                // All three subpaths are filled with this single black brush.
                                SolidFill brush = new SolidFill(Colors.BLACK);
                                PathBuilder path = new PathBuilder(0);
                                // Traces an eight-sided outline with rounded corners. Its straight
                                // sides lie on x 3 and x 21 and on y 3 and y 21, and the trace
                                // starts at (15.32, 3) on the top edge.
                                path.moveTo(15.32F, 3.0F);
                                path.lineTo(8.68F, 3.0F);
                                path.curveToRelative(-0.26F, 0.0F, -0.52F, 0.11F, -0.7F, 0.29F);
                                path.lineTo(3.29F, 7.98F);
                                path.curveToRelative(-0.18F, 0.18F, -0.29F, 0.44F, -0.29F, 0.7F);
                                path.verticalLineToRelative(6.63F);
                                path.curveToRelative(0.0F, 0.27F, 0.11F, 0.52F, 0.29F, 0.71F);
                                path.lineToRelative(4.68F, 4.68F);
                                path.curveToRelative(0.19F, 0.19F, 0.45F, 0.3F, 0.71F, 0.3F);
                                path.horizontalLineToRelative(6.63F);
                                path.curveToRelative(0.27F, 0.0F, 0.52F, -0.11F, 0.71F, -0.29F);
                                path.lineToRelative(4.68F, -4.68F);
                                path.curveToRelative(0.19F, -0.19F, 0.29F, -0.44F, 0.29F, -0.71F);
                                path.lineTo(20.99F, 8.68F);
                                path.curveToRelative(0.0F, -0.27F, -0.11F, -0.52F, -0.29F, -0.71F);
                                path.lineToRelative(-4.68F, -4.68F);
                                path.curveToRelative(-0.18F, -0.18F, -0.44F, -0.29F, -0.7F, -0.29F);
                                path.close();
                                // Starts at the bottom of a circle of radius 1.3 centered at (12,
                                // 16). The first curve draws one quarter arc, and the reflective
                                // curves mirror the previous control point to finish the other
                                // three.
                                path.moveTo(12.0F, 17.3F);
                                path.curveToRelative(-0.72F, 0.0F, -1.3F, -0.58F, -1.3F, -1.3F);
                                path.reflectiveCurveToRelative(0.58F, -1.3F, 1.3F, -1.3F);
                                path.reflectiveCurveToRelative(1.3F, 0.58F, 1.3F, 1.3F);
                                path.reflectiveCurveToRelative(-0.58F, 1.3F, -1.3F, 1.3F);
                                path.close();
                                // Draws a bar 2 wide, from x 11 to 13 and y 7 to 13, with rounded
                                // ends, starting from its bottom center.
                                path.moveTo(12.0F, 13.0F);
                                path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                                path.lineTo(11.0F, 8.0F);
                                path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                                path.reflectiveCurveToRelative(1.0F, 0.45F, 1.0F, 1.0F);
                                path.verticalLineToRelative(4.0F);
                                path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                                path.close();
                                // The three subpaths go into the builder as one path with one
                                // brush, at index 0.
                                VectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, brush);
                                icon = builder.build();
                                // Stored in the shared static, so later invocations, in any
                                // instance, reuse it and skip the build above.
                                UiResources.reportIcon = icon;
                            }
                        } else {
                            // Shown for a failing result in this branch.
                            icon = FindingIcons.info();
                        }
                        // An 18 by 18 icon, the size every column branch uses.
                        UiModifier iconModifier = SizeModifiers.size(modifier, 18);
                        long tint = color;
                        IconViews.icon(icon, null, iconModifier, tint, composer, 432, 0);
                        // All four strings are resolved on every pass. passed picks one title and
                        // one explanation further down.
                        String title = StringResources.stringResource(R.string.what_is_audit_forge, composer);
                        String aboutTitle = StringResources.stringResource(R.string.about_this_check, composer);
                        String explanation = StringResources.stringResource(R.string.audit_forge_explanation, composer);
                        String checkExplanation = StringResources.stringResource(R.string.audit_forge_check_explanation,
                                composer);
                        // Leaves a 10-wide gap between the icon and the text column.
                        Spacers.spacer(composer, SizeModifiers.width(modifier, 10));
                        // Stacks heading and body from the top, aligned to the start edge.
                        LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP,
                                Callback2.Start, composer, 0);
                        // Read again inside the open row rather than reusing hashCode, so the
                        // column node gets the key hash current at this point.
                        int columnHashCode = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap columnLocals = composer.getCurrentCompositionLocalMap();
                        // The column gets the bare base modifier: no padding or fill of its own.
                        UiModifier columnModifier = ModifierMaterializer.materialize(composer, modifier);
                        // Opens the column node inside the still-open row. The first of the two
                        // end(true) calls below closes it.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            // Uses the same factory as the row, since both are layout nodes built
                            // from NodeOps.CONSTRUCTOR.
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                        NodeUpdater.set(composer, setLocals, columnLocals);
                        // Sets the key hash and registers the deactivation callback in one call,
                        // where the row used setKeyHash and init separately.
                        KeyHashUpdater.update(columnHashCode, composer, setKeyHash, composer, onDeactivated);
                        NodeUpdater.set(composer, setModifier, columnModifier);
                        // The heading is tinted with color and set semi-bold in the theme's
                        // titleSmall style.
                        String heading = passed ? title : aboutTitle;
                        ObjectWrapper typographyKey = ThemeLocals.typography;
                        TextStyle headingStyle = ((Typography) composer.consume(typographyKey)).titleSmall;
                        Texts.text(heading, null, tint, 0L, null, FontWeight.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0,
                                headingStyle, composer, 1572864, 0, 131002);
                        // Leaves a 4-high gap between heading and body.
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 4));
                        // Body text is drawn in the theme's bodyMedium style and onSurfaceVariant
                        // color, with 18 sp passed as one of its text-unit arguments.
                        String body = passed ? explanation : checkExplanation;
                        TextStyle bodyStyle = ((Typography) composer.consume(typographyKey)).bodyMedium;
                        Texts.text(body, null,
                                ((ColorScheme) composer.consume(ThemeLocals.colors)).onSurfaceVariant,
                                0L, null, null, 0L, null, TextUnits.sp(18), 0, false, 0, 0, bodyStyle, composer, 0,
                                48, 129018);
                        // Closes the column and then the row, the reverse of the order they were
                        // opened. Dropping either call would leave a node open on the composer.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        // No nodes are emitted on this path; the composer keeps what it already
                        // has for this group.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) changed;
                    // Uses the same skip test and the same row-and-column layout as branch 0. Only
                    // the icon choice and the strings differ.
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        UiModifier rowModifier = Paddings.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 12);
                        VerticalAlignment alignment = Callback2.Top;
                        LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, alignment,
                                composer, 48);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap locals = composer.getCurrentCompositionLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
                        NodeOps.INSTANCE.getClass();
                        NodeFactory nodeFactory = NodeOps.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
                        NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                        NodeSetter setLocals = NodeOps.SET_LOCALS;
                        NodeUpdater.set(composer, setLocals, locals);
                        Integer keyHash = hashCode;
                        NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                        NodeUpdater.setKeyHash(composer, keyHash, setKeyHash);
                        NodeCallback onDeactivated = NodeOps.ON_DEACTIVATED;
                        NodeUpdater.init(composer, onDeactivated);
                        NodeSetter setModifier = NodeOps.SET_MODIFIER;
                        NodeUpdater.set(composer, setModifier, materialized);
                        // Always the info icon here, whatever passed is; only the heading and body
                        // change with it.
                        VectorIcon icon = FindingIcons.info();
                        UiModifier iconModifier = SizeModifiers.size(modifier, 18);
                        long tint = color;
                        IconViews.icon(icon, null, iconModifier, tint, composer, 432, 0);
                        // The failing-case body is about_check_explanation, not a kernel-specific
                        // string.
                        String title = StringResources.stringResource(R.string.what_is_kernel_root, composer);
                        String aboutTitle = StringResources.stringResource(R.string.about_this_check, composer);
                        String explanation = StringResources.stringResource(R.string.kernel_root_explanation, composer);
                        String checkExplanation = StringResources.stringResource(R.string.about_check_explanation, composer);
                        Spacers.spacer(composer, SizeModifiers.width(modifier, 10));
                        LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP,
                                Callback2.Start, composer, 0);
                        int columnHashCode = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap columnLocals = composer.getCurrentCompositionLocalMap();
                        UiModifier columnModifier = ModifierMaterializer.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                        NodeUpdater.set(composer, setLocals, columnLocals);
                        KeyHashUpdater.update(columnHashCode, composer, setKeyHash, composer, onDeactivated);
                        NodeUpdater.set(composer, setModifier, columnModifier);
                        String heading = passed ? title : aboutTitle;
                        ObjectWrapper typographyKey = ThemeLocals.typography;
                        TextStyle headingStyle = ((Typography) composer.consume(typographyKey)).titleSmall;
                        Texts.text(heading, null, tint, 0L, null, FontWeight.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0,
                                headingStyle, composer, 1572864, 0, 131002);
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 4));
                        String body = passed ? explanation : checkExplanation;
                        TextStyle bodyStyle = ((Typography) composer.consume(typographyKey)).bodyMedium;
                        Texts.text(body, null,
                                ((ColorScheme) composer.consume(ThemeLocals.colors)).onSurfaceVariant,
                                0L, null, null, 0L, null, TextUnits.sp(18), 0, false, 0, 0, bodyStyle, composer, 0,
                                48, 129018);
                        // Closes the column, then the row.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) changed;
                    // Same skip test as the other branches.
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        // f is passed both to padding, beside 10, and to spacedBy, so the same 4
                        // sets one padding value and the gap between the icon and the label.
                        float f = 4;
                        UiModifier rowModifier = Paddings.padding(modifier, 10, f);
                        // Centers the small icon vertically against the single label line. The
                        // column branches use Top alignment instead.
                        VerticalAlignment alignment = Callback2.CenterVertically;
                        LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(f), alignment,
                                composer, 54);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap locals = composer.getCurrentCompositionLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
                        NodeOps.INSTANCE.getClass();
                        NodeFactory nodeFactory = NodeOps.CONSTRUCTOR;
                        // Opens the only node this branch creates; there is no nested column.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // Same setter order as the other branches, with the NodeOps constants
                        // passed directly rather than through locals.
                        NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, rowPolicy);
                        NodeUpdater.set(composer, NodeOps.SET_LOCALS, locals);
                        NodeUpdater.setKeyHash(composer, hashCode, NodeOps.SET_KEY_HASH);
                        NodeUpdater.init(composer, NodeOps.ON_DEACTIVATED);
                        NodeUpdater.set(composer, NodeOps.SET_MODIFIER, materialized);
                        // Check-circle icon for a passing result, warning icon for a failing one.
                        VectorIcon icon = passed
                                ? StatusIcons.checkCircle()
                                : StatusIcons.warning();
                        // 14 square, smaller than the 18 used by the column branches.
                        UiModifier iconModifier = SizeModifiers.size(modifier, 14);
                        long tint = color;
                        IconViews.icon(icon, null, iconModifier, tint, composer, 432, 0);
                        // The resource id is chosen before lookup, so only one status string is
                        // resolved per pass.
                        String status = StringResources.stringResource(passed
                                ? R.string.kernel_status_clean : R.string.kernel_status_issues, composer);
                        // labelMedium keeps this status line smaller than the titleSmall headings
                        // of the other branches.
                        TextStyle statusStyle = ((Typography) composer.consume(ThemeLocals.typography)).labelMedium;
                        Texts.text(status, null, tint, 0L, null, FontWeight.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0,
                                statusStyle, composer, 1572864, 0, 131002);
                        // Only the row was opened in this branch, so a single end(true) closes it.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) changed;
                    // Same layout as branch 0 with the info icon always shown. Only the four
                    // strings differ.
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        UiModifier rowModifier = Paddings.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 12);
                        VerticalAlignment alignment = Callback2.Top;
                        LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, alignment,
                                composer, 48);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap locals = composer.getCurrentCompositionLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
                        NodeOps.INSTANCE.getClass();
                        NodeFactory nodeFactory = NodeOps.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
                        NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                        NodeSetter setLocals = NodeOps.SET_LOCALS;
                        NodeUpdater.set(composer, setLocals, locals);
                        Integer keyHash = hashCode;
                        NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                        NodeUpdater.setKeyHash(composer, keyHash, setKeyHash);
                        NodeCallback onDeactivated = NodeOps.ON_DEACTIVATED;
                        NodeUpdater.init(composer, onDeactivated);
                        NodeSetter setModifier = NodeOps.SET_MODIFIER;
                        NodeUpdater.set(composer, setModifier, materialized);
                        VectorIcon icon = FindingIcons.info();
                        UiModifier iconModifier = SizeModifiers.size(modifier, 18);
                        long tint = color;
                        IconViews.icon(icon, null, iconModifier, tint, composer, 432, 0);
                        // The heading and explanation for passed, and the shared about title and
                        // the Xposed check explanation otherwise.
                        String title = StringResources.stringResource(R.string.what_is_xposed, composer);
                        String aboutTitle = StringResources.stringResource(R.string.about_this_check, composer);
                        String explanation = StringResources.stringResource(R.string.xposed_explanation, composer);
                        String checkExplanation = StringResources.stringResource(R.string.xposed_check_explanation, composer);
                        Spacers.spacer(composer, SizeModifiers.width(modifier, 10));
                        LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP,
                                Callback2.Start, composer, 0);
                        int columnHashCode = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap columnLocals = composer.getCurrentCompositionLocalMap();
                        UiModifier columnModifier = ModifierMaterializer.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                        NodeUpdater.set(composer, setLocals, columnLocals);
                        KeyHashUpdater.update(columnHashCode, composer, setKeyHash, composer, onDeactivated);
                        NodeUpdater.set(composer, setModifier, columnModifier);
                        String heading = passed ? title : aboutTitle;
                        ObjectWrapper typographyKey = ThemeLocals.typography;
                        TextStyle headingStyle = ((Typography) composer.consume(typographyKey)).titleSmall;
                        Texts.text(heading, null, tint, 0L, null, FontWeight.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0,
                                headingStyle, composer, 1572864, 0, 131002);
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 4));
                        String body = passed ? explanation : checkExplanation;
                        TextStyle bodyStyle = ((Typography) composer.consume(typographyKey)).bodyMedium;
                        Texts.text(body, null,
                                ((ColorScheme) composer.consume(ThemeLocals.colors)).onSurfaceVariant,
                                0L, null, null, 0L, null, TextUnits.sp(18), 0, false, 0, 0, bodyStyle, composer, 0,
                                48, 129018);
                        // Closes the column, then the row.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) changed;
                    // Reached for any type not matched above, so an unexpected value still
                    // composes this full row.
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        UiModifier rowModifier = Paddings.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 12);
                        VerticalAlignment alignment = Callback2.Top;
                        LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, alignment,
                                composer, 48);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap locals = composer.getCurrentCompositionLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
                        NodeOps.INSTANCE.getClass();
                        NodeFactory nodeFactory = NodeOps.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
                        NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                        NodeSetter setLocals = NodeOps.SET_LOCALS;
                        NodeUpdater.set(composer, setLocals, locals);
                        Integer keyHash = hashCode;
                        NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                        NodeUpdater.setKeyHash(composer, keyHash, setKeyHash);
                        NodeCallback onDeactivated = NodeOps.ON_DEACTIVATED;
                        NodeUpdater.init(composer, onDeactivated);
                        NodeSetter setModifier = NodeOps.SET_MODIFIER;
                        NodeUpdater.set(composer, setModifier, materialized);
                        VectorIcon icon = FindingIcons.info();
                        UiModifier iconModifier = SizeModifiers.size(modifier, 18);
                        long tint = color;
                        IconViews.icon(icon, null, iconModifier, tint, composer, 432, 0);
                        // The pif title and explanation for passed, and the shared about title and
                        // the pif check explanation otherwise.
                        String title = StringResources.stringResource(R.string.what_is_pif, composer);
                        String aboutTitle = StringResources.stringResource(R.string.about_this_check, composer);
                        String explanation = StringResources.stringResource(R.string.pif_explanation, composer);
                        String checkExplanation = StringResources.stringResource(R.string.pif_check_explanation, composer);
                        Spacers.spacer(composer, SizeModifiers.width(modifier, 10));
                        LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP,
                                Callback2.Start, composer, 0);
                        int columnHashCode = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap columnLocals = composer.getCurrentCompositionLocalMap();
                        UiModifier columnModifier = ModifierMaterializer.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                        NodeUpdater.set(composer, setLocals, columnLocals);
                        KeyHashUpdater.update(columnHashCode, composer, setKeyHash, composer, onDeactivated);
                        NodeUpdater.set(composer, setModifier, columnModifier);
                        String heading = passed ? title : aboutTitle;
                        ObjectWrapper typographyKey = ThemeLocals.typography;
                        TextStyle headingStyle = ((Typography) composer.consume(typographyKey)).titleSmall;
                        Texts.text(heading, null, tint, 0L, null, FontWeight.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0,
                                headingStyle, composer, 1572864, 0, 131002);
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 4));
                        String body = passed ? explanation : checkExplanation;
                        TextStyle bodyStyle = ((Typography) composer.consume(typographyKey)).bodyMedium;
                        Texts.text(body, null,
                                ((ColorScheme) composer.consume(ThemeLocals.colors)).onSurfaceVariant,
                                0L, null, null, 0L, null, TextUnits.sp(18), 0, false, 0, 0, bodyStyle, composer, 0,
                                48, 129018);
                        // Closes the column, then the row, as in the other column branches.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    // Every branch ends by returning the same Unit instance.
                    return unit;
                }
        }
    }

    /**
     * Has the same effect as the other constructor; only the parameter order differs.
     */
    public CheckDetailLambda(boolean passed, long color, int type) {
        this.type = type;
        this.passed = passed;
        this.color = color;
    }
}
