/*
 * Renders one of two small layouts for an integer amount, as a two-argument callback, with the
 * layout chosen by the variant field. Each call casts the first argument to a Composer and the
 * second to an Integer change mask, then either emits a node or skips the group. Variant 0 emits a
 * box that shows the amount as bold labelLarge text in the scheme's primary colour. Any other
 * variant emits a padded row with a pending icon of size 12 beside a formatted validity string.
 * Both paths create or reuse the node, apply its setters, render the children and then close the
 * node.
 */
package com.studio.duckdetector;

import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ValidityLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 gives the box, and any other value gives the row.
     */
    public final int variant;
    /**
     * The number shown, as plain text in the box or as the argument of the validity format string
     * in the row.
     */
    public final int amount;

    /**
     * The amount comes first and the variant second, which is the reverse of the field order, so
     * callers must pass them in this order.
     */
    public ValidityLambda(int amount, int variant) {
        this.variant = variant;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        switch (this.variant) {
            case 0:
                composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Bit 0 of the second argument is passed as a flag, and the body runs unless bits
                // 0 and 1 read exactly 2; otherwise skipToGroupEnd() is called instead.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // TopStart and the empty modifier are assumed: the first commit does not hold these values.
                    BoxAlignment alignment = Callback2.TopStart;
                    UiModifier modifier = BaseModifier.INSTANCE;
                    LayoutPolicy boxPolicy = BoxLayout.measurePolicy(alignment, false);
                    // Long.hashCode folds the 64-bit compound key into an int by XOR-ing its high
                    // and low halves.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalHashMap locals = composer.getCurrentCompositionLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    NodeOps.INSTANCE.getClass();
                    NodeFactory nodeFactory = NodeOps.CONSTRUCTOR;
                    // startReusableNode() comes before the inserting check and the node setters, so a
                    // new node is created before anything is applied to it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The setters run after createNode or useNode, so they always act on the
                    // current node, whether it is new or reused.
                    NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, boxPolicy);
                    NodeUpdater.set(composer, NodeOps.SET_LOCALS, locals);
                    NodeUpdater.setKeyHash(composer, keyHash, NodeOps.SET_KEY_HASH);
                    NodeUpdater.init(composer, NodeOps.ON_DEACTIVATED);
                    NodeUpdater.set(composer, NodeOps.SET_MODIFIER, materialized);
                    // The amount is shown with no formatting, so 30 becomes "30" and -5 becomes
                    // "-5".
                    String text = String.valueOf(this.amount);
                    TextStyle textStyle = ((Typography) composer.consume(ThemeLocals.typography)).labelLarge;
                    FontWeight textWeight = FontWeight.BOLD;
                    Texts.text(text, null, ((ColorScheme) composer.consume(ThemeLocals.colors)).primary, 0L, null, textWeight, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 1572864, 0, 131002);
                    // Both branches call end(true) last, after all rendering.
                    composer.end(true);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                composer = (Composer) obj;
                int changed2 = (Integer) obj2;
                // For example, a mask of 6 gives 6 & 3 = 2, so the second argument is false and
                // the flag is 0, while a mask of 3 passes true and 1.
                if (composer.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    // This single value of 4 serves as one padding argument and as the gap between
                    // the row's children.
                    float f = 4;
                    UiModifier modifier = BaseModifier.INSTANCE;
                    UiModifier padded = Paddings.padding(modifier, 8, f);
                    VerticalAlignment alignment = Callback2.CenterVertically;
                    LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(f), alignment, composer, 54);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalHashMap locals = composer.getCurrentCompositionLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
                    NodeOps.INSTANCE.getClass();
                    NodeFactory nodeFactory = NodeOps.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, rowPolicy);
                    NodeUpdater.set(composer, NodeOps.SET_LOCALS, locals);
                    NodeUpdater.setKeyHash(composer, keyHash, NodeOps.SET_KEY_HASH);
                    NodeUpdater.init(composer, NodeOps.ON_DEACTIVATED);
                    NodeUpdater.set(composer, NodeOps.SET_MODIFIER, materialized);
                    VectorIcon icon = MaterialIcons.pendingIcon();
                    UiModifier sized = SizeModifiers.size(modifier, 12);
                    // The colour local is held in a variable because both the icon and the text
                    // read it.
                    ObjectWrapper colorsLocal = ThemeLocals.colors;
                    // The icon and the text below both take their colour argument from the
                    // same colour of the scheme.
                    IconViews.icon(icon, null, sized, ((ColorScheme) composer.consume(colorsLocal)).onSurfaceVariant, composer, 432, 0);
                    // The amount is boxed into a one-element argument array for the format string,
                    // so a mask of any value still formats the same number.
                    String validityText = StringResources.format(R.string.validity_format, new Object[]{this.amount}, composer);
                    TextStyle textStyle = ((Typography) composer.consume(ThemeLocals.typography)).bodySmall;
                    // No font weight is passed here, so unlike the bold text in variant 0, the
                    // bodySmall style keeps its own weight.
                    Texts.text(validityText, null, ((ColorScheme) composer.consume(colorsLocal)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
                    composer.end(true);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
