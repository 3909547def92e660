package com.studio.duckdetector;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TargetAppsLambda implements Function2 {
    public final Map targetApps;
    public final int type;

    /**
     * type selects the branch in invoke: 0 builds the titled panel, any other value builds the
     * count line. The same map is handed to the inner instance, so the count always matches this
     * panel's map.
     */
    public TargetAppsLambda(Map map, int i) {
        this.type = i;
        this.targetApps = map;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // type 0 renders the titled panel, any other type renders the count line inside it
        switch (this.type) {
            case 0: {
                Composer payload3 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Bit 0 of the flags word and whether its low two bits equal 2 decide whether this
                // group runs; otherwise the previous output is kept by skipping to the group end.
                if (payload3.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    HorizontalAlignment cache = Callback2.Start;
                    LayoutPolicy probeResult = ColumnLayout.measurePolicy(Arrangements.TOP, cache, payload3, 48);
                    int hashCode = Long.hashCode(payload3.compoundKeyHash);
                    androidx.compose.runtime.internal.PersistentCompositionLocalHashMap locals = payload3.getCurrentCompositionLocalMap();
                    UiModifier modifier = BaseModifier.INSTANCE;
                    UiModifier resolvedModifier = ModifierMaterializer.materialize(payload3, modifier);
                    NodeFactory nodeConstructor = NodeOps.CONSTRUCTOR;
                    payload3.startReusableNode();
                    // While inserting, a fresh node is created; on recomposition the existing node
                    // is reused, so the setters below must run in both cases.
                    if (payload3.inserting) {
                        payload3.createNode(nodeConstructor);
                    } else {
                        payload3.useNode();
                    }
                    // Measure policy, locals, key hash and modifier are applied after the node
                    // exists and before children are emitted, so the label, spacer and panel
                    // attach to this node.
                    NodeUpdater.set(payload3, NodeOps.SET_MEASURE_POLICY, probeResult);
                    NodeUpdater.set(payload3, NodeOps.SET_LOCALS, locals);
                    NodeUpdater.setKeyHash(payload3, hashCode, NodeOps.SET_KEY_HASH);
                    NodeUpdater.init(payload3, NodeOps.ON_DEACTIVATED);
                    NodeUpdater.set(payload3, NodeOps.SET_MODIFIER, resolvedModifier);
                    String s = StringResources.stringResource(R.string.target_apps_title, payload3);
                    TextStyle titleStyle = ((Typography) payload3.consume(ThemeLocals.typography)).titleMedium;
                    Texts.text(s, null, 0L, 0L, null, FontWeight.BOLD, 0L, null, 0L, 0, false, 0, 0, titleStyle, payload3, 1572864, 0, 131006);
                    Spacers.spacer(payload3, SizeModifiers.height(modifier, 4));
                    // The inner content is remembered under a fixed key, so the type 1 instance is
                    // reused across recompositions.
                    Surfaces.surface(null, Shapes.rounded(16), ((ColorScheme) payload3.consume(ThemeLocals.colors)).surfaceVariant, 0L, 0.0F, 0.0F, null, ComposableLambdas.remember(-1082799344, new TargetAppsLambda(targetApps, 1), payload3), payload3, 12582912, 121);
                    // Closes the node opened by startReusableNode; skipping this would unbalance
                    // the node stack.
                    payload3.end(true);
                } else {
                    payload3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer payload3 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (payload3.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The count comes from targetApps.size(), so an empty map shows zero.
                    String s = StringResources.format(R.string.target_apps_count, new Object[]{targetApps.size()}, payload3);
                    TextStyle countStyle = ((Typography) payload3.consume(ThemeLocals.typography)).bodyMedium;
                    long textColor = ((ColorScheme) payload3.consume(ThemeLocals.colors)).onSurfaceVariant;
                    Texts.text(s, Paddings.padding(BaseModifier.INSTANCE, 12, 4), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, countStyle, payload3, 48, 0, 131064);
                } else {
                    payload3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
