package com.studio.duckdetector;

import java.util.ArrayList;

/**
 * Renders one detection card, with the section chosen by type: 0 for root solutions, 1 for code
 * integrity, 2 for mounts, and any other value for memory. The composer field must hold the
 * content class that matches type, or the cast at the top of the chosen branch throws
 * ClassCastException.
 */
public final class DetectionScreen implements BinaryFunction {
    public final int type;
    public final long seed;
    public final boolean enabled;
    public final Object composer;
    public final long duration;
    public final boolean active;

    @Override
    public final Object invoke(Object oldLog, Object newLog) {
        // Fields are copied into locals once so every branch reads the same snapshot for the whole
        // call.
        int type = this.type;
        ScreenScope scope = ScreenScope.INSTANCE;
        boolean isActive = this.active;
        Object composer = this.composer;
        long seed = this.seed;

        switch (type) {
            case 0: {
                ParsedKernelRootContent pkrc = (ParsedKernelRootContent) composer;
                Action action = (Action) oldLog;
                int validPathHash = (Integer) newLog;
                // Bit 0 and the low two bits decide whether this pass does work. For example, 2
                // gives (0, false) and 3 gives (1, true). When the check fails, the whole card is
                // skipped through onSkip and nothing below runs.
                if (action.isEnabledFor(validPathHash & 1, (validPathHash & 3) != 2)) {
                    ProbeBuilder probe;
                    probe = ProbeBuilder.INSTANCE;
                    // Outer node
                    ScanSettings outerModifier = Paddings.all(Sizes.fillWidth(probe, 1.0F), 12);
                    StackPolicy outerPolicy = StackLayouts.policy(Arrangements.START, Alignments.CENTER_VERTICAL,
                            action, 0);
                    // Long.hashCode folds the two halves of the long as (int)(d ^ (d >>> 32)). For
                    // example, 0x1_0000_0002L gives 3.
                    int outerKeyHash = Long.hashCode(action.duration);
                    androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo outerLocals = action.getFlags();
                    ScanSettings resolvedOuter = ModifierResolver.resolve(action, outerModifier);
                    NodeFactory factory = NodeOps.CONSTRUCTOR;
                    // Each node opens a batch and then either runs the constructor step or closes
                    // the batch, depending on isActive. The setters that follow must come after
                    // this pair so they apply to the node it produced.
                    action.beginBatch();
                    if (action.isActive) {
                        action.runStep(factory);
                    } else {
                        action.endBatch();
                    }
                    // The setters go in a fixed order: policy, locals, key hash with update
                    // callback, then modifier. The header and list nodes repeat the same order.
                    NodeSetter setPolicy = NodeOps.SET_POLICY;
                    NodeUpdater.set(action, setPolicy, outerPolicy);
                    NodeSetter setLocals = NodeOps.SET_LOCALS;
                    NodeUpdater.set(action, setLocals, outerLocals);
                    Integer outerKey = outerKeyHash;
                    NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                    // For the outer node, the key hash and the update callback are two separate
                    // calls. The inner nodes do both through a single KeyHashes.update call.
                    NodeUpdater.setKeyHash(action, outerKey, setKeyHash);
                    NodeCallback onUpdate = NodeOps.ON_UPDATE;
                    NodeUpdater.run(action, onUpdate);
                    NodeSetter setModifier = NodeOps.SET_MODIFIER;
                    NodeUpdater.set(action, setModifier, resolvedOuter);
                    HorizontalAlign start = Alignments.START;
                    float gap = 10;
                    // Header node: icon and section title
                    ScanSettings headerModifier = Paddings.edges(probe, 0.0F, 0.0F, 0.0F, gap, 7);
                    LinePolicy headerPolicy = LineLayouts.policy(Arrangements.TOP, start, action, 48);
                    int headerKeyHash = Long.hashCode(action.duration);
                    androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo headerLocals = action.getFlags();
                    ScanSettings resolvedHeader = ModifierResolver.resolve(action, headerModifier);
                    action.beginBatch();
                    if (action.isActive) {
                        action.runStep(factory);
                    } else {
                        action.endBatch();
                    }
                    NodeUpdater.set(action, setPolicy, headerPolicy);
                    NodeUpdater.set(action, setLocals, headerLocals);
                    KeyHashes.update(headerKeyHash, action, setKeyHash, action, onUpdate);
                    NodeUpdater.set(action, setModifier, resolvedHeader);
                    VectorIcon icon = NativeIcons.get();
                    ScanSettings iconModifier = Sizes.square(probe, 18);
                    LocalKey paletteKey = PaletteLocal.KEY;
                    // The icon is 18 square and tinted with the palette accent, which is read from
                    // the Action on every pass.
                    IconView.draw(icon, null, iconModifier, ((Palette) action.getHandle(paletteKey)).accent,
                            action, 432, 0);
                    float smallGap = 8;
                    String a = Constants2.getLabel(probe, smallGap, action, R.string.native_syscall_detection, action);
                    TextStyling titleStyle = ((TypeScale) action.getHandle(TypeScaleLocal.KEY)).title;
                    FontWeights weight = FontWeights.SEMI_BOLD;
                    Labels.text(a, null, ((Palette) action.getHandle(paletteKey)).textColor, 0L, null, weight,
                            0L, null, 0L, 0, false, 0, 0, titleStyle, action, 1572864, 0, 131002);
                    // This closes the header node. It is the true counterpart of the header batch
                    // opened above.
                    action.flagEnabled(true);
                    boolean expanded;
                    ParsedKernelRootContent rootState;
                    // The assignments inside the CardBody arguments run before Lambdas.remember is
                    // called. That puts expanded and rootState in place for the checks after the
                    // card. The last CardBody argument repeats the type so the body knows which
                    // section it belongs to.
                    Cards.card(Sizes.height(Sizes.fillWidth(probe, 1.0F), 56), Corners.rounded(gap),
                            ColorUtil.withAlpha(0.5F, seed), 0L, 0.0F, 0.0F, null,
                            Lambdas.remember(42684212,
                                    new CardBody(expanded = this.enabled, rootState = pkrc, this.duration, 0),
                                    action),
                            action, 12582918, 120);
                    // Each branch of every condition opens a group with its own distinct key and
                    // closes it, so both outcomes produce a balanced group structure. Dropping an
                    // else group or reusing a key would break that balance.
                    if (expanded) {
                        boolean kernelSu = rootState.kernelSu;
                        boolean magisk = rootState.magisk;
                        boolean apatch = rootState.apatch;
                        // The list appears only when the card is expanded and at least one of the
                        // three flags is set. Otherwise a single empty group is emitted under the
                        // shared key -412323469, which is also used by the collapsed branch below.
                        if (kernelSu || apatch || magisk) {
                            action.startGroup(-413517031);
                            Spacers.spacer(action, Sizes.height(probe, gap));
                            // One status row per detected root solution
                            SpacedArrangement listArrangement = Arrangements.spaced(smallGap);
                            ScanSettings listModifier = Sizes.fillWidth(probe, 1.0F);
                            LinePolicy listPolicy = LineLayouts.policy(listArrangement, Alignments.ALT_START, action, 6);
                            int listKeyHash = Long.hashCode(action.duration);
                            androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo listLocals = action.getFlags();
                            ScanSettings resolvedList = ModifierResolver.resolve(action, listModifier);
                            action.beginBatch();
                            if (action.isActive) {
                                action.runStep(factory);
                            } else {
                                action.endBatch();
                            }
                            NodeUpdater.set(action, setPolicy, listPolicy);
                            NodeUpdater.set(action, setLocals, listLocals);
                            KeyHashes.update(listKeyHash, action, setKeyHash, action, onUpdate);
                            NodeUpdater.set(action, setModifier, resolvedList);
                            // This reads kernelSu from rootState again instead of using the local.
                            // Both come from the same object within this call.
                            if (rootState.kernelSu) {
                                action.startGroup(1137554520);
                                VectorIcon rowIcon = RootDetails.kernelIcon();
                                // isActive picks the dark or light variant of the status colour
                                // for the row.
                                StatusRows.row(6,
                                        isActive ? StatusColors.WARN_DARK : StatusColors.WARN_LIGHT,
                                        action, rowIcon, "KernelSU");
                                action.flagEnabled(false);
                            } else {
                                action.startGroup(1137825522);
                                action.flagEnabled(false);
                            }
                            if (apatch) {
                                action.startGroup(1137880733);
                                VectorIcon rowIcon = Paddings.patchIcon();
                                StatusRows.row(6,
                                        isActive ? StatusColors.WARN_DARK : StatusColors.WARN_LIGHT,
                                        action, rowIcon, "APatch");
                                action.flagEnabled(false);
                            } else {
                                action.startGroup(1138146930);
                                action.flagEnabled(false);
                            }
                            // Magisk rows use the ALERT colours, while KernelSU and APatch use
                            // WARN.
                            if (magisk) {
                                action.startGroup(1138202265);
                                VectorIcon rowIcon = ModuleIcons.magisk();
                                StatusRows.row(6,
                                        isActive ? StatusColors.ALERT_DARK : StatusColors.ALERT_LIGHT,
                                        action, rowIcon, "Magisk");
                                action.flagEnabled(false);
                            } else {
                                action.startGroup(1138472306);
                                action.flagEnabled(false);
                            }
                            // The first call closes the list node and the second closes the
                            // -413517031 group, which is why their order matters.
                            action.flagEnabled(true);
                            action.flagEnabled(false);
                        } else {
                            action.startGroup(-412323469);
                            action.flagEnabled(false);
                        }
                    } else {
                        action.startGroup(-412323469);
                        action.flagEnabled(false);
                    }
                    // This closes the outer node opened at the top of the branch.
                    action.flagEnabled(true);
                } else {
                    action.onSkip();
                }
                return UNIT;
            }
            case 1: {
                ParsedMemoryIntegrityContent pmic = (ParsedMemoryIntegrityContent) composer;
                Action action = (Action) oldLog;
                int validPathHash = (Integer) newLog;
                if (action.isEnabledFor(validPathHash & 1, (validPathHash & 3) != 2)) {
                    ProbeBuilder probe;
                    probe = ProbeBuilder.INSTANCE;
                    ScanSettings outerModifier = Paddings.all(Sizes.fillWidth(probe, 1.0F), 12);
                    StackPolicy outerPolicy = StackLayouts.policy(Arrangements.START, Alignments.CENTER_VERTICAL,
                            action, 0);
                    int outerKeyHash = Long.hashCode(action.duration);
                    androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo outerLocals = action.getFlags();
                    ScanSettings resolvedOuter = ModifierResolver.resolve(action, outerModifier);
                    NodeFactory factory = NodeOps.CONSTRUCTOR;
                    action.beginBatch();
                    if (action.isActive) {
                        action.runStep(factory);
                    } else {
                        action.endBatch();
                    }
                    NodeSetter setPolicy = NodeOps.SET_POLICY;
                    NodeUpdater.set(action, setPolicy, outerPolicy);
                    NodeSetter setLocals = NodeOps.SET_LOCALS;
                    NodeUpdater.set(action, setLocals, outerLocals);
                    Integer outerKey = outerKeyHash;
                    NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                    NodeUpdater.setKeyHash(action, outerKey, setKeyHash);
                    NodeCallback onUpdate = NodeOps.ON_UPDATE;
                    NodeUpdater.run(action, onUpdate);
                    NodeSetter setModifier = NodeOps.SET_MODIFIER;
                    NodeUpdater.set(action, setModifier, resolvedOuter);
                    HorizontalAlign start = Alignments.START;
                    float gap = 10;
                    ScanSettings headerModifier = Paddings.edges(probe, 0.0F, 0.0F, 0.0F, gap, 7);
                    LinePolicy headerPolicy = LineLayouts.policy(Arrangements.TOP, start, action, 48);
                    int headerKeyHash = Long.hashCode(action.duration);
                    androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo headerLocals = action.getFlags();
                    ScanSettings resolvedHeader = ModifierResolver.resolve(action, headerModifier);
                    action.beginBatch();
                    if (action.isActive) {
                        action.runStep(factory);
                    } else {
                        action.endBatch();
                    }
                    NodeUpdater.set(action, setPolicy, headerPolicy);
                    NodeUpdater.set(action, setLocals, headerLocals);
                    KeyHashes.update(headerKeyHash, action, setKeyHash, action, onUpdate);
                    NodeUpdater.set(action, setModifier, resolvedHeader);
                    VectorIcon psychologyIcon = PsychologyIcon.cached;
                    // The icon is built on first use and cached afterwards
                    if (psychologyIcon == null) {
                        // The icon is 24 by 24 in both size and viewport, so the path coordinates
                        // below are in the 0 to 24 range.
                        VectorBuilder builder = new VectorBuilder("Rounded.Psychology",
                                24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = PathDefaults.FILL_TYPE;
                        long fillColor;
                        // The assignment inside the constructor call keeps the colour in fillColor
                        // so the second path is filled with the same colour.
                        SolidFill firstFill = new SolidFill(fillColor = ColorUtil.ICON_FILL);
                        // The first path is a small closed shape centred near (13, 10) and built
                        // from explicit nodes. The second path is drawn through a PathSketch.
                        ArrayList list = new ArrayList<>(32);
                        list.add(new MoveToNode(13.0F, 8.57F));
                        list.add(new RelCurveNode(-0.79F, 0.0F, -1.43F, 0.64F, -1.43F, 1.43F));
                        list.add(new RelSmoothNode(0.64F, 1.43F, 1.43F, 1.43F));
                        list.add(new RelSmoothNode(1.43F, -0.64F, 1.43F, -1.43F));
                        list.add(new SmoothNode(13.79F, 8.57F, 13.0F, 8.57F));
                        list.add(CloseNode.INSTANCE);
                        VectorBuilder.addPath(builder, list, 0, firstFill);
                        SolidFill secondFill = new SolidFill(fillColor);
                        PathSketch path = Constants2.startPath(13.21F, 3.0F);
                        path.relCurve(-3.84F, -0.11F, -7.0F, 2.87F, -7.19F, 6.64F);
                        path.lineTo(4.1F, 12.2F);
                        path.curveTo(3.85F, 12.53F, 4.09F, 13.0F, 4.5F, 13.0F);
                        path.horizontalTo(6.0F);
                        path.relVertical(3.0F);
                        path.relCurve(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.relHorizontal(1.0F);
                        path.relVertical(2.0F);
                        path.relCurve(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        path.relHorizontal(5.0F);
                        path.relCurve(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.relVertical(-3.68F);
                        path.relCurve(2.44F, -1.16F, 4.1F, -3.68F, 4.0F, -6.58F);
                        path.curveTo(19.86F, 6.12F, 16.82F, 3.11F, 13.21F, 3.0F);
                        path.close();
                        path.moveTo(16.0F, 10.0F);
                        path.relCurve(0.0F, 0.13F, -0.01F, 0.26F, -0.02F, 0.39F);
                        path.relLine(0.83F, 0.66F);
                        path.relCurve(0.08F, 0.06F, 0.1F, 0.16F, 0.05F, 0.25F);
                        path.relLine(-0.8F, 1.39F);
                        path.relCurve(-0.05F, 0.09F, -0.16F, 0.12F, -0.24F, 0.09F);
                        path.relLine(-0.99F, -0.4F);
                        path.relCurve(-0.21F, 0.16F, -0.43F, 0.29F, -0.67F, 0.39F);
                        path.lineTo(14.0F, 13.83F);
                        path.relCurve(-0.01F, 0.1F, -0.1F, 0.17F, -0.2F, 0.17F);
                        path.relHorizontal(-1.6F);
                        path.relCurve(-0.1F, 0.0F, -0.18F, -0.07F, -0.2F, -0.17F);
                        path.relLine(-0.15F, -1.06F);
                        path.relCurve(-0.25F, -0.1F, -0.47F, -0.23F, -0.68F, -0.39F);
                        path.relLine(-0.99F, 0.4F);
                        path.relCurve(-0.09F, 0.03F, -0.2F, 0.0F, -0.25F, -0.09F);
                        path.relLine(-0.8F, -1.39F);
                        path.relCurve(-0.05F, -0.08F, -0.03F, -0.19F, 0.05F, -0.25F);
                        path.relLine(0.84F, -0.66F);
                        path.curveTo(10.01F, 10.26F, 10.0F, 10.13F, 10.0F, 10.0F);
                        path.relCurve(0.0F, -0.13F, 0.02F, -0.27F, 0.04F, -0.39F);
                        path.lineTo(9.19F, 8.95F);
                        path.relCurve(-0.08F, -0.06F, -0.1F, -0.16F, -0.05F, -0.26F);
                        path.relLine(0.8F, -1.38F);
                        path.relCurve(0.05F, -0.09F, 0.15F, -0.12F, 0.24F, -0.09F);
                        path.relLine(1.0F, 0.4F);
                        path.relCurve(0.2F, -0.15F, 0.43F, -0.29F, 0.67F, -0.39F);
                        path.relLine(0.15F, -1.06F);
                        path.curveTo(12.02F, 6.07F, 12.1F, 6.0F, 12.2F, 6.0F);
                        path.relHorizontal(1.6F);
                        path.relCurve(0.1F, 0.0F, 0.18F, 0.07F, 0.2F, 0.17F);
                        path.relLine(0.15F, 1.06F);
                        path.relCurve(0.24F, 0.1F, 0.46F, 0.23F, 0.67F, 0.39F);
                        path.relLine(1.0F, -0.4F);
                        path.relCurve(0.09F, -0.03F, 0.2F, 0.0F, 0.24F, 0.09F);
                        path.relLine(0.8F, 1.38F);
                        path.relCurve(0.05F, 0.09F, 0.03F, 0.2F, -0.05F, 0.26F);
                        path.relLine(-0.85F, 0.66F);
                        path.curveTo(15.99F, 9.73F, 16.0F, 9.86F, 16.0F, 10.0F);
                        path.close();
                        // The cast assumes PathSketch keeps its nodes in an ArrayList, the same
                        // list type that addPath receives for the first path.
                        VectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, secondFill);
                        psychologyIcon = builder.build();
                        PsychologyIcon.cached = psychologyIcon;
                    }
                    ScanSettings iconModifier = Sizes.square(probe, 18);
                    LocalKey paletteKey = PaletteLocal.KEY;
                    IconView.draw(psychologyIcon, null, iconModifier,
                            ((Palette) action.getHandle(paletteKey)).accent, action, 432, 0);
                    float smallGap = 8;
                    String a = Constants2.getLabel(probe, smallGap, action, R.string.code_integrity_analysis, action);
                    TextStyling titleStyle = ((TypeScale) action.getHandle(TypeScaleLocal.KEY)).title;
                    FontWeights weight = FontWeights.SEMI_BOLD;
                    Labels.text(a, null, ((Palette) action.getHandle(paletteKey)).textColor, 0L, null, weight,
                            0L, null, 0L, 0, false, 0, 0, titleStyle, action, 1572864, 0, 131002);
                    action.flagEnabled(true);
                    boolean expanded;
                    ParsedMemoryIntegrityContent integrityState;
                    Cards.card(Sizes.height(Sizes.fillWidth(probe, 1.0F), 56), Corners.rounded(gap),
                            ColorUtil.withAlpha(0.5F, seed), 0L, 0.0F, 0.0F, null,
                            Lambdas.remember(988923449,
                                    new CardBody(expanded = this.enabled, integrityState = pmic, this.duration, 1),
                                    action),
                            action, 12582918, 120);
                    if (expanded) {
                        action.startGroup(1997361878);
                        Spacers.spacer(action, Sizes.height(probe, gap));
                        IntegrityDetails.show(integrityState, isActive, action, 0);
                        action.flagEnabled(false);
                    } else {
                        action.startGroup(1997529092);
                        action.flagEnabled(false);
                    }
                    // The warning card shows only for a positive issueCount. A count of zero or a
                    // negative count emits just the empty group.
                    if (integrityState.issueCount > 0) {
                        action.startGroup(1997670390);
                        Spacers.spacer(action, Sizes.height(probe, gap));
                        // The warning card has no modifier, rounded corners of 8 and the warning
                        // colour at 0.12 alpha, much lighter than the 0.5 alpha used for the
                        // summary card.
                        Cards.card(null, Corners.rounded(smallGap),
                                ColorUtil.withAlpha(0.12F,
                                        isActive ? StatusColors.WARN_DARK : StatusColors.WARN_LIGHT),
                                0L, 0.0F, 0.0F, null,
                                Lambdas.remember(1685346571, new IntegrityIssuesBody(isActive, integrityState), action),
                                action, 12582912, 121);
                        action.flagEnabled(false);
                    } else {
                        action.startGroup(1998975428);
                        action.flagEnabled(false);
                    }
                    action.flagEnabled(true);
                } else {
                    action.onSkip();
                }
                return UNIT;
            }
            case 2: {
                ParsedMountContent pmc = (ParsedMountContent) composer;
                Action action = (Action) oldLog;
                int validPathHash = (Integer) newLog;
                if (action.isEnabledFor(validPathHash & 1, (validPathHash & 3) != 2)) {
                    ProbeBuilder probe;
                    probe = ProbeBuilder.INSTANCE;
                    ScanSettings outerModifier = Paddings.all(Sizes.fillWidth(probe, 1.0F), 12);
                    StackPolicy outerPolicy = StackLayouts.policy(Arrangements.START, Alignments.CENTER_VERTICAL,
                            action, 0);
                    int outerKeyHash = Long.hashCode(action.duration);
                    androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo outerLocals = action.getFlags();
                    ScanSettings resolvedOuter = ModifierResolver.resolve(action, outerModifier);
                    NodeFactory factory = NodeOps.CONSTRUCTOR;
                    action.beginBatch();
                    if (action.isActive) {
                        action.runStep(factory);
                    } else {
                        action.endBatch();
                    }
                    NodeSetter setPolicy = NodeOps.SET_POLICY;
                    NodeUpdater.set(action, setPolicy, outerPolicy);
                    NodeSetter setLocals = NodeOps.SET_LOCALS;
                    NodeUpdater.set(action, setLocals, outerLocals);
                    Integer outerKey = outerKeyHash;
                    NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                    NodeUpdater.setKeyHash(action, outerKey, setKeyHash);
                    NodeCallback onUpdate = NodeOps.ON_UPDATE;
                    NodeUpdater.run(action, onUpdate);
                    NodeSetter setModifier = NodeOps.SET_MODIFIER;
                    NodeUpdater.set(action, setModifier, resolvedOuter);
                    HorizontalAlign start = Alignments.START;
                    float gap = 10;
                    ScanSettings headerModifier = Paddings.edges(probe, 0.0F, 0.0F, 0.0F, gap, 7);
                    LinePolicy headerPolicy = LineLayouts.policy(Arrangements.TOP, start, action, 48);
                    int headerKeyHash = Long.hashCode(action.duration);
                    androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo headerLocals = action.getFlags();
                    ScanSettings resolvedHeader = ModifierResolver.resolve(action, headerModifier);
                    action.beginBatch();
                    if (action.isActive) {
                        action.runStep(factory);
                    } else {
                        action.endBatch();
                    }
                    NodeUpdater.set(action, setPolicy, headerPolicy);
                    NodeUpdater.set(action, setLocals, headerLocals);
                    KeyHashes.update(headerKeyHash, action, setKeyHash, action, onUpdate);
                    NodeUpdater.set(action, setModifier, resolvedHeader);
                    VectorIcon icon = RootDetails.mountIcon();
                    ScanSettings iconModifier = Sizes.square(probe, 18);
                    LocalKey paletteKey = PaletteLocal.KEY;
                    IconView.draw(icon, null, iconModifier, ((Palette) action.getHandle(paletteKey)).accent,
                            action, 432, 0);
                    // This label passes the literal 8 where the other branches pass smallGap. The
                    // value is the same.
                    String a = Constants2.getLabel(probe, 8, action, R.string.native_mount_analysis, action);
                    TextStyling titleStyle = ((TypeScale) action.getHandle(TypeScaleLocal.KEY)).title;
                    FontWeights weight = FontWeights.SEMI_BOLD;
                    Labels.text(a, null, ((Palette) action.getHandle(paletteKey)).textColor, 0L, null, weight,
                            0L, null, 0L, 0, false, 0, 0, titleStyle, action, 1572864, 0, 131002);
                    action.flagEnabled(true);
                    boolean expanded;
                    ParsedMountContent mountState;
                    // The summary card is full width, 56 high, with corners of 10 and the seed
                    // colour at half alpha.
                    Cards.card(Sizes.height(Sizes.fillWidth(probe, 1.0F), 56), Corners.rounded(gap),
                            ColorUtil.withAlpha(0.5F, seed), 0L, 0.0F, 0.0F, null,
                            Lambdas.remember(-256391654,
                                    new CardBody(expanded = this.enabled, mountState = pmc, this.duration, 2),
                                    action),
                            action, 12582918, 120);
                    // The mount section has no issues card. Only the expanded details are added
                    // after the summary.
                    if (expanded) {
                        action.startGroup(2139534177);
                        Spacers.spacer(action, Sizes.height(probe, gap));
                        RootDetails.mountDetails(mountState, isActive, action, 0);
                        action.flagEnabled(false);
                    } else {
                        action.startGroup(2139689859);
                        action.flagEnabled(false);
                    }
                    action.flagEnabled(true);
                } else {
                    action.onSkip();
                }
                return UNIT;
            }
            default: {
                ParsedMemoryContent pmem = (ParsedMemoryContent) composer;
                Action action = (Action) oldLog;
                int validPathHash = (Integer) newLog;
                if (action.isEnabledFor(validPathHash & 1, (validPathHash & 3) != 2)) {
                    ProbeBuilder probe;
                    probe = ProbeBuilder.INSTANCE;
                    ScanSettings outerModifier = Paddings.all(Sizes.fillWidth(probe, 1.0F), 12);
                    StackPolicy outerPolicy = StackLayouts.policy(Arrangements.START, Alignments.CENTER_VERTICAL,
                            action, 0);
                    int outerKeyHash = Long.hashCode(action.duration);
                    androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo outerLocals = action.getFlags();
                    ScanSettings resolvedOuter = ModifierResolver.resolve(action, outerModifier);
                    NodeFactory factory = NodeOps.CONSTRUCTOR;
                    action.beginBatch();
                    if (action.isActive) {
                        action.runStep(factory);
                    } else {
                        action.endBatch();
                    }
                    NodeSetter setPolicy = NodeOps.SET_POLICY;
                    NodeUpdater.set(action, setPolicy, outerPolicy);
                    NodeSetter setLocals = NodeOps.SET_LOCALS;
                    NodeUpdater.set(action, setLocals, outerLocals);
                    Integer outerKey = outerKeyHash;
                    NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                    NodeUpdater.setKeyHash(action, outerKey, setKeyHash);
                    NodeCallback onUpdate = NodeOps.ON_UPDATE;
                    NodeUpdater.run(action, onUpdate);
                    NodeSetter setModifier = NodeOps.SET_MODIFIER;
                    NodeUpdater.set(action, setModifier, resolvedOuter);
                    HorizontalAlign start = Alignments.START;
                    float gap = 10;
                    ScanSettings headerModifier = Paddings.edges(probe, 0.0F, 0.0F, 0.0F, gap, 7);
                    LinePolicy headerPolicy = LineLayouts.policy(Arrangements.TOP, start, action, 48);
                    int headerKeyHash = Long.hashCode(action.duration);
                    androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo headerLocals = action.getFlags();
                    ScanSettings resolvedHeader = ModifierResolver.resolve(action, headerModifier);
                    action.beginBatch();
                    if (action.isActive) {
                        action.runStep(factory);
                    } else {
                        action.endBatch();
                    }
                    NodeUpdater.set(action, setPolicy, headerPolicy);
                    NodeUpdater.set(action, setLocals, headerLocals);
                    KeyHashes.update(headerKeyHash, action, setKeyHash, action, onUpdate);
                    NodeUpdater.set(action, setModifier, resolvedHeader);
                    VectorIcon icon = NativeIcons.get();
                    ScanSettings iconModifier = Sizes.square(probe, 18);
                    LocalKey paletteKey = PaletteLocal.KEY;
                    IconView.draw(icon, null, iconModifier, ((Palette) action.getHandle(paletteKey)).accent,
                            action, 432, 0);
                    float smallGap = 8;
                    String a = Constants2.getLabel(probe, smallGap, action, R.string.native_memory_analysis, action);
                    TextStyling titleStyle = ((TypeScale) action.getHandle(TypeScaleLocal.KEY)).title;
                    FontWeights weight = FontWeights.SEMI_BOLD;
                    Labels.text(a, null, ((Palette) action.getHandle(paletteKey)).textColor, 0L, null, weight,
                            0L, null, 0L, 0, false, 0, 0, titleStyle, action, 1572864, 0, 131002);
                    action.flagEnabled(true);
                    boolean expanded;
                    // Unlike the other branches, pmem is not reassigned here. The same field value
                    // feeds both the card body and the checks below.
                    Cards.card(Sizes.height(Sizes.fillWidth(probe, 1.0F), 56), Corners.rounded(gap),
                            ColorUtil.withAlpha(0.5F, seed), 0L, 0.0F, 0.0F, null,
                            Lambdas.remember(1473001780,
                                    new CardBody(expanded = this.enabled, pmem, this.duration, 3),
                                    action),
                            action, 12582918, 120);
                    if (expanded) {
                        action.startGroup(-804715890);
                        Spacers.spacer(action, Sizes.height(probe, gap));
                        MemoryDetails.show(pmem, isActive, action, 0);
                        action.flagEnabled(false);
                    } else {
                        action.startGroup(-804557325);
                        action.flagEnabled(false);
                    }
                    // anomalyCount is compared as a long, so any positive value shows the warning
                    // card.
                    if (pmem.anomalyCount > 0L) {
                        action.startGroup(-804424056);
                        Spacers.spacer(action, Sizes.height(probe, gap));
                        Cards.card(null, Corners.rounded(smallGap),
                                ColorUtil.withAlpha(0.12F,
                                        isActive ? StatusColors.WARN_DARK : StatusColors.WARN_LIGHT),
                                0L, 0.0F, 0.0F, null,
                                Lambdas.remember(-1577629918, new MemoryIssuesBody(isActive, pmem), action),
                                action, 12582912, 121);
                        action.flagEnabled(false);
                    } else {
                        action.startGroup(-803121901);
                        action.flagEnabled(false);
                    }
                    action.flagEnabled(true);
                } else {
                    action.onSkip();
                }
                return UNIT;
            }
        }
    }

    /**
     * The parameter order differs from the field order. Callers must pass seed, enabled, composer,
     * active, duration and then type.
     */
    public DetectionScreen(long seed, boolean enabled, Object composer, boolean active, long duration, int type) {
        this.type = type;
        this.seed = seed;
        this.enabled = enabled;
        this.composer = composer;
        this.active = active;
        this.duration = duration;
    }
}
