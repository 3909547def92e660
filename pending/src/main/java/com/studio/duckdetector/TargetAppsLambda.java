package com.studio.duckdetector;

import java.util.Map;

public final class TargetAppsLambda implements BinaryFunction {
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
                Payload3 payload3 = (Payload3) obj;
                int intValue = ((Integer) obj2).intValue();
                // Bit 0 of the flags word and whether its low two bits equal 2 decide whether this
                // group runs; otherwise the previous output is kept by skipping to the group end.
                if (payload3.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Cache cache = Alignments.defaultHorizontal;
                    ProbeResult probeResult = ColumnPolicies.columnPolicy(Arrangements.defaultVertical, cache, payload3, 48);
                    int hashCode = Long.hashCode(payload3.compoundKeyHash);
                    androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo locals = payload3.currentLocals();
                    Modifiers modifier = Modifiers.base;
                    ResolvedModifier resolvedModifier = ModifierResolver.resolve(payload3, modifier);
                    NodeConstructor nodeConstructor = NodeOps.constructor;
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
                    NodeUpdater.set(payload3, NodeOps.setMeasurePolicy, probeResult);
                    NodeUpdater.set(payload3, NodeOps.setLocals, locals);
                    NodeUpdater.setKeyHash(payload3, hashCode, NodeOps.setKeyHash);
                    NodeUpdater.check(payload3, NodeOps.nodeCheck);
                    NodeUpdater.set(payload3, NodeOps.setModifier, resolvedModifier);
                    String s = StringLookup.get(R.string.target_apps_title, payload3);
                    TextAppearance titleStyle = ((ProbeHandle2) payload3.consume(StyleKeys.styles)).titleStyle;
                    TextViews.label(s, null, 0L, 0L, null, Weights.strong, 0L, null, 0L, 0, false, 0, 0, titleStyle, payload3, 1572864, 0, 131006);
                    Spacers.space(payload3, Sizing.height(modifier, 4));
                    // The inner content is remembered under a fixed key, so the type 1 instance is
                    // reused across recompositions.
                    Panels.panel(null, Shapes.rounded(16), ((Palette) payload3.consume(PaletteKeys.palette)).panelColor, 0L, 0.0F, 0.0F, null, ContentLambdas.remember(-1082799344, new TargetAppsLambda(targetApps, 1), payload3), payload3, 12582912, 121);
                    // Closes the node opened by startReusableNode; skipping this would unbalance
                    // the node stack.
                    payload3.endNode(true);
                } else {
                    payload3.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            }
            default: {
                Payload3 payload3 = (Payload3) obj;
                int intValue = ((Integer) obj2).intValue();
                if (payload3.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The count comes from targetApps.size(), so an empty map shows zero.
                    String s = StringLookup.format(R.string.target_apps_count, new Object[]{targetApps.size()}, payload3);
                    TextAppearance countStyle = ((ProbeHandle2) payload3.consume(StyleKeys.styles)).bodyStyle;
                    long textColor = ((Palette) payload3.consume(PaletteKeys.palette)).secondaryTextColor;
                    TextViews.label(s, Paddings.padding(Modifiers.base, 12, 4), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, countStyle, payload3, 48, 0, 131064);
                } else {
                    payload3.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            }
        }
    }
}
