/*
 * Emits one fixed piece of UI each time it is called with a composer and an int flag word, and
 * returns Unit.INSTANCE. Keys 0 to 5 emit a full-size centered box holding the icon at 22 units
 * (keys 0, 3, 4, 5) or 20 units (keys 1, 2). Key 6, key 7 and every other value emit a full-width
 * padded row: a 24-unit icon, a 12 spacing and a medium-weight label taken from one of three
 * string resources. Each branch first tests the low two bits of the flag word and skips its group
 * when shouldExecute returns false. Otherwise it reads the key hash, locals and materialized
 * modifier from the composer, opens a node, applies five updates and closes the node with
 * end(true). The icon and color fields are final and are shared by all branches.
 */
package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws one fixed piece of UI chosen by key. The key, the icon passed to every icon call and the
 * color value are all fixed when the object is built.
 */
public final class MemoryCheckLambda implements Function2 {
    /**
     * Picks the branch in invoke. Values 0 to 5 give a box and 6 and 7 give rows. Every other int,
     * negatives included, falls to the default row with the memory_clean label. The field is
     * final, so one instance always draws the same branch.
     */
    public final int key;
    /**
     * Passed as the first argument of the single IconViews.icon call in whichever branch runs. It
     * is never read anywhere else.
     */
    public final VectorIcon icon;
    /**
     * Used as the icon tint in every branch. In the row branches the same value is also the text
     * color, so icon and label always share one color.
     */
    public final long color;

    /**
     * The branch depends only on the key field, not on the arguments. Both arguments are cast
     * without a check, and both casts happen before anything is emitted, so a call with the wrong
     * types fails before any node is opened. Every path ends by returning Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Read once into a local. Because the field is final, this value is the same on every call
        // to this instance.
        int key = this.key;
        // The cast throws ClassCastException if composerArg is not a ProbeHandle2. The caller must pass
        // one.
        Composer composer = (Composer) composerArg;
        // key 0-5 draws a single sized icon in a box, 6 and up draw an icon row with a label
        switch (key) {
            // Key 0 builds a box with a 22-unit icon. Keys 3, 4 and 5 build exactly the same tree,
            // and keys 1 and 2 differ only by a 20-unit icon.
            case 0:
                // The cast throws if changedArg is null or not an Integer. Callers must pass the boxed
                // int flags, never null.
                int intValue = (Integer) changedArg;
                // The low two bits of changedArg decide whether this body runs. For 2 the second
                // argument is false; for 0, 1 and 3 it is true, and the first argument is the
                // lowest bit (3 gives 1 and true). Every branch of this switch uses the same test,
                // so a change here must be made in all nine.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The box takes the full size its parent allows and centers its one child. The
                    // false passed to measurePolicy is the same in all six box cases.
                    UiModifier boxModifier = SizeModifiers.FILL_MAX_SIZE;
                    LayoutPolicy boxPolicy = BoxLayout.measurePolicy(Callback2.Center, false);
                    // Long.hashCode folds the 64-bit compound key into an int by XOR of its two
                    // halves; for example, 0x1_00000002 gives 1 ^ 2 = 3. The hash, the locals and
                    // the materialized modifier are all read from the composer before the node is
                    // opened.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.internal.PersistentCompositionLocalHashMap localMap = composer.getCurrentCompositionLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
                    // The returned class is discarded. The only effect of this call is a
                    // NullPointerException if INSTANCE is null.
                    NodeOps.INSTANCE.getClass();
                    NodeFactory nodeConstructor = NodeOps.CONSTRUCTOR;
                    // A node is opened here and must be closed by composer.end(true) below. Any
                    // early return added between the two would leave the node open.
                    composer.startReusableNode();
                    // createNode runs only while composer.inserting is true. Otherwise useNode
                    // keeps the node already in place, and the updates below are applied in both
                    // cases.
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    // Five updates follow in a fixed order: measure policy, locals, key hash, init
                    // with ON_DEACTIVATED, then modifier. Every branch repeats this exact
                    // sequence. Only the policy and modifier values differ between the box and row
                    // cases.
                    NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, boxPolicy);
                    NodeUpdater.set(composer, NodeOps.SET_LOCALS, localMap);
                    NodeUpdater.setKeyHash(composer, hashCode, NodeOps.SET_KEY_HASH);
                    NodeUpdater.init(composer, NodeOps.ON_DEACTIVATED);
                    NodeUpdater.set(composer, NodeOps.SET_MODIFIER, materialized);
                    // The icon size is taken from BaseModifier.INSTANCE, not from the full-size
                    // box modifier, so only the box fills its parent and the icon keeps the fixed
                    // 22 units.
                    UiModifier iconModifier = SizeModifiers.size(BaseModifier.INSTANCE, 22);
                    // The icon gets a null second argument and the stored color. The
                    // trailing 432 and 0 are passed as they stand in every box case.
                    IconViews.icon(icon, null, iconModifier, this.color, composer, 432, 0);
                    composer.end(true);
                } else {
                    // Reached whenever shouldExecute returns false. No node is created or updated,
                    // and the method still returns Unit.INSTANCE.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Key 1 repeats key 0 step for step, except that the icon modifier uses size 20.
            case 1:
                int intValue2 = (Integer) changedArg;
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    UiModifier boxModifier2 = SizeModifiers.FILL_MAX_SIZE;
                    LayoutPolicy boxPolicy2 = BoxLayout.measurePolicy(Callback2.Center, false);
                    int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.internal.PersistentCompositionLocalHashMap localMap2 = composer.getCurrentCompositionLocalMap();
                    UiModifier materialized2 = ModifierMaterializer.materialize(composer, boxModifier2);
                    NodeOps.INSTANCE.getClass();
                    NodeFactory nodeConstructor2 = NodeOps.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor2);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, boxPolicy2);
                    NodeUpdater.set(composer, NodeOps.SET_LOCALS, localMap2);
                    NodeUpdater.setKeyHash(composer, hashCode2, NodeOps.SET_KEY_HASH);
                    NodeUpdater.init(composer, NodeOps.ON_DEACTIVATED);
                    NodeUpdater.set(composer, NodeOps.SET_MODIFIER, materialized2);
                    // This 20 is the only value that differs from key 0. Key 2 uses the same size.
                    UiModifier iconModifier2 = SizeModifiers.size(BaseModifier.INSTANCE, 20);
                    IconViews.icon(icon, null, iconModifier2, this.color, composer, 432, 0);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Key 2 is identical to key 1, including the 20-unit icon.
            case 2:
                int intValue3 = (Integer) changedArg;
                if (composer.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    UiModifier boxModifier3 = SizeModifiers.FILL_MAX_SIZE;
                    LayoutPolicy boxPolicy3 = BoxLayout.measurePolicy(Callback2.Center, false);
                    int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.internal.PersistentCompositionLocalHashMap localMap3 = composer.getCurrentCompositionLocalMap();
                    UiModifier materialized3 = ModifierMaterializer.materialize(composer, boxModifier3);
                    NodeOps.INSTANCE.getClass();
                    NodeFactory nodeConstructor3 = NodeOps.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor3);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, boxPolicy3);
                    NodeUpdater.set(composer, NodeOps.SET_LOCALS, localMap3);
                    NodeUpdater.setKeyHash(composer, hashCode3, NodeOps.SET_KEY_HASH);
                    NodeUpdater.init(composer, NodeOps.ON_DEACTIVATED);
                    NodeUpdater.set(composer, NodeOps.SET_MODIFIER, materialized3);
                    // Same 20-unit size as key 1.
                    UiModifier iconModifier3 = SizeModifiers.size(BaseModifier.INSTANCE, 20);
                    IconViews.icon(icon, null, iconModifier3, this.color, composer, 432, 0);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Key 3 is identical to key 0 and draws a 22-unit icon.
            case 3:
                int intValue4 = (Integer) changedArg;
                if (composer.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    UiModifier boxModifier4 = SizeModifiers.FILL_MAX_SIZE;
                    LayoutPolicy boxPolicy4 = BoxLayout.measurePolicy(Callback2.Center, false);
                    int hashCode4 = Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.internal.PersistentCompositionLocalHashMap localMap4 = composer.getCurrentCompositionLocalMap();
                    UiModifier materialized4 = ModifierMaterializer.materialize(composer, boxModifier4);
                    NodeOps.INSTANCE.getClass();
                    NodeFactory nodeConstructor4 = NodeOps.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor4);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, boxPolicy4);
                    NodeUpdater.set(composer, NodeOps.SET_LOCALS, localMap4);
                    NodeUpdater.setKeyHash(composer, hashCode4, NodeOps.SET_KEY_HASH);
                    NodeUpdater.init(composer, NodeOps.ON_DEACTIVATED);
                    NodeUpdater.set(composer, NodeOps.SET_MODIFIER, materialized4);
                    // 22 here, matching keys 0, 4 and 5.
                    UiModifier iconModifier4 = SizeModifiers.size(BaseModifier.INSTANCE, 22);
                    IconViews.icon(icon, null, iconModifier4, this.color, composer, 432, 0);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Key 4 is also identical to key 0.
            case 4:
                int intValue5 = (Integer) changedArg;
                if (composer.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
                    UiModifier boxModifier5 = SizeModifiers.FILL_MAX_SIZE;
                    LayoutPolicy boxPolicy5 = BoxLayout.measurePolicy(Callback2.Center, false);
                    int hashCode5 = Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.internal.PersistentCompositionLocalHashMap localMap5 = composer.getCurrentCompositionLocalMap();
                    UiModifier materialized5 = ModifierMaterializer.materialize(composer, boxModifier5);
                    NodeOps.INSTANCE.getClass();
                    NodeFactory nodeConstructor5 = NodeOps.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor5);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, boxPolicy5);
                    NodeUpdater.set(composer, NodeOps.SET_LOCALS, localMap5);
                    NodeUpdater.setKeyHash(composer, hashCode5, NodeOps.SET_KEY_HASH);
                    NodeUpdater.init(composer, NodeOps.ON_DEACTIVATED);
                    NodeUpdater.set(composer, NodeOps.SET_MODIFIER, materialized5);
                    UiModifier iconModifier5 = SizeModifiers.size(BaseModifier.INSTANCE, 22);
                    IconViews.icon(icon, null, iconModifier5, this.color, composer, 432, 0);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Key 5 is the last box case and matches key 0. Key 6 is the first key that builds a
            // row.
            case 5:
                int intValue6 = (Integer) changedArg;
                if (composer.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2)) {
                    UiModifier boxModifier6 = SizeModifiers.FILL_MAX_SIZE;
                    LayoutPolicy boxPolicy6 = BoxLayout.measurePolicy(Callback2.Center, false);
                    int hashCode6 = Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.internal.PersistentCompositionLocalHashMap localMap6 = composer.getCurrentCompositionLocalMap();
                    UiModifier materialized6 = ModifierMaterializer.materialize(composer, boxModifier6);
                    NodeOps.INSTANCE.getClass();
                    NodeFactory nodeConstructor6 = NodeOps.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor6);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, boxPolicy6);
                    NodeUpdater.set(composer, NodeOps.SET_LOCALS, localMap6);
                    NodeUpdater.setKeyHash(composer, hashCode6, NodeOps.SET_KEY_HASH);
                    NodeUpdater.init(composer, NodeOps.ON_DEACTIVATED);
                    NodeUpdater.set(composer, NodeOps.SET_MODIFIER, materialized6);
                    // 22 again, so four of the six box keys share this size.
                    UiModifier iconModifier6 = SizeModifiers.size(BaseModifier.INSTANCE, 22);
                    IconViews.icon(icon, null, iconModifier6, this.color, composer, 432, 0);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Key 6 builds a row that fills the width, is padded by 16, and places its children
            // from the start, centered vertically. Its label is the memory_integrity_verified
            // string.
            case 6:
                int intValue7 = (Integer) changedArg;
                if (composer.shouldExecute(intValue7 & 1, (intValue7 & 3) != 2)) {
                    BaseModifier base7 = BaseModifier.INSTANCE;
                    // padding(16) is chained onto the fillMaxWidth(1.0f) result. That combined
                    // modifier, not base7 alone, is what gets materialized and set on the row
                    // node.
                    UiModifier padded7 = Paddings.padding(SizeModifiers.fillMaxWidth(base7, 1.0f), 16);
                    VerticalAlignment rowAlignment7 = Callback2.CenterVertically;
                    // The row policy is built through composer with argument 54, before the node is
                    // started, in the same way as the box policy in cases 0 to 5.
                    LayoutPolicy rowPolicy7 = RowLayout.measurePolicy(Arrangements.START, rowAlignment7, composer, 54);
                    int hashCode7 = Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.internal.PersistentCompositionLocalHashMap localMap7 = composer.getCurrentCompositionLocalMap();
                    UiModifier materialized7 = ModifierMaterializer.materialize(composer, padded7);
                    NodeOps.INSTANCE.getClass();
                    NodeFactory nodeConstructor7 = NodeOps.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor7);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, rowPolicy7);
                    NodeUpdater.set(composer, NodeOps.SET_LOCALS, localMap7);
                    NodeUpdater.setKeyHash(composer, hashCode7, NodeOps.SET_KEY_HASH);
                    NodeUpdater.init(composer, NodeOps.ON_DEACTIVATED);
                    NodeUpdater.set(composer, NodeOps.SET_MODIFIER, materialized7);
                    // The icon is sized from base7 without the row's padding or width. At 24 units
                    // it is larger than any box icon.
                    UiModifier iconModifier7 = SizeModifiers.size(base7, 24);
                    VectorIcon icon7 = icon;
                    // The same color value is passed to the icon and to the text below, so
                    // both are drawn from this single stored field.
                    long color = this.color;
                    // Row icons pass 438 where the box icons pass 432. The trailing 0 is the same
                    // in both kinds of case.
                    IconViews.icon(icon7, null, iconModifier7, color, composer, 438, 0);
                    // This adds a 12 spacing after the icon and resolves the
                    // memory_integrity_verified string through composer. The two calls stay in this
                    // order, icon first and label second, so the row shows them left to right in
                    // the same order.
                    String s = StringResources.widthSpacedString(base7, 12, composer, R.string.memory_integrity_verified, composer);
                    // The typography value is looked up through composer.consume and cast. The
                    // cast throws if the value stored under ThemeLocals.typography is not a
                    // Typography. Only its bodyMedium style is used.
                    TextStyle textStyle = ((Typography) composer.consume(ThemeLocals.typography)).bodyMedium;
                    // Only the text, the stored color, the label weight and the body style
                    // differ from the defaults. The last four ints are passed unchanged in all
                    // three row cases.
                    Texts.text(s, null, color, 0L, null, FontWeight.MEDIUM, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 1572864, 0, 131002);
                    // Closes the row node only after both the icon and the label have been
                    // emitted, so both end up as children of this row.
                    composer.end(true);
                } else {
                    // Same skip path as the box cases: nothing is emitted when shouldExecute
                    // returns false.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Key 7 builds the same row as key 6, with the same sizes, spacing, flags and color.
            // Only the label resource differs.
            case 7:
                int intValue8 = (Integer) changedArg;
                if (composer.shouldExecute(intValue8 & 1, (intValue8 & 3) != 2)) {
                    BaseModifier base8 = BaseModifier.INSTANCE;
                    UiModifier padded8 = Paddings.padding(SizeModifiers.fillMaxWidth(base8, 1.0f), 16);
                    VerticalAlignment rowAlignment8 = Callback2.CenterVertically;
                    // The row policy again uses START arrangement, vertical centering and 54,
                    // exactly as in key 6.
                    LayoutPolicy rowPolicy8 = RowLayout.measurePolicy(Arrangements.START, rowAlignment8, composer, 54);
                    int hashCode8 = Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.internal.PersistentCompositionLocalHashMap localMap8 = composer.getCurrentCompositionLocalMap();
                    UiModifier materialized8 = ModifierMaterializer.materialize(composer, padded8);
                    NodeOps.INSTANCE.getClass();
                    NodeFactory nodeConstructor8 = NodeOps.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor8);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, rowPolicy8);
                    NodeUpdater.set(composer, NodeOps.SET_LOCALS, localMap8);
                    NodeUpdater.setKeyHash(composer, hashCode8, NodeOps.SET_KEY_HASH);
                    NodeUpdater.init(composer, NodeOps.ON_DEACTIVATED);
                    NodeUpdater.set(composer, NodeOps.SET_MODIFIER, materialized8);
                    UiModifier iconModifier8 = SizeModifiers.size(base8, 24);
                    VectorIcon icon8 = icon;
                    long color2 = this.color;
                    // The icon gets the same 24 size and 438 flags as in key 6.
                    IconViews.icon(icon8, null, iconModifier8, color2, composer, 438, 0);
                    // The only line that differs from key 6: the label comes from R.string.good.
                    String s2 = StringResources.widthSpacedString(base8, 12, composer, R.string.good, composer);
                    TextStyle textStyle2 = ((Typography) composer.consume(ThemeLocals.typography)).bodyMedium;
                    // Text arguments match key 6 exactly, with the stored color and medium weight.
                    Texts.text(s2, null, color2, 0L, null, FontWeight.MEDIUM, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer, 1572864, 0, 131002);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Handles every key other than 0 to 7, including negative values, and draws the row
            // with the R.string.memory_clean label.
            default:
                int intValue9 = (Integer) changedArg;
                if (composer.shouldExecute(intValue9 & 1, (intValue9 & 3) != 2)) {
                    BaseModifier base9 = BaseModifier.INSTANCE;
                    UiModifier padded9 = Paddings.padding(SizeModifiers.fillMaxWidth(base9, 1.0f), 16);
                    VerticalAlignment rowAlignment9 = Callback2.CenterVertically;
                    // The row policy is built with the same arguments as in keys 6 and 7.
                    LayoutPolicy rowPolicy9 = RowLayout.measurePolicy(Arrangements.START, rowAlignment9, composer, 54);
                    int hashCode9 = Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.internal.PersistentCompositionLocalHashMap localMap9 = composer.getCurrentCompositionLocalMap();
                    UiModifier materialized9 = ModifierMaterializer.materialize(composer, padded9);
                    NodeOps.INSTANCE.getClass();
                    NodeFactory nodeConstructor9 = NodeOps.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor9);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, rowPolicy9);
                    NodeUpdater.set(composer, NodeOps.SET_LOCALS, localMap9);
                    NodeUpdater.setKeyHash(composer, hashCode9, NodeOps.SET_KEY_HASH);
                    NodeUpdater.init(composer, NodeOps.ON_DEACTIVATED);
                    NodeUpdater.set(composer, NodeOps.SET_MODIFIER, materialized9);
                    // The icon is 24 units, matching the other row cases.
                    UiModifier iconModifier9 = SizeModifiers.size(base9, 24);
                    VectorIcon icon9 = icon;
                    long color3 = this.color;
                    IconViews.icon(icon9, null, iconModifier9, color3, composer, 438, 0);
                    // The only line that differs from keys 6 and 7 is the string resource passed
                    // here.
                    String s3 = StringResources.widthSpacedString(base9, 12, composer, R.string.memory_clean, composer);
                    TextStyle textStyle3 = ((Typography) composer.consume(ThemeLocals.typography)).bodyMedium;
                    // Same text arguments as the other two row cases, so all three labels look
                    // alike apart from their text.
                    Texts.text(s3, null, color3, 0L, null, FontWeight.MEDIUM, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer, 1572864, 0, 131002);
                    composer.end(true);
                } else {
                    // Skips the row group when shouldExecute returns false, leaving no icon or
                    // label.
                    composer.skipToGroupEnd();
                }
                // Like every other branch, returns Unit.INSTANCE whether the row was drawn or
                // skipped.
                return Unit.INSTANCE;
        }
    }

    /**
     * The arguments are given as (icon, color, key) but are stored as icon, color and key. Keep
     * the order of any new call the same as the order in which they are stored.
     */
    public MemoryCheckLambda(VectorIcon icon, long color, int key) {
        // No argument is checked. A null icon is stored as is and passed straight to
        // IconViews.icon, and any int key is accepted, with unknown keys reaching the default
        // branch.
        this.key = key;
        this.icon = icon;
        this.color = color;
    }
}
