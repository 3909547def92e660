package com.studio.duckdetector;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PayloadHandler
        implements Function3 {
    public final Type type;
    public final List attestationCertIndices;
    public final long errorMessage;
    public final boolean enabled;

    public PayloadHandler(Type type, List attestationCertIndices, long errorMessage, boolean enabled) {
        this.type = type;
        this.attestationCertIndices = attestationCertIndices;
        this.errorMessage = errorMessage;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Composer payload = (Composer) p2;
        LayoutPolicy layoutPolicy = ColumnLayout.measurePolicy(Arrangements.TOP,
                Callback2.Start,
                payload, 0);
        // The key hash comes from the signature, so payloads with different signatures get
        // different node keys.
        int keyHash = Long.hashCode(payload.compoundKeyHash);
        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap certificateChain = payload.getCurrentCompositionLocalMap();
        BaseModifier settings = BaseModifier.INSTANCE;
        UiModifier modifier = ModifierMaterializer.materialize(payload, settings);
        NodeFactory nodeFactory = NodeOps.CONSTRUCTOR;
        // Emit the column node, creating it only while inserting
        payload.startNode();
        if (payload.inserting) {
            payload.createNode(nodeFactory);
        } else {
            payload.useNode();
        }
        NodeUpdater.set(payload, NodeOps.SET_MEASURE_POLICY, layoutPolicy);
        NodeUpdater.set(payload, NodeOps.SET_LOCALS, certificateChain);
        NodeUpdater.setKeyHash(payload, keyHash, NodeOps.SET_KEY_HASH);
        NodeUpdater.init(payload, NodeOps.ON_DEACTIVATED);
        NodeUpdater.set(payload, NodeOps.SET_MODIFIER, modifier);
        Spacers.spacer(payload, SizeModifiers.height(settings, 16));
        // A slot read is empty only on the first pass at this position, so the state is created
        // once and reused on every later pass; the read order must match across passes or the
        // wrong slot is returned.
        Object state = payload.rememberedValue();
        Object empty = Composer.EMPTY;
        if (state == empty) {
            state = StateFactory.mutableState(null);
            payload.updateRememberedValue(state);
        }
        ValueSetter detailState = (ValueSetter) state;
        // Status 1 shows only the loading indicator; the distinct group keys keep the loading and
        // result branches from sharing slots when the status changes.
        if (type.status == 1) {
            payload.startReplaceGroup(972359293);
            ResultComposables.showLoading(0, payload);
            payload.end(false);
        } else {
            payload.startReplaceGroup(972496313);
            payload.startReplaceGroup(308466587);
            for (ResultItem item : (List<ResultItem>) attestationCertIndices) {
                // Each item takes one slot in turn, so every item's setter is remembered
                // separately and bound to the same detail state.
                Object callback = payload.rememberedValue();
                if (callback == empty) {
                    callback = new TypedValueAdapter(detailState, 4);
                    payload.updateRememberedValue(callback);
                }
                Function1 itemCallback = (Function1) callback;
                ResultComposables.showItem(item, enabled, itemCallback, payload, 384);
                Spacers.spacer(payload, SizeModifiers.height(settings, 10));
            }
            payload.end(false);
            ResultItem value = (ResultItem) detailState.getValue();
            // An empty group is still opened when no detail is selected, so the slot layout stays
            // the same shape as in the other branch.
            if (value == null) {
                payload.startReplaceGroup(973011687);
                payload.end(false);
            } else {
                payload.startReplaceGroup(973011688);
                Object dismiss = payload.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new StateDispatcher(detailState, 8);
                    payload.updateRememberedValue(dismiss);
                }
                ResultComposables.showDetails(value, (Function0) dismiss, payload, 48);
                payload.end(false);
            }
            CornerShape shape = Shapes.rounded(12);
            long errorMessage = this.errorMessage;
            // The panel background is the error colour at 10% alpha, and the same colour is passed
            // to the cached content.
            Surfaces.surface(null, shape,
                    Colors.withAlpha(0.1F, errorMessage),
                    0L, 0.0F, 0.0F, null,
                    ComposableLambdas.remember(-112432891, new ColorContent(1, errorMessage), payload),
                    payload, 12582912, 121);
            payload.end(false);
        }
        // Passing true closes the node opened by startNode; the earlier false calls close plain
        // groups.
        payload.end(true);
        return Unit.INSTANCE;
    }
}
