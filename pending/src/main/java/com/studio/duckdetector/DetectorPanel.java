package com.studio.duckdetector;

import java.util.ArrayList;

public final class DetectorPanel implements SuspendFunction3 {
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
        ContentScope scope = (ContentScope) p0;
        LambdaWrapper lambdaWrapper = (LambdaWrapper) p1;
        ((Integer) p2).getClass();
        LayoutRule policy = ScanTask.throwBadParameters(RowArrangements.DEFAULT, RowAlignments.DEFAULT, lambdaWrapper, 0);
        int hashCode = Long.hashCode(lambdaWrapper.keyHash);
        androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo curve = lambdaWrapper.curve();
        BaseModifier modifier = BaseModifier.INSTANCE;
        ScanSettings materialized = CborValue.materialize(lambdaWrapper, modifier);
        NodeCompanion.INSTANCE.getClass();
        NodeFactory factory = NodeSetters.FACTORY;
        // Create or reuse the layout node, then apply its setters.
        lambdaWrapper.reset();
        // A node is created from the factory only while inserting; otherwise the existing node is
        // reused and only the setters below are reapplied.
        if (lambdaWrapper.inserting) {
            lambdaWrapper.start(factory);
        } else {
            lambdaWrapper.stop();
        }
        // The policy, locals and key hash are set before UPDATE_NODE is applied, and the modifier
        // only after it.
        NodeUpdater.set(lambdaWrapper, NodeSetters.SET_POLICY, policy);
        NodeUpdater.set(lambdaWrapper, NodeSetters.SET_LOCALS, curve);
        NodeUpdater.setKeyHash(lambdaWrapper, hashCode, NodeSetters.SET_KEY_HASH);
        NodeUpdater.apply(lambdaWrapper, NodeSetters.UPDATE_NODE);
        NodeUpdater.set(lambdaWrapper, NodeSetters.SET_MODIFIER, materialized);
        SpacerBlock.render(lambdaWrapper, SizeModifiers.sized(modifier, 16));
        // A description of 1 shows only the placeholder, and title, items and the delayed block
        // are skipped.
        if (type.description == 1) {
            lambdaWrapper.lock(-1962582992);
            PanelParts.placeholder(0, lambdaWrapper);
            lambdaWrapper.setEnabled(false);
        } else {
            lambdaWrapper.lock(-1962417049);
            String str = attestationCertIndices;
            // A null attestationCertIndices drops both the title and its 12-unit spacer, so the
            // item list follows the 16-unit top spacer directly.
            if (str != null) {
                lambdaWrapper.lock(-1962375757);
                PanelParts.title(str, lambdaWrapper, 0);
                FlexSpacer.place(modifier, 12, lambdaWrapper, lambdaWrapper, false);
            } else {
                lambdaWrapper.lock(-1962217192);
                lambdaWrapper.setEnabled(false);
            }
            PanelParts.itemList(0, lambdaWrapper, items, enabled);
            // The same 12 is used for the spacer height and the corner size of the shape.
            float size = 12;
            SpacerBlock.render(lambdaWrapper, SizeModifiers.sized(modifier, size));
            RoundShape shape = RoundShapes.of(size);
            long delayMillis = this.delayMillis;
            emulatorCheck.draw(null, shape, Dimension.of(0.1f, delayMillis), 0L, 0.0f, 0.0f, null, PanelParts.block(-754951413, new PanelContent(2, delayMillis), lambdaWrapper), lambdaWrapper, 12582912, 121);
            lambdaWrapper.setEnabled(false);
        }
        // Every branch reaches this call, which closes the node opened above.
        lambdaWrapper.setEnabled(true);
        return NoResult.INSTANCE;
    }
}
