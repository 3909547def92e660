package com.studio.duckdetector;

import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument callback whose body is picked by variant: 0 renders amount as bare text, any other
 * value renders an icon followed by amount through the validity_format string.
 */
public final class ValidityLambda implements Function2 {
    public final int variant;
    public final int amount;

    /**
     * Argument order is amount then variant, the reverse of the field order.
     */
    public ValidityLambda(int amount, int variant) {
        this.variant = variant;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer payload;
        switch (this.variant) {
            case 0:
                payload = (Composer) obj;
                int intValue = (Integer) obj2;
                // Bit 0 of the second argument is passed as a flag, and the body runs unless bits
                // 0 and 1 read exactly 2; otherwise skipToGroupEnd() is called instead.
                if (payload.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // TopStart and the empty modifier are assumed: the first commit does not hold these values.
                    BoxAlignment delegate = Callback2.TopStart;
                    UiModifier probeConfig2 = BaseModifier.INSTANCE;
                    LayoutPolicy probeResult = BoxLayout.measurePolicy(delegate, false);
                    // Long.hashCode folds the 64-bit id to an int as (int)(id ^ (id >>> 32)), so
                    // an id of 0x1_0000_0001 gives 0.
                    int idHash = Long.hashCode(payload.compoundKeyHash);
                    PersistentCompositionLocalHashMap handle = payload.getCurrentCompositionLocalMap();
                    UiModifier bindingSlot = ModifierMaterializer.materialize(payload, probeConfig2);
                    NodeOps.INSTANCE.getClass();
                    NodeFactory scanSettings = NodeOps.CONSTRUCTOR;
                    // startReusableNode() comes before the inserting check and the node setters, so a
                    // new node is created before anything is applied to it.
                    payload.startReusableNode();
                    if (payload.inserting) {
                        payload.createNode(scanSettings);
                    } else {
                        payload.useNode();
                    }
                    // Label, value, digest, slot and content are applied in the same order in both
                    // branches.
                    NodeUpdater.set(payload, NodeOps.SET_MEASURE_POLICY, probeResult);
                    NodeUpdater.set(payload, NodeOps.SET_LOCALS, handle);
                    NodeUpdater.setKeyHash(payload, idHash, NodeOps.SET_KEY_HASH);
                    NodeUpdater.init(payload, NodeOps.ON_DEACTIVATED);
                    NodeUpdater.set(payload, NodeOps.SET_MODIFIER, bindingSlot);
                    // Any other variant, including negative ones, falls to the default branch.
                    String text = String.valueOf(this.amount);
                    TextStyle objectWrapper = ((Typography) payload.consume(ThemeLocals.typography)).labelLarge;
                    FontWeight textWeight = FontWeight.BOLD;
                    Texts.text(text, null, ((ColorScheme) payload.consume(ThemeLocals.colors)).primary, 0L, null, textWeight, 0L, null, 0L, 0, false, 0, 0, objectWrapper, payload, 1572864, 0, 131002);
                    // Both branches call end(true) last, after all rendering.
                    payload.end(true);
                    return Unit.INSTANCE;
                }
                payload.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                payload = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (payload.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The 4 passed to pad is reused as the row gap ratio, so padding and spacing
                    // match.
                    float f = 4;
                    UiModifier root = BaseModifier.INSTANCE;
                    UiModifier padded = Paddings.padding(root, 8, f);
                    VerticalAlignment placement = Callback2.CenterVertically;
                    LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(f), placement, payload, 54);
                    int idHash2 = Long.hashCode(payload.compoundKeyHash);
                    PersistentCompositionLocalHashMap handle2 = payload.getCurrentCompositionLocalMap();
                    UiModifier resolved = ModifierMaterializer.materialize(payload, padded);
                    NodeOps.INSTANCE.getClass();
                    NodeFactory scanSettings2 = NodeOps.CONSTRUCTOR;
                    payload.startReusableNode();
                    if (payload.inserting) {
                        payload.createNode(scanSettings2);
                    } else {
                        payload.useNode();
                    }
                    NodeUpdater.set(payload, NodeOps.SET_MEASURE_POLICY, rowPolicy);
                    NodeUpdater.set(payload, NodeOps.SET_LOCALS, handle2);
                    NodeUpdater.setKeyHash(payload, idHash2, NodeOps.SET_KEY_HASH);
                    NodeUpdater.init(payload, NodeOps.ON_DEACTIVATED);
                    NodeUpdater.set(payload, NodeOps.SET_MODIFIER, resolved);
                    VectorIcon icon = MaterialIcons.pendingIcon();
                    UiModifier sized = SizeModifiers.size(root, 12);
                    ObjectWrapper wrapperKey = ThemeLocals.colors;
                    // The icon and the text below both take their colour argument from the
                    // same colour of the scheme.
                    IconViews.icon(icon, null, sized, ((ColorScheme) payload.consume(wrapperKey)).onSurfaceVariant, payload, 432, 0);
                    String validityText = StringResources.format(R.string.validity_format, new Object[]{this.amount}, payload);
                    TextStyle objectWrapper2 = ((Typography) payload.consume(ThemeLocals.typography)).bodySmall;
                    Texts.text(validityText, null, ((ColorScheme) payload.consume(wrapperKey)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, objectWrapper2, payload, 0, 0, 131066);
                    payload.end(true);
                    return Unit.INSTANCE;
                }
                payload.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
