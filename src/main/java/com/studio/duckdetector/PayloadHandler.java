/*
 * Builds a column of detection results by driving the Compose runtime's Composer directly, taken
 * from the second invoke argument. It emits a column node and keeps a remembered mutable state
 * slot for one item. It then shows a loading view when type.status is 1. Otherwise it lists each
 * item, an optional detail view for the item in that state, and a tinted rounded surface. Each
 * started group is closed in reverse order, and the node itself is closed last.
 */
package com.studio.duckdetector;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Holds the four values read during composition; all fields are final and set only by the
 * constructor.
 */
public final class PayloadHandler
        implements Function3 {
    public final Type type;
    public final List items;
    public final long color;
    public final boolean enabled;

    public PayloadHandler(Type type, List items, long color, boolean enabled) {
        this.type = type;
        this.items = items;
        this.color = color;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        LayoutPolicy layoutPolicy = ColumnLayout.measurePolicy(Arrangements.TOP,
                Callback2.Start,
                composer, 0);
        // Long.hashCode folds the 64-bit compound key into the int that the key-hash setter takes.
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap localMap = composer.getCurrentCompositionLocalMap();
        BaseModifier base = BaseModifier.INSTANCE;
        UiModifier modifier = ModifierMaterializer.materialize(composer, base);
        NodeFactory nodeFactory = NodeOps.CONSTRUCTOR;
        // Emit the column node, creating it only while inserting
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, layoutPolicy);
        NodeUpdater.set(composer, NodeOps.SET_LOCALS, localMap);
        NodeUpdater.setKeyHash(composer, keyHash, NodeOps.SET_KEY_HASH);
        NodeUpdater.init(composer, NodeOps.ON_DEACTIVATED);
        NodeUpdater.set(composer, NodeOps.SET_MODIFIER, modifier);
        Spacers.spacer(composer, SizeModifiers.height(base, 16));
        // On first composition the slot holds Composer.EMPTY, so a mutable state starting at null
        // is created and stored; later recompositions reuse that same state object.
        Object state = composer.rememberedValue();
        Object empty = Composer.EMPTY;
        if (state == empty) {
            state = StateFactory.mutableState(null);
            composer.updateRememberedValue(state);
        }
        ValueSetter detailState = (ValueSetter) state;
        if (type.status == 1) {
            // Distinct replace group keys keep the loading and list branches in separate slot
            // groups, so switching branches does not reuse the other branch's slots.
            composer.startReplaceGroup(972359293);
            ResultComposables.showLoading(0, composer);
            composer.end(false);
        } else {
            composer.startReplaceGroup(972496313);
            composer.startReplaceGroup(308466587);
            for (ResultItem item : (List<ResultItem>) items) {
                // Each loop pass reads the next remembered slot, so three items use three callback
                // slots, each created once as an adapter over detailState.
                Object callback = composer.rememberedValue();
                if (callback == empty) {
                    callback = new TypedValueAdapter(detailState, 4);
                    composer.updateRememberedValue(callback);
                }
                Function1 itemCallback = (Function1) callback;
                ResultComposables.showItem(item, enabled, itemCallback, composer, 384);
                Spacers.spacer(composer, SizeModifiers.height(base, 10));
            }
            composer.end(false);
            ResultItem value = (ResultItem) detailState.getValue();
            // A null value still opens and closes an empty group with its own key, keeping later
            // slot positions stable.
            if (value == null) {
                composer.startReplaceGroup(973011687);
                composer.end(false);
            } else {
                composer.startReplaceGroup(973011688);
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new StateDispatcher(detailState, 8);
                    composer.updateRememberedValue(dismiss);
                }
                ResultComposables.showDetails(value, (Function0) dismiss, composer, 48);
                composer.end(false);
            }
            CornerShape shape = Shapes.rounded(12);
            long color = this.color;
            // The background is the given color at 0.1 alpha, and the content lambda is remembered
            // under a fixed key.
            Surfaces.surface(null, shape,
                    Colors.withAlpha(0.1F, color),
                    0L, 0.0F, 0.0F, null,
                    ComposableLambdas.remember(-112432891, new ColorContent(1, color), composer),
                    composer, 12582912, 121);
            composer.end(false);
        }
        composer.end(true);
        return Unit.INSTANCE;
    }
}
