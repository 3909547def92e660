package com.studio.duckdetector;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The badge at the end of the certificate tampering-check row (CertificateReportLambda 0): a cross
 * and the fail label when tampering was found, else a tick and the pass label when the chain was
 * checked, else a bar and the N/A label, all in the row's colour.
 */
public final class RemoveIconContent implements Function2 {

    public final String sensorLog;
    public final String description;

    public final boolean type;
    public final boolean attestationCertIndices;
    public final String context;

    public final long errorMessage;

    public RemoveIconContent(boolean type, boolean attestationCertIndices, long hash, String log, String desc, String status) {
        this.type = type;
        this.attestationCertIndices = attestationCertIndices;
        this.errorMessage = hash;
        this.sensorLog = log;
        this.description = desc;
        this.context = status;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer compositionImpl1 = (Composer) p1;
        int j = (int) p2;
        // Runs only when bit 0 of j is set or the low two bits are not 2; otherwise the whole
        // group is skipped so prior output stays as is.
        if (compositionImpl1.shouldExecute(1 & j, (j & 3) != 2)) {
            final BaseModifier modifierRoot = BaseModifier.INSTANCE;
            final UiModifier segment18 =
                    Paddings.padding(modifierRoot, 10, 6);
            final VerticalAlignment parseRequest = Callback2.CenterVertically;
            final LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(4), parseRequest, compositionImpl1, 54);
            // Hash of the composite key, stored on the node so state can be matched on
            // recomposition.
            final int hashCode = Long.hashCode(compositionImpl1.compoundKeyHash);
            final androidx.compose.runtime.internal.PersistentCompositionLocalHashMap localMap = compositionImpl1.getCurrentCompositionLocalMap();
            final UiModifier materializedModifier = ModifierMaterializer.materialize(compositionImpl1, segment18);
            final NodeFactory nodeFactory = NodeOps.CONSTRUCTOR;
            // Node setup must run in this order: start, then create or reuse depending on whether
            // the composition is inserting, then apply setters before children are emitted.
            compositionImpl1.startReusableNode();
            if (compositionImpl1.inserting) {
                compositionImpl1.createNode(nodeFactory);
            } else
                compositionImpl1.useNode();
            NodeUpdater.set(compositionImpl1, NodeOps.SET_MEASURE_POLICY, rowPolicy);
            NodeUpdater.set(compositionImpl1, NodeOps.SET_LOCALS, localMap);
            NodeUpdater.setKeyHash(compositionImpl1, hashCode, NodeOps.SET_KEY_HASH);
            NodeUpdater.init(compositionImpl1, NodeOps.ON_DEACTIVATED);
            NodeUpdater.set(compositionImpl1, NodeOps.SET_MODIFIER, materializedModifier);
            VectorIcon settings;
            if (this.type) {
                settings = StatusIcons.error();
            } else if (this.attestationCertIndices) {
                settings = StatusIcons.checkCircle();
            } else {
                // Shared static cache; the remove icon is built on first use and reused by every
                // instance afterwards.
                settings = RemoveIcon.cached;
                if (settings == null) {
                    // Build the rounded remove icon once and cache it
                    VectorBuilder builder = new VectorBuilder("Rounded.Remove",
                            24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int cellScanningStrategy = VectorBuilder.NON_ZERO;
                    SolidFill brush = new SolidFill(Colors.BLACK);
                    ArrayList list = new ArrayList<>(32);
                    // Pill-shaped bar in a 24x24 viewport: from (18,13) across to x=6, a
                    // half-round end of radius 1 up to y=11, right 12 to x=18, a round end back
                    // down to y=13.
                    list.add(new MoveNode(18.0F, 13.0F));
                    list.add(new HorizontalNode(6.0F));
                    list.add(new RelativeCurveNode(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F));
                    list.add(new RelativeReflectiveCurveNode(0.45F, -1.0F, 1.0F, -1.0F));
                    list.add(new RelativeHorizontalNode(12.0F));
                    list.add(new RelativeCurveNode(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F));
                    list.add(new RelativeReflectiveCurveNode(-0.45F, 1.0F, -1.0F, 1.0F));
                    list.add(CloseNode.INSTANCE);
                    VectorBuilder.addPath(builder, list, 0, brush);
                    settings = builder.build();
                    RemoveIcon.cached = settings;
                }
            }
            IconViews.icon(
                    settings,
                    null,
                    SizeModifiers.size(modifierRoot, 14),
                    this.errorMessage,
                    compositionImpl1,
                    432,
                    0
            );
            // Label follows the same precedence as the icon: type wins over
            // attestationCertIndices, which wins over the default, so icon and text always match.
            final String s2 = this.type ? this.sensorLog : (this.attestationCertIndices ? this.description : this.context);
            final TextStyle textStyle = ((Typography)
                    compositionImpl1.consume(ThemeLocals.typography)).labelMedium;
            // errorMessage is passed as the color for both icon and text, so the two are always
            // tinted alike.
            final long l = this.errorMessage;
            Texts.text(s2, null, l, 0L, null, FontWeight.BOLD, 0L, null, 0L, 0, false, 0, 0, textStyle, compositionImpl1, 0x180000, 0, 0x1fffa);
            // Closes the row node opened by startReusableNode; icon and text above are its
            // children.
            compositionImpl1.end(true);
        } else {
            compositionImpl1.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
