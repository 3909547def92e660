package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws one fixed piece of UI chosen by key. The key, the scope passed to every icon call and the
 * changedBits value are all fixed when the object is built.
 */
public final class MemoryCheckLambda implements Function2 {
    public final int key;
    public final VectorIcon scope;
    public final long changedBits;

    @Override
    public final Object invoke(Object input, Object value) {
        int key = this.key;
        // The cast throws ClassCastException if input is not a ProbeHandle2. The caller must pass
        // one.
        Composer action = (Composer) input;
        // key 0-5 draws a single sized icon in a box, 6 and up draw an icon row with a label
        switch (key) {
            case 0:
                // The cast throws if value is null or not an Integer. Callers must pass the boxed
                // int flags, never null.
                int intValue = (Integer) value;
                // The low two bits of value decide whether this body runs. For 2 the second
                // argument is false; for 0, 1 and 3 it is true, and the first argument is the
                // lowest bit (3 gives 1 and true). Every branch of this switch uses the same test,
                // so a change here must be made in all nine.
                if (action.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    UiModifier attestationExtensionCount = SizeModifiers.FILL_MAX_SIZE;
                    LayoutPolicy probe = BoxLayout.measurePolicy(Callback2.Center, false);
                    // The key hash, local map and materialized modifier are read before
                    // startReusableNode. Moving these reads below it would take them after the new
                    // node has been opened rather than before. The same order is kept in every
                    // branch.
                    int hashCode = Long.hashCode(action.compoundKeyHash);
                    androidx.compose.runtime.internal.PersistentCompositionLocalHashMap localMap = action.getCurrentCompositionLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(action, attestationExtensionCount);
                    // This dereferences NodeCompanion.instance only, so a null instance throws
                    // here before any node is opened.
                    NodeOps.INSTANCE.getClass();
                    NodeFactory nodeConstructor = NodeOps.CONSTRUCTOR;
                    // A node is opened here and must be closed by action.end(true) below. Any
                    // early return added between the two would leave the node open.
                    action.startReusableNode();
                    // When inserting, a fresh node is built from the constructor. Otherwise the
                    // existing node at this position is taken up again. The setters below run in
                    // both cases.
                    if (action.inserting) {
                        action.createNode(nodeConstructor);
                    } else {
                        action.useNode();
                    }
                    NodeUpdater.set(action, NodeOps.SET_MEASURE_POLICY, probe);
                    NodeUpdater.set(action, NodeOps.SET_LOCALS, localMap);
                    // The key hash is set before the deferred key hash op is applied, and the
                    // modifier is set last. All branches keep this order, so keep it when changing
                    // any one of them.
                    NodeUpdater.setKeyHash(action, hashCode, NodeOps.SET_KEY_HASH);
                    NodeUpdater.init(action, NodeOps.ON_DEACTIVATED);
                    NodeUpdater.set(action, NodeOps.SET_MODIFIER, materialized);
                    // Cases 0, 3, 4 and 5 size the icon at 22, while cases 1 and 2 use 20. This
                    // size is the only difference between the six box cases.
                    UiModifier iconModifier = SizeModifiers.size(BaseModifier.INSTANCE, 22);
                    // The icon gets a null second argument and the stored changedBits. The
                    // trailing 432 and 0 are passed as they stand in every box case.
                    IconViews.icon(scope, null, iconModifier, this.changedBits, action, 432, 0);
                    action.end(true);
                } else {
                    // When the flag test fails, nothing is emitted for this group and the stored
                    // content is kept.
                    action.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                int intValue2 = (Integer) value;
                if (action.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    UiModifier attestationExtensionCount2 = SizeModifiers.FILL_MAX_SIZE;
                    LayoutPolicy probe2 = BoxLayout.measurePolicy(Callback2.Center, false);
                    int hashCode2 = Long.hashCode(action.compoundKeyHash);
                    androidx.compose.runtime.internal.PersistentCompositionLocalHashMap localMap2 = action.getCurrentCompositionLocalMap();
                    UiModifier materialized2 = ModifierMaterializer.materialize(action, attestationExtensionCount2);
                    NodeOps.INSTANCE.getClass();
                    NodeFactory nodeConstructor2 = NodeOps.CONSTRUCTOR;
                    action.startReusableNode();
                    if (action.inserting) {
                        action.createNode(nodeConstructor2);
                    } else {
                        action.useNode();
                    }
                    NodeUpdater.set(action, NodeOps.SET_MEASURE_POLICY, probe2);
                    NodeUpdater.set(action, NodeOps.SET_LOCALS, localMap2);
                    NodeUpdater.setKeyHash(action, hashCode2, NodeOps.SET_KEY_HASH);
                    NodeUpdater.init(action, NodeOps.ON_DEACTIVATED);
                    NodeUpdater.set(action, NodeOps.SET_MODIFIER, materialized2);
                    // Size 20 here, where cases 0, 3, 4 and 5 use 22.
                    UiModifier iconModifier2 = SizeModifiers.size(BaseModifier.INSTANCE, 20);
                    IconViews.icon(scope, null, iconModifier2, this.changedBits, action, 432, 0);
                    action.end(true);
                } else {
                    action.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                int intValue3 = (Integer) value;
                if (action.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    UiModifier attestationExtensionCount3 = SizeModifiers.FILL_MAX_SIZE;
                    LayoutPolicy probe3 = BoxLayout.measurePolicy(Callback2.Center, false);
                    int hashCode3 = Long.hashCode(action.compoundKeyHash);
                    androidx.compose.runtime.internal.PersistentCompositionLocalHashMap localMap3 = action.getCurrentCompositionLocalMap();
                    UiModifier materialized3 = ModifierMaterializer.materialize(action, attestationExtensionCount3);
                    NodeOps.INSTANCE.getClass();
                    NodeFactory nodeConstructor3 = NodeOps.CONSTRUCTOR;
                    action.startReusableNode();
                    if (action.inserting) {
                        action.createNode(nodeConstructor3);
                    } else {
                        action.useNode();
                    }
                    NodeUpdater.set(action, NodeOps.SET_MEASURE_POLICY, probe3);
                    NodeUpdater.set(action, NodeOps.SET_LOCALS, localMap3);
                    NodeUpdater.setKeyHash(action, hashCode3, NodeOps.SET_KEY_HASH);
                    NodeUpdater.init(action, NodeOps.ON_DEACTIVATED);
                    NodeUpdater.set(action, NodeOps.SET_MODIFIER, materialized3);
                    // Size 20 here, the same as case 1.
                    UiModifier iconModifier3 = SizeModifiers.size(BaseModifier.INSTANCE, 20);
                    IconViews.icon(scope, null, iconModifier3, this.changedBits, action, 432, 0);
                    action.end(true);
                } else {
                    action.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                int intValue4 = (Integer) value;
                if (action.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    UiModifier attestationExtensionCount4 = SizeModifiers.FILL_MAX_SIZE;
                    LayoutPolicy probe4 = BoxLayout.measurePolicy(Callback2.Center, false);
                    int hashCode4 = Long.hashCode(action.compoundKeyHash);
                    androidx.compose.runtime.internal.PersistentCompositionLocalHashMap localMap4 = action.getCurrentCompositionLocalMap();
                    UiModifier materialized4 = ModifierMaterializer.materialize(action, attestationExtensionCount4);
                    NodeOps.INSTANCE.getClass();
                    NodeFactory nodeConstructor4 = NodeOps.CONSTRUCTOR;
                    action.startReusableNode();
                    if (action.inserting) {
                        action.createNode(nodeConstructor4);
                    } else {
                        action.useNode();
                    }
                    NodeUpdater.set(action, NodeOps.SET_MEASURE_POLICY, probe4);
                    NodeUpdater.set(action, NodeOps.SET_LOCALS, localMap4);
                    NodeUpdater.setKeyHash(action, hashCode4, NodeOps.SET_KEY_HASH);
                    NodeUpdater.init(action, NodeOps.ON_DEACTIVATED);
                    NodeUpdater.set(action, NodeOps.SET_MODIFIER, materialized4);
                    UiModifier iconModifier4 = SizeModifiers.size(BaseModifier.INSTANCE, 22);
                    IconViews.icon(scope, null, iconModifier4, this.changedBits, action, 432, 0);
                    action.end(true);
                } else {
                    action.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                int intValue5 = (Integer) value;
                if (action.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
                    UiModifier attestationExtensionCount5 = SizeModifiers.FILL_MAX_SIZE;
                    LayoutPolicy probe5 = BoxLayout.measurePolicy(Callback2.Center, false);
                    int hashCode5 = Long.hashCode(action.compoundKeyHash);
                    androidx.compose.runtime.internal.PersistentCompositionLocalHashMap localMap5 = action.getCurrentCompositionLocalMap();
                    UiModifier materialized5 = ModifierMaterializer.materialize(action, attestationExtensionCount5);
                    NodeOps.INSTANCE.getClass();
                    NodeFactory nodeConstructor5 = NodeOps.CONSTRUCTOR;
                    action.startReusableNode();
                    if (action.inserting) {
                        action.createNode(nodeConstructor5);
                    } else {
                        action.useNode();
                    }
                    NodeUpdater.set(action, NodeOps.SET_MEASURE_POLICY, probe5);
                    NodeUpdater.set(action, NodeOps.SET_LOCALS, localMap5);
                    NodeUpdater.setKeyHash(action, hashCode5, NodeOps.SET_KEY_HASH);
                    NodeUpdater.init(action, NodeOps.ON_DEACTIVATED);
                    NodeUpdater.set(action, NodeOps.SET_MODIFIER, materialized5);
                    UiModifier iconModifier5 = SizeModifiers.size(BaseModifier.INSTANCE, 22);
                    IconViews.icon(scope, null, iconModifier5, this.changedBits, action, 432, 0);
                    action.end(true);
                } else {
                    action.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                int intValue6 = (Integer) value;
                if (action.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2)) {
                    UiModifier attestationExtensionCount6 = SizeModifiers.FILL_MAX_SIZE;
                    LayoutPolicy probe6 = BoxLayout.measurePolicy(Callback2.Center, false);
                    int hashCode6 = Long.hashCode(action.compoundKeyHash);
                    androidx.compose.runtime.internal.PersistentCompositionLocalHashMap localMap6 = action.getCurrentCompositionLocalMap();
                    UiModifier materialized6 = ModifierMaterializer.materialize(action, attestationExtensionCount6);
                    NodeOps.INSTANCE.getClass();
                    NodeFactory nodeConstructor6 = NodeOps.CONSTRUCTOR;
                    action.startReusableNode();
                    if (action.inserting) {
                        action.createNode(nodeConstructor6);
                    } else {
                        action.useNode();
                    }
                    NodeUpdater.set(action, NodeOps.SET_MEASURE_POLICY, probe6);
                    NodeUpdater.set(action, NodeOps.SET_LOCALS, localMap6);
                    NodeUpdater.setKeyHash(action, hashCode6, NodeOps.SET_KEY_HASH);
                    NodeUpdater.init(action, NodeOps.ON_DEACTIVATED);
                    NodeUpdater.set(action, NodeOps.SET_MODIFIER, materialized6);
                    UiModifier iconModifier6 = SizeModifiers.size(BaseModifier.INSTANCE, 22);
                    IconViews.icon(scope, null, iconModifier6, this.changedBits, action, 432, 0);
                    action.end(true);
                } else {
                    action.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                int intValue7 = (Integer) value;
                if (action.shouldExecute(intValue7 & 1, (intValue7 & 3) != 2)) {
                    BaseModifier base7 = BaseModifier.INSTANCE;
                    // The row fills the full width (fraction 1.0) and is then padded by 16 on
                    // every side. Because fillMaxWidth is applied first, the padding falls inside
                    // the full width.
                    UiModifier padded7 = Paddings.padding(SizeModifiers.fillMaxWidth(base7, 1.0f), 16);
                    VerticalAlignment rowAlignment7 = Callback2.CenterVertically;
                    // The row policy is built through action with argument 54, before the node is
                    // started, in the same way as the box policy in cases 0 to 5.
                    LayoutPolicy rowPolicy7 = RowLayout.measurePolicy(Arrangements.START, rowAlignment7, action, 54);
                    int hashCode7 = Long.hashCode(action.compoundKeyHash);
                    androidx.compose.runtime.internal.PersistentCompositionLocalHashMap localMap7 = action.getCurrentCompositionLocalMap();
                    UiModifier materialized7 = ModifierMaterializer.materialize(action, padded7);
                    NodeOps.INSTANCE.getClass();
                    NodeFactory nodeConstructor7 = NodeOps.CONSTRUCTOR;
                    action.startReusableNode();
                    if (action.inserting) {
                        action.createNode(nodeConstructor7);
                    } else {
                        action.useNode();
                    }
                    NodeUpdater.set(action, NodeOps.SET_MEASURE_POLICY, rowPolicy7);
                    NodeUpdater.set(action, NodeOps.SET_LOCALS, localMap7);
                    NodeUpdater.setKeyHash(action, hashCode7, NodeOps.SET_KEY_HASH);
                    NodeUpdater.init(action, NodeOps.ON_DEACTIVATED);
                    NodeUpdater.set(action, NodeOps.SET_MODIFIER, materialized7);
                    // Row icons are sized 24, larger than the 20 or 22 used in the box cases.
                    UiModifier iconModifier7 = SizeModifiers.size(base7, 24);
                    VectorIcon icon7 = scope;
                    // The same changedBits value is passed to the icon and to the text below, so
                    // both are drawn from this single stored field.
                    long changedBits = this.changedBits;
                    // The row icon passes 438 where the box icons pass 432.
                    IconViews.icon(icon7, null, iconModifier7, changedBits, action, 438, 0);
                    // This adds a 12 spacing after the icon and resolves the
                    // memory_integrity_verified string through action. The two calls stay in this
                    // order, icon first and label second, so the row shows them left to right in
                    // the same order.
                    String s = StringResources.widthSpacedString(base7, 12, action, R.string.memory_integrity_verified, action);
                    // The body style is read from TypeScaleLocal at this point of composition, so
                    // the text follows whatever type scale the caller provides.
                    TextStyle textStyle = ((Typography) action.consume(ThemeLocals.typography)).bodyMedium;
                    // Only the text, the stored changedBits, the label weight and the body style
                    // differ from the defaults. The last four ints are passed unchanged in all
                    // three row cases.
                    Texts.text(s, null, changedBits, 0L, null, FontWeight.MEDIUM, 0L, null, 0L, 0, false, 0, 0, textStyle, action, 1572864, 0, 131002);
                    // This closes the row node that was opened by startReusableNode above.
                    action.end(true);
                } else {
                    action.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                int intValue8 = (Integer) value;
                if (action.shouldExecute(intValue8 & 1, (intValue8 & 3) != 2)) {
                    BaseModifier base8 = BaseModifier.INSTANCE;
                    UiModifier padded8 = Paddings.padding(SizeModifiers.fillMaxWidth(base8, 1.0f), 16);
                    VerticalAlignment rowAlignment8 = Callback2.CenterVertically;
                    LayoutPolicy rowPolicy8 = RowLayout.measurePolicy(Arrangements.START, rowAlignment8, action, 54);
                    int hashCode8 = Long.hashCode(action.compoundKeyHash);
                    androidx.compose.runtime.internal.PersistentCompositionLocalHashMap localMap8 = action.getCurrentCompositionLocalMap();
                    UiModifier materialized8 = ModifierMaterializer.materialize(action, padded8);
                    NodeOps.INSTANCE.getClass();
                    NodeFactory nodeConstructor8 = NodeOps.CONSTRUCTOR;
                    action.startReusableNode();
                    if (action.inserting) {
                        action.createNode(nodeConstructor8);
                    } else {
                        action.useNode();
                    }
                    NodeUpdater.set(action, NodeOps.SET_MEASURE_POLICY, rowPolicy8);
                    NodeUpdater.set(action, NodeOps.SET_LOCALS, localMap8);
                    NodeUpdater.setKeyHash(action, hashCode8, NodeOps.SET_KEY_HASH);
                    NodeUpdater.init(action, NodeOps.ON_DEACTIVATED);
                    NodeUpdater.set(action, NodeOps.SET_MODIFIER, materialized8);
                    UiModifier iconModifier8 = SizeModifiers.size(base8, 24);
                    VectorIcon icon8 = scope;
                    long changedBits2 = this.changedBits;
                    IconViews.icon(icon8, null, iconModifier8, changedBits2, action, 438, 0);
                    // The only difference from case 6 is the label, which here is the good string.
                    String s2 = StringResources.widthSpacedString(base8, 12, action, R.string.good, action);
                    TextStyle textStyle2 = ((Typography) action.consume(ThemeLocals.typography)).bodyMedium;
                    Texts.text(s2, null, changedBits2, 0L, null, FontWeight.MEDIUM, 0L, null, 0L, 0, false, 0, 0, textStyle2, action, 1572864, 0, 131002);
                    action.end(true);
                } else {
                    action.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                int intValue9 = (Integer) value;
                if (action.shouldExecute(intValue9 & 1, (intValue9 & 3) != 2)) {
                    BaseModifier base9 = BaseModifier.INSTANCE;
                    UiModifier padded9 = Paddings.padding(SizeModifiers.fillMaxWidth(base9, 1.0f), 16);
                    VerticalAlignment rowAlignment9 = Callback2.CenterVertically;
                    LayoutPolicy rowPolicy9 = RowLayout.measurePolicy(Arrangements.START, rowAlignment9, action, 54);
                    int hashCode9 = Long.hashCode(action.compoundKeyHash);
                    androidx.compose.runtime.internal.PersistentCompositionLocalHashMap localMap9 = action.getCurrentCompositionLocalMap();
                    UiModifier materialized9 = ModifierMaterializer.materialize(action, padded9);
                    NodeOps.INSTANCE.getClass();
                    NodeFactory nodeConstructor9 = NodeOps.CONSTRUCTOR;
                    action.startReusableNode();
                    if (action.inserting) {
                        action.createNode(nodeConstructor9);
                    } else {
                        action.useNode();
                    }
                    NodeUpdater.set(action, NodeOps.SET_MEASURE_POLICY, rowPolicy9);
                    NodeUpdater.set(action, NodeOps.SET_LOCALS, localMap9);
                    NodeUpdater.setKeyHash(action, hashCode9, NodeOps.SET_KEY_HASH);
                    NodeUpdater.init(action, NodeOps.ON_DEACTIVATED);
                    NodeUpdater.set(action, NodeOps.SET_MODIFIER, materialized9);
                    UiModifier iconModifier9 = SizeModifiers.size(base9, 24);
                    VectorIcon icon9 = scope;
                    long changedBits3 = this.changedBits;
                    IconViews.icon(icon9, null, iconModifier9, changedBits3, action, 438, 0);
                    // The only difference from cases 6 and 7 is the label, which here is the
                    // memory_clean string. It is used for key 8 and every other key outside 0 to
                    // 7.
                    String s3 = StringResources.widthSpacedString(base9, 12, action, R.string.memory_clean, action);
                    TextStyle textStyle3 = ((Typography) action.consume(ThemeLocals.typography)).bodyMedium;
                    Texts.text(s3, null, changedBits3, 0L, null, FontWeight.MEDIUM, 0L, null, 0L, 0, false, 0, 0, textStyle3, action, 1572864, 0, 131002);
                    action.end(true);
                } else {
                    action.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The arguments are given as (config, j, i) but are stored as scope, changedBits and key. Keep
     * the order of any new call the same as the order in which they are stored.
     */
    public MemoryCheckLambda(VectorIcon config, long j, int i) {
        this.key = i;
        this.scope = config;
        this.changedBits = j;
    }
}
