/*
 * Draws one expandable detection card as a Function2 that a composer calls with itself and a set
 * of change flags. invoke copies the fields, picks one of four branches by type, and in each one
 * emits a padded full-width column. The column holds a header row with an icon and a title, then a
 * 56-high tinted summary surface whose body is a CardBody, then section details when expanded. The
 * content object supplies what is shown: flags for root solutions and counts for the integrity and
 * memory issue boxes, and it is handed whole to the detail views. On every path that composes,
 * each node and replace group opened through the composer is closed before Unit is returned, so
 * the group structure stays balanced whichever branch runs.
 */
package com.studio.duckdetector;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders one detection card, with the section chosen by type: 0 for root solutions, 1 for code
 * integrity, 2 for mounts, and any other value for memory. The content field must hold the
 * content class that matches type, or the cast at the top of the chosen branch throws
 * ClassCastException.
 */
public final class DetectionScreen implements Function2 {
    /**
     * Selects the branch in invoke. Every value other than 0, 1 and 2 falls to the default branch,
     * so 3, 7 or -1 all render the memory card.
     */
    public final int type;
    /**
     * Colour value that invoke passes to Colors.withAlpha at 0.5 to fill the summary surface. It
     * is held as a long and passed on without any conversion here.
     */
    public final long tint;
    /**
     * When false, each branch opens an empty keyed replace group where the details would go, so
     * only the header and the summary surface appear. The same value is also handed to CardBody.
     */
    public final boolean expanded;
    /**
     * Held as Object and cast at the top of each branch. A null passes the cast, but the integrity
     * and memory branches read a count from it on every composing run and then throw
     * NullPointerException.
     */
    public final Object content;
    /**
     * Passed only to CardBody; invoke never uses it directly.
     */
    public final long contentColor;
    /**
     * Picks between the strong and plain variants of the status colours for the root rows and the
     * issue surfaces, and is passed on to the detail views.
     */
    public final boolean dark;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Fields are read into locals once before the switch, and every branch works from these
        // copies.
        int type = this.type;
        boolean dark = this.dark;
        Object content = this.content;
        long tint = this.tint;

        // All four cases repeat the same outer column and header row code. They differ only in the
        // icon, the title resource, the CardBody index and the detail section.
        switch (type) {
            case 0: {
                // The cast runs before shouldExecute is checked, so a content of the wrong class
                // throws even on a pass that would otherwise be skipped.
                ParsedKernelRootContent pkrc = (ParsedKernelRootContent) content;
                Composer composer = (Composer) composerArg;
                // changedArg must be a non-null Integer; unboxing null throws
                // NullPointerException, and any other type throws ClassCastException.
                int changed = (Integer) changedArg;
                // shouldExecute gets the low bit of changed and whether its low two bits differ
                // from 2. For example, changed = 2 gives (0, false) and changed = 3 gives (1,
                // true). When it returns false, the branch jumps to skipToGroupEnd and emits
                // nothing.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    BaseModifier modifier;
                    modifier = BaseModifier.INSTANCE;
                    // Outer node
                    UiModifier outerModifier = Paddings.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 12);
                    LayoutPolicy outerPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Callback2.Start,
                            composer, 0);
                    // Long.hashCode folds the 64-bit compound key into an int by XOR of its two
                    // halves. For example, 0x0000000100000002 gives 1 ^ 2 = 3, and that int is
                    // what SET_KEY_HASH stores on the node.
                    int outerKeyHash = Long.hashCode(composer.compoundKeyHash);
                    // Captures the composition locals in effect here so they can be put on the
                    // node through SET_LOCALS.
                    androidx.compose.runtime.internal.PersistentCompositionLocalHashMap outerLocals = composer.getCurrentCompositionLocalMap();
                    // The modifier is materialized against the composer before the node is opened,
                    // and it is applied last through SET_MODIFIER.
                    UiModifier resolvedOuter = ModifierMaterializer.materialize(composer, outerModifier);
                    NodeFactory factory = NodeOps.CONSTRUCTOR;
                    // Each node opens a batch and then either runs the constructor step or closes
                    // the batch, depending on dark. The setters that follow must come after
                    // this pair so they apply to the node it produced.
                    composer.startReusableNode();
                    // A fresh node is built from NodeOps.CONSTRUCTOR only while composer.inserting
                    // is true; otherwise useNode takes the node already in this slot. Either way,
                    // the setters below act on that node.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = NodeOps.SET_MEASURE_POLICY;
                    // The measure policy, locals, key hash and modifier are set on created and
                    // reused nodes alike, so a reused node picks up values that have changed.
                    NodeUpdater.set(composer, setPolicy, outerPolicy);
                    NodeSetter setLocals = NodeOps.SET_LOCALS;
                    NodeUpdater.set(composer, setLocals, outerLocals);
                    Integer outerKey = outerKeyHash;
                    NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                    NodeUpdater.setKeyHash(composer, outerKey, setKeyHash);
                    NodeCallback onUpdate = NodeOps.ON_DEACTIVATED;
                    // The outer node registers ON_DEACTIVATED here through init. The inner nodes
                    // pass the same callback to KeyHashUpdater.update along with the key hash
                    // setter, in a single call.
                    NodeUpdater.init(composer, onUpdate);
                    NodeSetter setModifier = NodeOps.SET_MODIFIER;
                    NodeUpdater.set(composer, setModifier, resolvedOuter);
                    HorizontalAlignment start = Callback2.Start;
                    // gap (10) is shared by the header padding, the summary corner radius and
                    // every spacer height in this card.
                    float gap = 10;
                    // Header node: icon and section title
                    UiModifier headerModifier = Paddings.padding(modifier, 0.0F, 0.0F, 0.0F, gap, 7);
                    LayoutPolicy headerPolicy = RowLayout.measurePolicy(Arrangements.START, Callback2.CenterVertically, composer, 48);
                    int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.internal.PersistentCompositionLocalHashMap headerLocals = composer.getCurrentCompositionLocalMap();
                    UiModifier resolvedHeader = ModifierMaterializer.materialize(composer, headerModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setPolicy, headerPolicy);
                    NodeUpdater.set(composer, setLocals, headerLocals);
                    // Does for the header node what setKeyHash and init did for the outer node,
                    // combined in one call.
                    KeyHashUpdater.update(headerKeyHash, composer, setKeyHash, composer, onUpdate);
                    NodeUpdater.set(composer, setModifier, resolvedHeader);
                    // The root branch uses the same nativeIcon as the memory branch; only the
                    // title tells the two apart.
                    VectorIcon icon = DetectionIcons.nativeIcon();
                    UiModifier iconModifier = SizeModifiers.size(modifier, 18);
                    ObjectWrapper paletteKey = ThemeLocals.colors;
                    // The icon is drawn at size 18 and tinted with the primary colour taken from
                    // the theme colour scheme.
                    IconViews.icon(icon, null, iconModifier, ((ColorScheme) composer.consume(paletteKey)).primary,
                            composer, 432, 0);
                    float smallGap = 8;
                    // The title text comes from a string resource, with smallGap (8) passed
                    // alongside it.
                    String title = StringResources.widthSpacedString(modifier, smallGap, composer, R.string.native_syscall_detection, composer);
                    TextStyle titleStyle = ((Typography) composer.consume(ThemeLocals.typography)).titleSmall;
                    FontWeight weight = FontWeight.SEMI_BOLD;
                    // The title is drawn in the onSurface colour, with the titleSmall style and
                    // semi-bold weight.
                    Texts.text(title, null, ((ColorScheme) composer.consume(paletteKey)).onSurface, 0L, null, weight,
                            0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
                    // Closes the header row node, so the summary surface emitted next becomes a
                    // sibling of the header inside the outer column.
                    composer.end(true);
                    boolean expanded;
                    ParsedKernelRootContent rootState;
                    // expanded and the cast content are assigned to locals inside the CardBody
                    // constructor call, and the checks below use them. Index 0 tells CardBody this
                    // is the root section, and the lambda is remembered under a key fixed for this
                    // branch.
                    Surfaces.surface(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 56), Shapes.rounded(gap),
                            Colors.withAlpha(0.5F, tint), 0L, 0.0F, 0.0F, null,
                            ComposableLambdas.remember(42684212,
                                    new CardBody(expanded = this.expanded, rootState = pkrc, this.contentColor, 0),
                                    composer),
                            composer, 12582918, 120);
                    // The root details appear only when expanded is true and at least one of the
                    // three flags is set. Both fallbacks open an empty group under the same key,
                    // so the composer treats them as the same outcome.
                    if (expanded) {
                        boolean kernelSu = rootState.kernelSu;
                        boolean magisk = rootState.magisk;
                        boolean apatch = rootState.apatch;
                        if (kernelSu || apatch || magisk) {
                            // Each conditional gets its own replace group key, so the composer can
                            // tell which alternative ran last time. Every startReplaceGroup here
                            // is closed by end(false).
                            composer.startReplaceGroup(-413517031);
                            Spacers.spacer(composer, SizeModifiers.height(modifier, gap));
                            // One status row per detected root solution
                            SpacedArrangement listArrangement = Arrangements.spacedBy(smallGap);
                            UiModifier listModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                            LayoutPolicy listPolicy = ColumnLayout.measurePolicy(listArrangement, Callback2.Start, composer, 6);
                            int listKeyHash = Long.hashCode(composer.compoundKeyHash);
                            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap listLocals = composer.getCurrentCompositionLocalMap();
                            UiModifier resolvedList = ModifierMaterializer.materialize(composer, listModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, setPolicy, listPolicy);
                            NodeUpdater.set(composer, setLocals, listLocals);
                            KeyHashUpdater.update(listKeyHash, composer, setKeyHash, composer, onUpdate);
                            NodeUpdater.set(composer, setModifier, resolvedList);
                            // Rows come in a fixed order: KernelSU, APatch, Magisk. An absent one
                            // still opens and closes an empty group with its own key. For example,
                            // with only magisk set, two empty groups come before the single Magisk
                            // row.
                            if (rootState.kernelSu) {
                                composer.startReplaceGroup(1137554520);
                                VectorIcon rowIcon = DetectionIcons.kernelIcon();
                                // dark picks the dark or light variant of the status colour
                                // for the row.
                                StatusRows.row(6,
                                        dark ? StatusColors.softwareStrong : StatusColors.software,
                                        composer, rowIcon, "KernelSU");
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(1137825522);
                                composer.end(false);
                            }
                            if (apatch) {
                                composer.startReplaceGroup(1137880733);
                                VectorIcon rowIcon = DetectionIcons.patchIcon();
                                StatusRows.row(6,
                                        dark ? StatusColors.softwareStrong : StatusColors.software,
                                        composer, rowIcon, "APatch");
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(1138146930);
                                composer.end(false);
                            }
                            if (magisk) {
                                composer.startReplaceGroup(1138202265);
                                VectorIcon rowIcon = DetectionIcons.magiskIcon();
                                // The Magisk row uses the alert colours, while the KernelSU and
                                // APatch rows use the software colours.
                                StatusRows.row(6,
                                        dark ? StatusColors.alertStrong : StatusColors.alert,
                                        composer, rowIcon, "Magisk");
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(1138472306);
                                composer.end(false);
                            }
                            // First closes the row list node, then the replace group wrapped
                            // around it. Swapping these two calls would close them in the wrong
                            // nesting order.
                            composer.end(true);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-412323469);
                            composer.end(false);
                        }
                    } else {
                        composer.startReplaceGroup(-412323469);
                        composer.end(false);
                    }
                    // Closes the outer column node opened at the start of the branch.
                    composer.end(true);
                } else {
                    // Skipping leaves this group's earlier output in place and emits nothing new.
                    composer.skipToGroupEnd();
                }
                // Every branch returns Unit.INSTANCE, because Function2 needs a return value.
                return Unit.INSTANCE;
            }
            case 1: {
                // Integrity branch: the same layout, with an icon built and cached here, CardBody
                // index 1, details through IntegrityDetails, and an issues surface driven by
                // modifiedFunctionCount.
                ParsedMemoryIntegrityContent pmic = (ParsedMemoryIntegrityContent) content;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    BaseModifier modifier;
                    modifier = BaseModifier.INSTANCE;
                    UiModifier outerModifier = Paddings.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 12);
                    LayoutPolicy outerPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Callback2.Start,
                            composer, 0);
                    int outerKeyHash = Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.internal.PersistentCompositionLocalHashMap outerLocals = composer.getCurrentCompositionLocalMap();
                    UiModifier resolvedOuter = ModifierMaterializer.materialize(composer, outerModifier);
                    NodeFactory factory = NodeOps.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = NodeOps.SET_MEASURE_POLICY;
                    NodeUpdater.set(composer, setPolicy, outerPolicy);
                    NodeSetter setLocals = NodeOps.SET_LOCALS;
                    NodeUpdater.set(composer, setLocals, outerLocals);
                    Integer outerKey = outerKeyHash;
                    NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                    NodeUpdater.setKeyHash(composer, outerKey, setKeyHash);
                    NodeCallback onUpdate = NodeOps.ON_DEACTIVATED;
                    NodeUpdater.init(composer, onUpdate);
                    NodeSetter setModifier = NodeOps.SET_MODIFIER;
                    NodeUpdater.set(composer, setModifier, resolvedOuter);
                    HorizontalAlignment start = Callback2.Start;
                    float gap = 10;
                    UiModifier headerModifier = Paddings.padding(modifier, 0.0F, 0.0F, 0.0F, gap, 7);
                    LayoutPolicy headerPolicy = RowLayout.measurePolicy(Arrangements.START, Callback2.CenterVertically, composer, 48);
                    int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.internal.PersistentCompositionLocalHashMap headerLocals = composer.getCurrentCompositionLocalMap();
                    UiModifier resolvedHeader = ModifierMaterializer.materialize(composer, headerModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setPolicy, headerPolicy);
                    NodeUpdater.set(composer, setLocals, headerLocals);
                    KeyHashUpdater.update(headerKeyHash, composer, setKeyHash, composer, onUpdate);
                    NodeUpdater.set(composer, setModifier, resolvedHeader);
                    // Reads a static cached icon. When it is null, the icon is built from two
                    // filled paths and stored back, so later runs reuse it.
                    VectorIcon psychologyIcon = DetectionIcons.psychologyIcon;
                    // The icon is built on first use and cached afterwards
                    if (psychologyIcon == null) {
                        // Builds at a 24 by 24 size and viewport; the other arguments are passed
                        // as given.
                        VectorBuilder builder = new VectorBuilder("Rounded.Psychology",
                                24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        long fillColor;
                        // fillColor keeps the black value so the second path can be given an
                        // identical fill.
                        SolidFill firstFill = new SolidFill(fillColor = Colors.BLACK);
                        ArrayList<PathNode> list = new ArrayList<>(32);
                        list.add(new PathNode('M', 13.0F, 8.57F));
                        list.add(new PathNode('c', -0.79F, 0.0F, -1.43F, 0.64F, -1.43F, 1.43F));
                        list.add(new PathNode('s', 0.64F, 1.43F, 1.43F, 1.43F));
                        list.add(new PathNode('s', 1.43F, -0.64F, 1.43F, -1.43F));
                        list.add(new PathNode('S', 13.79F, 8.57F, 13.0F, 8.57F));
                        list.add(new PathNode('Z'));
                        // Adds the first path from the explicit node list built above, which ends
                        // in a close command.
                        VectorBuilder.addPath(builder, list, 0, firstFill);
                        SolidFill secondFill = new SolidFill(fillColor);
                        // The second path is built through PathBuilder calls, and its nodes are
                        // added only after both of its subpaths are closed.
                        PathBuilder path = PathHelpers.startAt(13.21F, 3.0F);
                        path.curveToRelative(-3.84F, -0.11F, -7.0F, 2.87F, -7.19F, 6.64F);
                        path.lineTo(4.1F, 12.2F);
                        path.curveTo(3.85F, 12.53F, 4.09F, 13.0F, 4.5F, 13.0F);
                        path.horizontalLineTo(6.0F);
                        path.verticalLineToRelative(3.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(1.0F);
                        path.verticalLineToRelative(2.0F);
                        path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        path.horizontalLineToRelative(5.0F);
                        path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.verticalLineToRelative(-3.68F);
                        path.curveToRelative(2.44F, -1.16F, 4.1F, -3.68F, 4.0F, -6.58F);
                        path.curveTo(19.86F, 6.12F, 16.82F, 3.11F, 13.21F, 3.0F);
                        path.close();
                        // moveTo starts a second closed subpath inside the same path, so both
                        // subpaths share secondFill.
                        path.moveTo(16.0F, 10.0F);
                        path.curveToRelative(0.0F, 0.13F, -0.01F, 0.26F, -0.02F, 0.39F);
                        path.lineToRelative(0.83F, 0.66F);
                        path.curveToRelative(0.08F, 0.06F, 0.1F, 0.16F, 0.05F, 0.25F);
                        path.lineToRelative(-0.8F, 1.39F);
                        path.curveToRelative(-0.05F, 0.09F, -0.16F, 0.12F, -0.24F, 0.09F);
                        path.lineToRelative(-0.99F, -0.4F);
                        path.curveToRelative(-0.21F, 0.16F, -0.43F, 0.29F, -0.67F, 0.39F);
                        path.lineTo(14.0F, 13.83F);
                        path.curveToRelative(-0.01F, 0.1F, -0.1F, 0.17F, -0.2F, 0.17F);
                        path.horizontalLineToRelative(-1.6F);
                        path.curveToRelative(-0.1F, 0.0F, -0.18F, -0.07F, -0.2F, -0.17F);
                        path.lineToRelative(-0.15F, -1.06F);
                        path.curveToRelative(-0.25F, -0.1F, -0.47F, -0.23F, -0.68F, -0.39F);
                        path.lineToRelative(-0.99F, 0.4F);
                        path.curveToRelative(-0.09F, 0.03F, -0.2F, 0.0F, -0.25F, -0.09F);
                        path.lineToRelative(-0.8F, -1.39F);
                        path.curveToRelative(-0.05F, -0.08F, -0.03F, -0.19F, 0.05F, -0.25F);
                        path.lineToRelative(0.84F, -0.66F);
                        path.curveTo(10.01F, 10.26F, 10.0F, 10.13F, 10.0F, 10.0F);
                        path.curveToRelative(0.0F, -0.13F, 0.02F, -0.27F, 0.04F, -0.39F);
                        path.lineTo(9.19F, 8.95F);
                        path.curveToRelative(-0.08F, -0.06F, -0.1F, -0.16F, -0.05F, -0.26F);
                        path.lineToRelative(0.8F, -1.38F);
                        path.curveToRelative(0.05F, -0.09F, 0.15F, -0.12F, 0.24F, -0.09F);
                        path.lineToRelative(1.0F, 0.4F);
                        path.curveToRelative(0.2F, -0.15F, 0.43F, -0.29F, 0.67F, -0.39F);
                        path.lineToRelative(0.15F, -1.06F);
                        path.curveTo(12.02F, 6.07F, 12.1F, 6.0F, 12.2F, 6.0F);
                        path.horizontalLineToRelative(1.6F);
                        path.curveToRelative(0.1F, 0.0F, 0.18F, 0.07F, 0.2F, 0.17F);
                        path.lineToRelative(0.15F, 1.06F);
                        path.curveToRelative(0.24F, 0.1F, 0.46F, 0.23F, 0.67F, 0.39F);
                        path.lineToRelative(1.0F, -0.4F);
                        path.curveToRelative(0.09F, -0.03F, 0.2F, 0.0F, 0.24F, 0.09F);
                        path.lineToRelative(0.8F, 1.38F);
                        path.curveToRelative(0.05F, 0.09F, 0.03F, 0.2F, -0.05F, 0.26F);
                        path.lineToRelative(-0.85F, 0.66F);
                        path.curveTo(15.99F, 9.73F, 16.0F, 9.86F, 16.0F, 10.0F);
                        path.close();
                        VectorBuilder.addPath(builder, path.nodes, 0, secondFill);
                        // The static is assigned only after build returns, so it never holds a
                        // half-built icon.
                        psychologyIcon = builder.build();
                        DetectionIcons.psychologyIcon = psychologyIcon;
                    }
                    UiModifier iconModifier = SizeModifiers.size(modifier, 18);
                    ObjectWrapper paletteKey = ThemeLocals.colors;
                    IconViews.icon(psychologyIcon, null, iconModifier,
                            ((ColorScheme) composer.consume(paletteKey)).primary, composer, 432, 0);
                    float smallGap = 8;
                    String title = StringResources.widthSpacedString(modifier, smallGap, composer, R.string.code_integrity_analysis, composer);
                    TextStyle titleStyle = ((Typography) composer.consume(ThemeLocals.typography)).titleSmall;
                    FontWeight weight = FontWeight.SEMI_BOLD;
                    Texts.text(title, null, ((ColorScheme) composer.consume(paletteKey)).onSurface, 0L, null, weight,
                            0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
                    composer.end(true);
                    boolean expanded;
                    ParsedMemoryIntegrityContent integrityState;
                    // CardBody index 1 selects the integrity summary; its lambda key differs from
                    // the other branches.
                    Surfaces.surface(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 56), Shapes.rounded(gap),
                            Colors.withAlpha(0.5F, tint), 0L, 0.0F, 0.0F, null,
                            ComposableLambdas.remember(988923449,
                                    new CardBody(expanded = this.expanded, integrityState = pmic, this.contentColor, 1),
                                    composer),
                            composer, 12582918, 120);
                    if (expanded) {
                        composer.startReplaceGroup(1997361878);
                        Spacers.spacer(composer, SizeModifiers.height(modifier, gap));
                        // When expanded, a spacer of gap is followed by the integrity details,
                        // which get the content and dark.
                        IntegrityDetails.show(integrityState, dark, composer, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1997529092);
                        composer.end(false);
                    }
                    // Checked whether or not expanded is set. A count of 1 or more adds a spacer
                    // and the issues surface; 0 or less adds only an empty group.
                    if (integrityState.modifiedFunctionCount > 0) {
                        composer.startReplaceGroup(1997670390);
                        Spacers.spacer(composer, SizeModifiers.height(modifier, gap));
                        // Issues surface: no modifier, corners of smallGap, and the software
                        // colour at 0.12 alpha. Its body gets dark and the integrity content.
                        Surfaces.surface(null, Shapes.rounded(smallGap),
                                Colors.withAlpha(0.12F,
                                        dark ? StatusColors.softwareStrong : StatusColors.software),
                                0L, 0.0F, 0.0F, null,
                                ComposableLambdas.remember(1685346571, new IntegrityIssuesBody(dark, integrityState), composer),
                                composer, 12582912, 121);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1998975428);
                        composer.end(false);
                    }
                    // Closes the outer column node.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Mount branch: it has no issues surface, and its expanded content is handed whole
                // to MountContentViews.renderContent.
                ParsedMountContent pmc = (ParsedMountContent) content;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    BaseModifier modifier;
                    modifier = BaseModifier.INSTANCE;
                    UiModifier outerModifier = Paddings.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 12);
                    LayoutPolicy outerPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Callback2.Start,
                            composer, 0);
                    int outerKeyHash = Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.internal.PersistentCompositionLocalHashMap outerLocals = composer.getCurrentCompositionLocalMap();
                    UiModifier resolvedOuter = ModifierMaterializer.materialize(composer, outerModifier);
                    NodeFactory factory = NodeOps.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = NodeOps.SET_MEASURE_POLICY;
                    NodeUpdater.set(composer, setPolicy, outerPolicy);
                    NodeSetter setLocals = NodeOps.SET_LOCALS;
                    NodeUpdater.set(composer, setLocals, outerLocals);
                    Integer outerKey = outerKeyHash;
                    NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                    NodeUpdater.setKeyHash(composer, outerKey, setKeyHash);
                    NodeCallback onUpdate = NodeOps.ON_DEACTIVATED;
                    NodeUpdater.init(composer, onUpdate);
                    NodeSetter setModifier = NodeOps.SET_MODIFIER;
                    NodeUpdater.set(composer, setModifier, resolvedOuter);
                    HorizontalAlignment start = Callback2.Start;
                    float gap = 10;
                    UiModifier headerModifier = Paddings.padding(modifier, 0.0F, 0.0F, 0.0F, gap, 7);
                    LayoutPolicy headerPolicy = RowLayout.measurePolicy(Arrangements.START, Callback2.CenterVertically, composer, 48);
                    int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.internal.PersistentCompositionLocalHashMap headerLocals = composer.getCurrentCompositionLocalMap();
                    UiModifier resolvedHeader = ModifierMaterializer.materialize(composer, headerModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setPolicy, headerPolicy);
                    NodeUpdater.set(composer, setLocals, headerLocals);
                    KeyHashUpdater.update(headerKeyHash, composer, setKeyHash, composer, onUpdate);
                    NodeUpdater.set(composer, setModifier, resolvedHeader);
                    VectorIcon icon = DetectionIcons.mountIcon();
                    UiModifier iconModifier = SizeModifiers.size(modifier, 18);
                    ObjectWrapper paletteKey = ThemeLocals.colors;
                    IconViews.icon(icon, null, iconModifier, ((ColorScheme) composer.consume(paletteKey)).primary,
                            composer, 432, 0);
                    // The literal 8 is the same spacing the other branches pass as smallGap.
                    String title = StringResources.widthSpacedString(modifier, 8, composer, R.string.native_mount_analysis, composer);
                    TextStyle titleStyle = ((Typography) composer.consume(ThemeLocals.typography)).titleSmall;
                    FontWeight weight = FontWeight.SEMI_BOLD;
                    Texts.text(title, null, ((ColorScheme) composer.consume(paletteKey)).onSurface, 0L, null, weight,
                            0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
                    composer.end(true);
                    boolean expanded;
                    ParsedMountContent mountState;
                    // The summary card is full width, 56 high, with corners of 10 and the tint
                    // colour at half alpha.
                    Surfaces.surface(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 56), Shapes.rounded(gap),
                            Colors.withAlpha(0.5F, tint), 0L, 0.0F, 0.0F, null,
                            ComposableLambdas.remember(-256391654,
                                    new CardBody(expanded = this.expanded, mountState = pmc, this.contentColor, 2),
                                    composer),
                            composer, 12582918, 120);
                    // When expanded, a spacer of gap and then the mount content, both inside one
                    // keyed replace group.
                    if (expanded) {
                        composer.startReplaceGroup(2139534177);
                        Spacers.spacer(composer, SizeModifiers.height(modifier, gap));
                        MountContentViews.renderContent(mountState, dark, composer, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(2139689859);
                        composer.end(false);
                    }
                    // Closes the outer column node.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Every type other than 0, 1 and 2 lands here, so content must then be a
                // ParsedMemoryContent.
                ParsedMemoryContent pmem = (ParsedMemoryContent) content;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    BaseModifier modifier;
                    modifier = BaseModifier.INSTANCE;
                    UiModifier outerModifier = Paddings.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 12);
                    LayoutPolicy outerPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Callback2.Start,
                            composer, 0);
                    int outerKeyHash = Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.internal.PersistentCompositionLocalHashMap outerLocals = composer.getCurrentCompositionLocalMap();
                    UiModifier resolvedOuter = ModifierMaterializer.materialize(composer, outerModifier);
                    NodeFactory factory = NodeOps.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = NodeOps.SET_MEASURE_POLICY;
                    NodeUpdater.set(composer, setPolicy, outerPolicy);
                    NodeSetter setLocals = NodeOps.SET_LOCALS;
                    NodeUpdater.set(composer, setLocals, outerLocals);
                    Integer outerKey = outerKeyHash;
                    NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                    NodeUpdater.setKeyHash(composer, outerKey, setKeyHash);
                    NodeCallback onUpdate = NodeOps.ON_DEACTIVATED;
                    NodeUpdater.init(composer, onUpdate);
                    NodeSetter setModifier = NodeOps.SET_MODIFIER;
                    NodeUpdater.set(composer, setModifier, resolvedOuter);
                    HorizontalAlignment start = Callback2.Start;
                    float gap = 10;
                    UiModifier headerModifier = Paddings.padding(modifier, 0.0F, 0.0F, 0.0F, gap, 7);
                    LayoutPolicy headerPolicy = RowLayout.measurePolicy(Arrangements.START, Callback2.CenterVertically, composer, 48);
                    int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.internal.PersistentCompositionLocalHashMap headerLocals = composer.getCurrentCompositionLocalMap();
                    UiModifier resolvedHeader = ModifierMaterializer.materialize(composer, headerModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setPolicy, headerPolicy);
                    NodeUpdater.set(composer, setLocals, headerLocals);
                    KeyHashUpdater.update(headerKeyHash, composer, setKeyHash, composer, onUpdate);
                    NodeUpdater.set(composer, setModifier, resolvedHeader);
                    VectorIcon icon = DetectionIcons.nativeIcon();
                    UiModifier iconModifier = SizeModifiers.size(modifier, 18);
                    ObjectWrapper paletteKey = ThemeLocals.colors;
                    IconViews.icon(icon, null, iconModifier, ((ColorScheme) composer.consume(paletteKey)).primary,
                            composer, 432, 0);
                    float smallGap = 8;
                    String title = StringResources.widthSpacedString(modifier, smallGap, composer, R.string.native_memory_analysis, composer);
                    TextStyle titleStyle = ((Typography) composer.consume(ThemeLocals.typography)).titleSmall;
                    FontWeight weight = FontWeight.SEMI_BOLD;
                    Texts.text(title, null, ((ColorScheme) composer.consume(paletteKey)).onSurface, 0L, null, weight,
                            0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
                    composer.end(true);
                    boolean expanded;
                    Surfaces.surface(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 56), Shapes.rounded(gap),
                            Colors.withAlpha(0.5F, tint), 0L, 0.0F, 0.0F, null,
                            ComposableLambdas.remember(1473001780,
                                    new CardBody(expanded = this.expanded, pmem, this.contentColor, 3),
                                    composer),
                            composer, 12582918, 120);
                    if (expanded) {
                        composer.startReplaceGroup(-804715890);
                        Spacers.spacer(composer, SizeModifiers.height(modifier, gap));
                        // The memory content goes to IntegrityDetails.show, the same entry point
                        // the integrity branch uses.
                        IntegrityDetails.show(pmem, dark, composer, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-804557325);
                        composer.end(false);
                    }
                    // anomalyCount is a long. Any value above 0 adds the issues surface whether or
                    // not expanded is set; 0 or a negative count adds only an empty group.
                    if (pmem.anomalyCount > 0L) {
                        composer.startReplaceGroup(-804424056);
                        Spacers.spacer(composer, SizeModifiers.height(modifier, gap));
                        Surfaces.surface(null, Shapes.rounded(smallGap),
                                Colors.withAlpha(0.12F,
                                        dark ? StatusColors.softwareStrong : StatusColors.software),
                                0L, 0.0F, 0.0F, null,
                                ComposableLambdas.remember(-1577629918, new IntegrityIssuesBody(dark, pmem), composer),
                                composer, 12582912, 121);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-803121901);
                        composer.end(false);
                    }
                    // Closes the outer column node.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The parameter order differs from the field order. Callers must pass tint, expanded, content,
     * dark, contentColor and then type.
     */
    public DetectionScreen(long tint, boolean expanded, Object content, boolean dark, long contentColor, int type) {
        // Fields are stored without any check, so an out-of-range type or a mismatched content
        // only surfaces when invoke runs.
        this.type = type;
        this.tint = tint;
        this.expanded = expanded;
        this.content = content;
        this.dark = dark;
        this.contentColor = contentColor;
    }
}
