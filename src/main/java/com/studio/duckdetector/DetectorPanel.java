package com.studio.duckdetector;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DetectorPanel implements Function3 {
    public final DetectorResult type;
    public final String attestationCertIndices;
    public final ArrayList items;
    public final boolean enabled;
    public final long delayMillis;

    public DetectorPanel(DetectorResult type, String attestationCertIndices, ArrayList items, boolean enabled, long delayMillis) {
        this.type = type;
        this.attestationCertIndices = attestationCertIndices;
        this.items = items;
        this.enabled = enabled;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // The three arguments are cast without checks, so a caller passing other types fails here
        // with a ClassCastException; the third is only null-checked through getClass().
        Handler3 scope = (Handler3) p0;
        Composer lambdaWrapper = (Composer) p1;
        ((Integer) p2).getClass();
        LayoutPolicy policy = ColumnLayout.measurePolicy(Arrangements.TOP, Callback2.Start, lambdaWrapper, 0);
        int hashCode = Long.hashCode(lambdaWrapper.compoundKeyHash);
        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap curve = lambdaWrapper.getCurrentCompositionLocalMap();
        BaseModifier modifier = BaseModifier.INSTANCE;
        UiModifier materialized = ModifierMaterializer.materialize(lambdaWrapper, modifier);
        NodeOps.INSTANCE.getClass();
        NodeFactory factory = NodeOps.CONSTRUCTOR;
        // Create or reuse the layout node, then apply its setters.
        lambdaWrapper.startReusableNode();
        // A node is created from the factory only while inserting; otherwise the existing node is
        // reused and only the setters below are reapplied.
        if (lambdaWrapper.inserting) {
            lambdaWrapper.createNode(factory);
        } else {
            lambdaWrapper.useNode();
        }
        // The policy, locals and key hash are set before UPDATE_NODE is applied, and the modifier
        // only after it.
        NodeUpdater.set(lambdaWrapper, NodeOps.SET_MEASURE_POLICY, policy);
        NodeUpdater.set(lambdaWrapper, NodeOps.SET_LOCALS, curve);
        NodeUpdater.setKeyHash(lambdaWrapper, hashCode, NodeOps.SET_KEY_HASH);
        NodeUpdater.init(lambdaWrapper, NodeOps.ON_DEACTIVATED);
        NodeUpdater.set(lambdaWrapper, NodeOps.SET_MODIFIER, materialized);
        Spacers.spacer(lambdaWrapper, SizeModifiers.height(modifier, 16));
        // A status of 1 (SAFE) shows only the placeholder, and title, items and the delayed block
        // are skipped.
        if (type.status == 1) {
            lambdaWrapper.startReplaceGroup(-1962582992);
            PanelParts.placeholder(0, lambdaWrapper);
            lambdaWrapper.end(false);
        } else {
            lambdaWrapper.startReplaceGroup(-1962417049);
            String str = attestationCertIndices;
            // A null attestationCertIndices drops both the title and its 12-unit spacer, so the
            // item list follows the 16-unit top spacer directly.
            if (str != null) {
                lambdaWrapper.startReplaceGroup(-1962375757);
                PanelParts.title(str, lambdaWrapper, 0);
                GapFactory.gap(modifier, 12, lambdaWrapper, lambdaWrapper, false);
            } else {
                lambdaWrapper.startReplaceGroup(-1962217192);
                lambdaWrapper.end(false);
            }
            PanelParts.itemList(0, lambdaWrapper, items, enabled);
            // The same 12 is used for the spacer height and the corner size of the shape.
            float size = 12;
            Spacers.spacer(lambdaWrapper, SizeModifiers.height(modifier, size));
            CornerShape shape = Shapes.rounded(size);
            long delayMillis = this.delayMillis;
            Surfaces.surface(null, shape, Colors.withAlpha(0.1f, delayMillis), 0L, 0.0f, 0.0f, null, ComposableLambdas.remember(-754951413, new PanelContent(2, delayMillis), lambdaWrapper), lambdaWrapper, 12582912, 121);
            lambdaWrapper.end(false);
        }
        // Every branch reaches this call, which closes the node opened above.
        lambdaWrapper.end(true);
        return Unit.INSTANCE;
    }
}
