/*
 * Draws a circular badge for a scan state: a 72-unit box, scaled by the shared animated value,
 * clipped to a circle and filled with a theme container color, with a 40-unit icon inside in the
 * paired "on" color. A type of 0 uses the primary colors with PrimaryImage, and any other type
 * uses the secondary colors with SecondaryImage. Each call either builds or reuses one box node,
 * sets it up, emits the icon inside it and closes it, or skips the whole group.
 */
package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScanStateLambda implements Function2 {
    
    /**
     * Only 0 is matched by the switch, so every other value, including negatives, takes the
     * secondary branch.
     */
    public final int type;
    /**
     * Read on every invocation and cast to Number, so it must hold a numeric value; each
     * recomposition picks up its current value.
     */
    public final Property scale;
    
    /**
     * The arguments come in the order scale, then type, which is the reverse of the field
     * declarations.
     */
    public ScanStateLambda(Property scale, int type) {
        this.type = type;
        this.scale = scale;
    }

    // type selects which callback fields and which image the content uses
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (type) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // Bit 0 of the changed flags is passed as the first argument, and the second is
                // true unless bits 0 and 1 equal 2; for example, changed 2 gives (0, false) and
                // changed 3 gives (1, true).
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    UiModifier modifier = BaseModifier.INSTANCE;
                    // Each call wraps the previous one, so the size of 72 is applied first, then
                    // the scale factor, then the circle clip.
                    UiModifier clipped = 
                            Backgrounds.clip(
                                    ModifierTransforms.scale(
                                            SizeModifiers.size(
                                                    modifier, 72), ((Number) scale.getValue()).floatValue()), Shapes.CIRCLE);
                    ObjectWrapper colorsKey = ThemeLocals.colors;
                    UiModifier boxModifier = 
                            Backgrounds.background(
                                    clipped, ((ColorScheme) composer.consume(colorsKey)).primaryContainer, Shapes.RECTANGLE);
                    LayoutPolicy boxPolicy = BoxLayout.measurePolicy(Callback2.Center, false);
                    // The long compound key is folded to an int here, because setKeyHash takes the
                    // int form.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.internal.PersistentCompositionLocalHashMap locals = composer.getCurrentCompositionLocalMap();
                    // The modifier is resolved before the node is started, so it is ready for
                    // SET_MODIFIER.
                    UiModifier materialized = 
                            ModifierMaterializer.materialize(composer, boxModifier);
                    NodeFactory nodeFactory = NodeOps.CONSTRUCTOR;
                    // The node is started before the inserting check, so it is created or reused
                    // before its setters run.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The setters run in a fixed order, measure policy, locals, key hash, init and
                    // modifier, and both branches keep that same order.
                    NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, boxPolicy);
                    NodeUpdater.set(composer, NodeOps.SET_LOCALS, locals);
                    NodeUpdater.setKeyHash(composer, hashCode, NodeOps.SET_KEY_HASH);
                    NodeUpdater.init(composer, NodeOps.ON_DEACTIVATED);
                    NodeUpdater.set(composer, NodeOps.SET_MODIFIER, materialized);
                    // The icon is emitted after the box setters and before end, which nests it as
                    // the box's child; the null second argument and the trailing flags are passed
                    // as given.
                    IconViews.icon(PrimaryImage.get(), null, SizeModifiers.size(modifier, 40),
                            ((ColorScheme) composer.consume(colorsKey)).onPrimaryContainer, composer, 432, 0);
                    // This closes the node opened by startReusableNode, and the two calls must
                    // stay paired on this path.
                    composer.end(true);
                } else {
                    // When the flag check fails, nothing is built or rendered and the group is
                    // skipped.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = (Integer) changedArg;
                // This branch mirrors case 0 and differs only in the container color, the image
                // and the icon tint. Any change to the setter order or the node pairing must be
                // made in both branches.
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    UiModifier modifier2 = BaseModifier.INSTANCE;
                    UiModifier clipped2 = 
                            Backgrounds.clip(
                                    ModifierTransforms.scale(
                                            SizeModifiers.size(
                                                    modifier2, 72), ((Number) scale.getValue()).floatValue()), Shapes.CIRCLE);
                    ObjectWrapper colorsKey2 = ThemeLocals.colors;
                    UiModifier boxModifier2 = 
                            Backgrounds.background(
                                    clipped2, ((ColorScheme) composer2.consume(colorsKey2)).secondaryContainer, Shapes.RECTANGLE);
                    LayoutPolicy boxPolicy2 = BoxLayout.measurePolicy(Callback2.Center, false);
                    int hashCode2 = Long.hashCode(composer2.compoundKeyHash);
                    androidx.compose.runtime.internal.PersistentCompositionLocalHashMap locals2 = composer2.getCurrentCompositionLocalMap();
                    UiModifier materialized2 = 
                            ModifierMaterializer.materialize(composer2, boxModifier2);
                    NodeFactory nodeFactory2 = NodeOps.CONSTRUCTOR;
                    // The same start-then-create-or-reuse pattern as case 0 applies here.
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(composer2, NodeOps.SET_MEASURE_POLICY, boxPolicy2);
                    NodeUpdater.set(composer2, NodeOps.SET_LOCALS, locals2);
                    NodeUpdater.setKeyHash(composer2, hashCode2, NodeOps.SET_KEY_HASH);
                    NodeUpdater.init(composer2, NodeOps.ON_DEACTIVATED);
                    NodeUpdater.set(composer2, NodeOps.SET_MODIFIER, materialized2);
                    IconViews.icon(SecondaryImage.get(), null, SizeModifiers.size(modifier2, 40),
                            ((ColorScheme) composer2.consume(colorsKey2)).onSecondaryContainer, composer2, 432, 0);
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                // Both branches return Unit, whether they rendered or skipped.
                return Unit.INSTANCE;
        }
    }
}
