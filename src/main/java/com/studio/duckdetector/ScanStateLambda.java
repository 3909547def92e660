package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument callback whose behaviour is fixed at construction by type; only 0 is distinguished,
 * and every other value takes the default branch.
 */
public final class ScanStateLambda implements Function2 {
    
    public final int type;
    public final Property host;
    
    public ScanStateLambda(Property host, int type) {
        this.type = type;
        this.host = host;
    }

    // type selects which callback fields and which image the content uses
    @Override
    public final Object invoke(Object o, Object o1) {
        switch (type) {
            case 0:
                Composer action = (Composer) o;
                // The second argument must be a boxed Integer; a null or other type fails here
                // with an exception rather than falling through.
                int intValue = (Integer) o1;
                // Bit 0 of the int is passed on as is, and the second flag is true unless the low
                // two bits equal exactly 2, for example 2 gives false while 0, 1 and 3 give true.
                if (action.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    UiModifier flag = BaseModifier.INSTANCE;
                    UiModifier settings = 
                            Backgrounds.clip(
                                    ModifierTransforms.scale(
                                            SizeModifiers.size(
                                                    flag, 72), ((Number) host.getValue()).floatValue()), Shapes.CIRCLE);
                    ObjectWrapper buffer = ThemeLocals.colors;
                    UiModifier settings1 = 
                            Backgrounds.background(
                                    settings, ((ColorScheme) action.consume(buffer)).primaryContainer, Shapes.RECTANGLE);
                    LayoutPolicy record = BoxLayout.measurePolicy(Callback2.Center, false);
                    int hashCode = Long.hashCode(action.compoundKeyHash);
                    androidx.compose.runtime.internal.PersistentCompositionLocalHashMap result = action.getCurrentCompositionLocalMap();
                    UiModifier settings2 = 
                            ModifierMaterializer.materialize(action, settings1);
                    NodeFactory attestationCertIndex = NodeOps.CONSTRUCTOR;
                    // The node is started before the inserting check, so it is created or reused
                    // before its setters run.
                    action.startReusableNode();
                    if (action.inserting) {
                        action.createNode(attestationCertIndex);
                    } else {
                        action.useNode();
                    }
                    // The setters run in a fixed order, measure policy, locals, key hash, init and
                    // modifier, and both branches keep that same order.
                    NodeUpdater.set(action, NodeOps.SET_MEASURE_POLICY, record);
                    NodeUpdater.set(action, NodeOps.SET_LOCALS, result);
                    NodeUpdater.setKeyHash(action, hashCode, NodeOps.SET_KEY_HASH);
                    NodeUpdater.init(action, NodeOps.ON_DEACTIVATED);
                    NodeUpdater.set(action, NodeOps.SET_MODIFIER, settings2);
                    IconViews.icon(PrimaryImage.get(), null, SizeModifiers.size(flag, 40),
                            ((ColorScheme) action.consume(buffer)).onPrimaryContainer, action, 432, 0);
                    action.end(true);
                } else {
                    // When the flag check fails, nothing is built or rendered and the group is
                    // skipped.
                    action.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // This branch mirrors type 0 but uses SecondaryImage and the holder's type field for
            // rendering.
            default:
                Composer action2 = (Composer) o;
                int intValue2 = (Integer) o1;
                if (action2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    UiModifier flag2 = BaseModifier.INSTANCE;
                    UiModifier settings3 = 
                            Backgrounds.clip(
                                    ModifierTransforms.scale(
                                            SizeModifiers.size(
                                                    flag2, 72), ((Number) host.getValue()).floatValue()), Shapes.CIRCLE);
                    ObjectWrapper buffer2 = ThemeLocals.colors;
                    UiModifier settings4 = 
                            Backgrounds.background(
                                    settings3, ((ColorScheme) action2.consume(buffer2)).secondaryContainer, Shapes.RECTANGLE);
                    LayoutPolicy record2 = BoxLayout.measurePolicy(Callback2.Center, false);
                    int hashCode2 = Long.hashCode(action2.compoundKeyHash);
                    androidx.compose.runtime.internal.PersistentCompositionLocalHashMap result2 = action2.getCurrentCompositionLocalMap();
                    UiModifier settings5 = 
                            ModifierMaterializer.materialize(action2, settings4);
                    NodeFactory attestationCertIndex2 = NodeOps.CONSTRUCTOR;
                    action2.startReusableNode();
                    if (action2.inserting) {
                        action2.createNode(attestationCertIndex2);
                    } else {
                        action2.useNode();
                    }
                    NodeUpdater.set(action2, NodeOps.SET_MEASURE_POLICY, record2);
                    NodeUpdater.set(action2, NodeOps.SET_LOCALS, result2);
                    NodeUpdater.setKeyHash(action2, hashCode2, NodeOps.SET_KEY_HASH);
                    NodeUpdater.init(action2, NodeOps.ON_DEACTIVATED);
                    NodeUpdater.set(action2, NodeOps.SET_MODIFIER, settings5);
                    IconViews.icon(SecondaryImage.get(), null, SizeModifiers.size(flag2, 40),
                            ((ColorScheme) action2.consume(buffer2)).onSecondaryContainer, action2, 432, 0);
                    action2.end(true);
                } else {
                    action2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
