/*
 * Renders one screen pass through a Composer using four untyped arguments. If the Boolean is true,
 * it launches a DisclaimerClickHandler built from context and agreementFlag. Otherwise it builds
 * nested box nodes: an outer box, an inner box holding a main layer and a settings layer, then a
 * duck-screen control and an overlay. Each layer's alpha and layer index come from pageState,
 * which both layers and the navigator share. Every startReplaceGroup and startNode must be closed
 * by a matching end call in the same order, or the composer's group structure breaks.
 */
package com.studio.duckdetector;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class DuckScreenContent implements Function4 {
    /**
     * Holds the current SectionViews. It is read through getValue and cast, so anything else
     * stored there throws ClassCastException. It is compared against Main and Settings and handed
     * to the navigator.
     */
    public final ValueSetter pageState;
    public final Context context;
    /**
     * Used only as an argument to the DisclaimerClickHandler on the transition branch.
     */
    public final ValueSetter agreementFlag;

    /**
     * Parameter order (context, agreementFlag, pageState) differs from field order, so callers
     * must pass the two ValueSetters in this order.
     */
    public DuckScreenContent(Context context, ValueSetter agreementFlag, ValueSetter pageState) {
        this.context = context;
        this.agreementFlag = agreementFlag;
        this.pageState = pageState;
    }

    /**
     * The four arguments arrive untyped and are cast in order: a NoopHandler, a Boolean that picks
     * the branch, the Composer, and an Integer whose value is read but never used. A wrong type
     * in any slot throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        NoopHandler scope = (NoopHandler) obj;
        boolean transition = ((Boolean) obj2).booleanValue();
        Composer composer = (Composer) obj3;
        ((Integer) obj4).intValue();
        // The composer's empty-slot sentinel, compared by identity, which shows whether a
        // remembered slot was ever filled.
        Object empty = Composer.EMPTY;
        if (transition) {
            // Different group keys here and at 49 keep the two branches' slots apart, so flipping
            // the Boolean replaces the group's content instead of reusing the other branch's
            // slots.
            composer.startReplaceGroup(677484183);
            Context ctx = this.context;
            boolean contextChanged = composer.changed(ctx);
            Object task = composer.rememberedValue();
            // The DisclaimerClickHandler is cached in the composer slot and rebuilt only when the context
            // changes or the slot is still empty, so a recomposition with the same context
            // launches the same task object.
            if (contextChanged || task == empty) {
                task = new DisclaimerClickHandler(ctx, agreementFlag, 1);
                composer.updateRememberedValue(task);
            }
            TaskEffect.launch((Function0) task, composer, 0);
            // Closes the replace group opened above. This branch emits no nodes.
            composer.end(false);
        } else {
            composer.startReplaceGroup(677903024);
            UiModifier modifier = BaseModifier.INSTANCE;
            BoxAlignment topStart = Callback2.TopStart;

            // Outer container holding one layer per screen
            LayoutPolicy policy = BoxLayout.measurePolicy(topStart, false);
            // Taken before startNode, so the hash belongs to the enclosing group position.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap locals = composer.getCurrentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
            NodeFactory nodeFactory = NodeOps.CONSTRUCTOR;
            composer.startNode();
            // On first composition a new node is created from the factory. On later passes the
            // existing node is reused and the setters below update it.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, setMeasurePolicy, policy);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            NodeUpdater.set(composer, setLocals, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            NodeUpdater.setKeyHash(composer, keyHashValue, setKeyHash);
            NodeCallback initializer = NodeOps.ON_DEACTIVATED;
            NodeUpdater.init(composer, initializer);
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, materialized);

            // The inner box repeats the outer box's policy and plain modifier and is nested inside
            // it, because the outer node is still open.
            LayoutPolicy policy1 = BoxLayout.measurePolicy(topStart, false);
            int keyHash1 = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap locals1 = composer.getCurrentCompositionLocalMap();
            UiModifier materialized1 = ModifierMaterializer.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, policy1);
            NodeUpdater.set(composer, setLocals, locals1);
            KeyHashUpdater.update(keyHash1, composer, setKeyHash, composer, initializer);
            NodeUpdater.set(composer, setModifier, materialized1);

            // Each screen fades in when it is the current one
            ValueSetter screenState = this.pageState;
            SectionViews currentScreen = (SectionViews) screenState.getValue();
            SectionViews main = SectionViews.Main;
            // Targets are opposite for the two screens. With pageState at Main, mainAlpha heads to
            // 1.0 and settingsAlpha to 0.0. Switching to Settings reverses both, and each animates
            // from its current value.
            Property mainAlpha = FloatAnimations.animate(currentScreen == main ? 1.0F : 0.0F,
                    AnimationSpecFactory.tweenSpec(200, 0, null, 6), "mainAlpha", composer, 3120);
            SectionViews screen1 = (SectionViews) screenState.getValue();
            SectionViews settings = SectionViews.Settings;
            Property settingsAlpha = FloatAnimations.animate(screen1 == settings ? 1.0F : 0.0F,
                    AnimationSpecFactory.tweenSpec(200, 0, null, 6), "settingsAlpha", composer, 3120);

            // Main screen layer
            boolean mainAlphaChanged = composer.changed(mainAlpha);
            Object mainBlock = composer.rememberedValue();
            if (mainAlphaChanged || mainBlock == empty) {
                mainBlock = new FloatValueApplier(mainAlpha, 0);
                composer.updateRememberedValue(mainBlock);
            }
            UiModifier mainLayer = ModifierLayers.layer(modifier, (Function1) mainBlock);
            // The current screen's layer gets index 1.0 and the other 0.0. With pageState at
            // Settings, main gets 0.0 and settings 1.0.
            float mainIndex = (SectionViews) screenState.getValue() == main ? 1.0F : 0.0F;
            UiModifier mainModifier = mainLayer.then(new LayerIndex(mainIndex));
            LayoutPolicy policy2 = BoxLayout.measurePolicy(topStart, false);
            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap locals2 = composer.getCurrentCompositionLocalMap();
            UiModifier materialized2 = ModifierMaterializer.materialize(composer, mainModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, policy2);
            NodeUpdater.set(composer, setLocals, locals2);
            KeyHashUpdater.update(keyHash2, composer, setKeyHash, composer, initializer);
            NodeUpdater.set(composer, setModifier, materialized2);
            // Main content is emitted inside the main layer node, then end(true) closes that node
            // before the settings layer starts, so the layers are siblings.
            ScreenParts.mainScreen(null, composer, 0);
            composer.end(true);

            // Settings screen layer
            boolean settingsAlphaChanged = composer.changed(settingsAlpha);
            Object settingsBlock = composer.rememberedValue();
            if (settingsAlphaChanged || settingsBlock == empty) {
                settingsBlock = new FloatValueApplier(settingsAlpha, 1);
                composer.updateRememberedValue(settingsBlock);
            }
            UiModifier settingsLayer = ModifierLayers.layer(modifier, (Function1) settingsBlock);
            float settingsIndex = (SectionViews) screenState.getValue() == settings ? 1.0F : 0.0F;
            UiModifier settingsModifier = settingsLayer.then(new LayerIndex(settingsIndex));
            LayoutPolicy policy3 = BoxLayout.measurePolicy(topStart, false);
            int keyHash3 = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap locals3 = composer.getCurrentCompositionLocalMap();
            UiModifier materialized3 = ModifierMaterializer.materialize(composer, settingsModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, policy3);
            NodeUpdater.set(composer, setLocals, locals3);
            KeyHashUpdater.update(keyHash3, composer, setKeyHash, composer, initializer);
            NodeUpdater.set(composer, setModifier, materialized3);
            // The settings layer uses the same alpha-block, index and node steps as the main
            // layer, with settingsAlpha and Settings in place of mainAlpha and Main.
            SettingsContent.show(null, composer, 0);
            composer.end(true);
            // This third end closes the inner box, so the drawer and overlay below land directly
            // in the outer box.
            composer.end(true);

            // pageState is read again here rather than reusing an earlier value, so the drawer
            // receives the value read at this point.
            SectionViews screen2 = (SectionViews) screenState.getValue();
            Object navigator = composer.rememberedValue();
            // The navigator is built once per slot and never rebuilt, because screenState is the
            // same holder on every pass.
            if (navigator == empty) {
                navigator = new TypedValueAdapter(screenState, 3);
                composer.updateRememberedValue(navigator);
            }
            // The drawer is padded 16 on the end and bottom edges, clear of the system bars, and
            // placed at the bottom-end corner after both layers, so it draws above them.
            ComposeScreens.buildDuckScreen(screen2, (Function1) navigator,
                    Paddings.padding(Paddings.systemBarsPadding(ModifierLayers.aligned(Callback2.BottomEnd)),
                            0.0F, 0.0F, 16.0F, 16.0F, 3),
                    composer, 48);
            // The overlay is emitted last in the outer box, after both layers and the drawer, with
            // zero for every float argument.
            ScreenOverlay.show(null, 0.0F, 0.0F, 0.0F, 0.0F, composer, 0);
            // Closes the outer box opened first. The end(false) that follows closes the replace
            // group from 49.
            composer.end(true);
            composer.end(false);
        }
        // Both branches return Unit, and all output comes from the composer calls above.
        return Unit.INSTANCE;
    }
}
