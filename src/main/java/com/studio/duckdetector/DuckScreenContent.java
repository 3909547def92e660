package com.studio.duckdetector;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class DuckScreenContent implements Function4 {
    public final ValueSetter callback;
    public final Context context;
    public final ValueSetter controler;

    public DuckScreenContent(Context context, ValueSetter controller, ValueSetter callback) {
        this.context = context;
        this.controler = controller;
        this.callback = callback;
    }

    /**
     * The four arguments arrive untyped and are cast in order: a NoopHandler, a Boolean that picks
     * the branch, the Composer, and an Integer whose value is read but never used. A wrong type
     * in any slot throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        NoopHandler it = (NoopHandler) obj;
        boolean transition = ((Boolean) obj2).booleanValue();
        Composer presenter = (Composer) obj3;
        ((Integer) obj4).intValue();
        Object empty = Composer.EMPTY;
        if (transition) {
            presenter.startReplaceGroup(677484183);
            Context ctx = this.context;
            boolean contextChanged = presenter.changed(ctx);
            Object task = presenter.rememberedValue();
            // The DisclaimerClickHandler is cached in the presenter slot and rebuilt only when the context
            // changes or the slot is still empty, so a recomposition with the same context
            // launches the same task object.
            if (contextChanged || task == empty) {
                task = new DisclaimerClickHandler(ctx, controler, 1);
                presenter.updateRememberedValue(task);
            }
            // The branch is chosen by the Boolean argument, so when it is true only the task is
            // launched and nothing is laid out.
            TaskEffect.launch((Function0) task, presenter, 0);
            presenter.end(false);
        } else {
            presenter.startReplaceGroup(677903024);
            UiModifier modifier = BaseModifier.INSTANCE;
            BoxAlignment topStart = Callback2.TopStart;

            // Outer container holding one layer per screen
            LayoutPolicy policy = BoxLayout.measurePolicy(topStart, false);
            // Each node is keyed by the hash of the current group key. For example, groupKey 5L
            // hashes to 5, so sibling nodes created in the same group get the same key.
            int keyHash = Long.hashCode(presenter.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap locals = presenter.getCurrentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(presenter, modifier);
            NodeFactory nodeFactory = NodeOps.CONSTRUCTOR;
            presenter.startNode();
            // A node is created only on the first pass while inserting. Later passes reuse the
            // existing node and only push changed values through the setters.
            if (presenter.inserting) {
                presenter.createNode(nodeFactory);
            } else {
                presenter.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            NodeUpdater.set(presenter, setMeasurePolicy, policy);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            NodeUpdater.set(presenter, setLocals, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            NodeUpdater.setKeyHash(presenter, keyHashValue, setKeyHash);
            NodeCallback initializer = NodeOps.ON_DEACTIVATED;
            NodeUpdater.init(presenter, initializer);
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            NodeUpdater.set(presenter, setModifier, materialized);

            // The second box nests inside the first, and both screen layers are placed inside it
            // so they overlap at the top-start corner.
            LayoutPolicy policy1 = BoxLayout.measurePolicy(topStart, false);
            int keyHash1 = Long.hashCode(presenter.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap locals1 = presenter.getCurrentCompositionLocalMap();
            UiModifier materialized1 = ModifierMaterializer.materialize(presenter, modifier);
            presenter.startNode();
            if (presenter.inserting) {
                presenter.createNode(nodeFactory);
            } else {
                presenter.useNode();
            }
            NodeUpdater.set(presenter, setMeasurePolicy, policy1);
            NodeUpdater.set(presenter, setLocals, locals1);
            KeyHashUpdater.update(keyHash1, presenter, setKeyHash, presenter, initializer);
            NodeUpdater.set(presenter, setModifier, materialized1);

            // Each screen fades in when it is the current one
            ValueSetter screenState = this.callback;
            SectionViews currentScreen = (SectionViews) screenState.getValue();
            SectionViews main = SectionViews.Main;
            // Both alphas animate over 200 ms toward 1 for the current screen and 0 for the other,
            // so a switch cross-fades the two layers at once.
            Property mainAlpha = FloatAnimations.animate(currentScreen == main ? 1.0F : 0.0F,
                    AnimationSpecFactory.tweenSpec(200, 0, null, 6), "mainAlpha", presenter, 3120);
            SectionViews screen1 = (SectionViews) screenState.getValue();
            SectionViews settings = SectionViews.Settings;
            Property settingsAlpha = FloatAnimations.animate(screen1 == settings ? 1.0F : 0.0F,
                    AnimationSpecFactory.tweenSpec(200, 0, null, 6), "settingsAlpha", presenter, 3120);

            // Main screen layer
            boolean mainAlphaChanged = presenter.changed(mainAlpha);
            Object mainBlock = presenter.rememberedValue();
            // The alpha block is rebuilt only when the animated state changes or the slot is
            // empty. The second constructor argument, 0 here and 1 for settings, tells the two
            // blocks apart.
            if (mainAlphaChanged || mainBlock == empty) {
                mainBlock = new FloatValueApplier(mainAlpha, 0);
                presenter.updateRememberedValue(mainBlock);
            }
            UiModifier mainLayer = ModifierLayers.layer(modifier, (Function1) mainBlock);
            // The current screen gets layer index 1 and the hidden one 0, so the visible layer
            // draws on top even while the other is still fading out.
            float mainIndex = (SectionViews) screenState.getValue() == main ? 1.0F : 0.0F;
            UiModifier mainModifier = mainLayer.then(new LayerIndex(mainIndex));
            LayoutPolicy policy2 = BoxLayout.measurePolicy(topStart, false);
            int keyHash2 = Long.hashCode(presenter.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap locals2 = presenter.getCurrentCompositionLocalMap();
            UiModifier materialized2 = ModifierMaterializer.materialize(presenter, mainModifier);
            presenter.startNode();
            if (presenter.inserting) {
                presenter.createNode(nodeFactory);
            } else {
                presenter.useNode();
            }
            NodeUpdater.set(presenter, setMeasurePolicy, policy2);
            NodeUpdater.set(presenter, setLocals, locals2);
            KeyHashUpdater.update(keyHash2, presenter, setKeyHash, presenter, initializer);
            NodeUpdater.set(presenter, setModifier, materialized2);
            ScreenParts.mainScreen(null, presenter, 0);
            // Each setLocked(true) closes one node opened by startNode. The main layer closes
            // here. After the settings content, two calls close the settings layer and the inner
            // box, and the call after the drawer closes the outer box.
            presenter.end(true);

            // Settings screen layer
            boolean settingsAlphaChanged = presenter.changed(settingsAlpha);
            Object settingsBlock = presenter.rememberedValue();
            if (settingsAlphaChanged || settingsBlock == empty) {
                settingsBlock = new FloatValueApplier(settingsAlpha, 1);
                presenter.updateRememberedValue(settingsBlock);
            }
            UiModifier settingsLayer = ModifierLayers.layer(modifier, (Function1) settingsBlock);
            float settingsIndex = (SectionViews) screenState.getValue() == settings ? 1.0F : 0.0F;
            UiModifier settingsModifier = settingsLayer.then(new LayerIndex(settingsIndex));
            LayoutPolicy policy3 = BoxLayout.measurePolicy(topStart, false);
            int keyHash3 = Long.hashCode(presenter.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap locals3 = presenter.getCurrentCompositionLocalMap();
            UiModifier materialized3 = ModifierMaterializer.materialize(presenter, settingsModifier);
            presenter.startNode();
            if (presenter.inserting) {
                presenter.createNode(nodeFactory);
            } else {
                presenter.useNode();
            }
            NodeUpdater.set(presenter, setMeasurePolicy, policy3);
            NodeUpdater.set(presenter, setLocals, locals3);
            KeyHashUpdater.update(keyHash3, presenter, setKeyHash, presenter, initializer);
            NodeUpdater.set(presenter, setModifier, materialized3);
            SettingsContent.show(null, presenter, 0);
            presenter.end(true);
            presenter.end(true);

            SectionViews screen2 = (SectionViews) screenState.getValue();
            Object options = presenter.rememberedValue();
            // The navigator is built once per slot and never rebuilt, because screenState is the
            // same holder on every pass.
            if (options == empty) {
                options = new TypedValueAdapter(screenState, 3);
                presenter.updateRememberedValue(options);
            }
            // The drawer is padded 16 on the end and bottom edges, clear of the system bars, and
            // placed at the bottom-end corner after both layers, so it draws above them.
            ComposeScreens.buildDuckScreen(screen2, (Function1) options,
                    Paddings.padding(Paddings.systemBarsPadding(ModifierLayers.aligned(Callback2.BottomEnd)),
                            0.0F, 0.0F, 16.0F, 16.0F, 3),
                    presenter, 48);
            ScreenOverlay.show(null, 0.0F, 0.0F, 0.0F, 0.0F, presenter, 0);
            presenter.end(true);
            presenter.end(false);
        }
        return Unit.INSTANCE;
    }
}
