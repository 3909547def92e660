package com.studio.duckdetector;

import android.content.Context;

public final class DuckScreenContent implements QuadFunction {
    public final BooleanHolder callback;
    public final Context context;
    public final BooleanHolder controler;

    public DuckScreenContent(Context context, BooleanHolder controller, BooleanHolder callback) {
        this.context = context;
        this.controler = controller;
        this.callback = callback;
    }

    /**
     * The four arguments arrive untyped and are cast in order: a NoopHandler, a Boolean that picks
     * the branch, the Presenter, and an Integer whose value is read but never used. A wrong type
     * in any slot throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        NoopHandler it = (NoopHandler) obj;
        boolean transition = ((Boolean) obj2).booleanValue();
        Presenter presenter = (Presenter) obj3;
        ((Integer) obj4).intValue();
        AlignmentToken empty = FlagHolder.flag01;
        if (transition) {
            presenter.beginSection(677484183);
            Context ctx = this.context;
            boolean contextChanged = presenter.hasChanged(ctx);
            Object task = presenter.getCache();
            // The ScreenTask is cached in the presenter slot and rebuilt only when the context
            // changes or the slot is still empty, so a recomposition with the same context
            // launches the same task object.
            if (contextChanged || task == empty) {
                task = new ScreenTask(ctx, controler, 1);
                presenter.setCache(task);
            }
            // The branch is chosen by the Boolean argument, so when it is true only the task is
            // launched and nothing is laid out.
            TaskEffect.launch((TaskFunction) task, presenter, 0);
            presenter.setLocked(false);
        } else {
            presenter.beginSection(677903024);
            ModifierRoot modifier = Modifiers.base;
            BoxAlignment topStart = Alignments.topStart;

            // Outer container holding one layer per screen
            LayoutPolicy policy = LayoutPolicies.boxPolicy(topStart, false);
            // Each node is keyed by the hash of the current group key. For example, groupKey 5L
            // hashes to 5, so sibling nodes created in the same group get the same key.
            int keyHash = Long.hashCode(presenter.groupKey);
            androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo locals = presenter.getLocalMap();
            ModifierChain materialized = ModifierMaterializer.materialize(presenter, modifier);
            NodeFactory nodeFactory = NodeOps.nodeFactory;
            presenter.startNode();
            // A node is created only on the first pass while inserting. Later passes reuse the
            // existing node and only push changed values through the setters.
            if (presenter.inserting) {
                presenter.createNode(nodeFactory);
            } else {
                presenter.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            NodeUpdater.update(presenter, setMeasurePolicy, policy);
            NodeSetter setLocals = NodeOps.setLocals;
            NodeUpdater.update(presenter, setLocals, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeOps.setKeyHash;
            NodeUpdater.updateKey(presenter, keyHashValue, setKeyHash);
            NodeInitializer initializer = NodeOps.initializer;
            NodeUpdater.init(presenter, initializer);
            NodeSetter setModifier = NodeOps.setModifier;
            NodeUpdater.update(presenter, setModifier, materialized);

            // The second box nests inside the first, and both screen layers are placed inside it
            // so they overlap at the top-start corner.
            LayoutPolicy policy1 = LayoutPolicies.boxPolicy(topStart, false);
            int keyHash1 = Long.hashCode(presenter.groupKey);
            androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo locals1 = presenter.getLocalMap();
            ModifierChain materialized1 = ModifierMaterializer.materialize(presenter, modifier);
            presenter.startNode();
            if (presenter.inserting) {
                presenter.createNode(nodeFactory);
            } else {
                presenter.useNode();
            }
            NodeUpdater.update(presenter, setMeasurePolicy, policy1);
            NodeUpdater.update(presenter, setLocals, locals1);
            KeyHashUpdater.apply(keyHash1, presenter, setKeyHash, presenter, initializer);
            NodeUpdater.update(presenter, setModifier, materialized1);

            // Each screen fades in when it is the current one
            BooleanHolder screenState = this.callback;
            SectionViews currentScreen = (SectionViews) screenState.getValue();
            SectionViews main = SectionViews.Main;
            // Both alphas animate over 200 ms toward 1 for the current screen and 0 for the other,
            // so a switch cross-fades the two layers at once.
            FloatState mainAlpha = FloatAnimations.animate(currentScreen == main ? 1.0F : 0.0F,
                    BorderDrawer.tween(200, 0, null, 6), "mainAlpha", presenter, 3120);
            SectionViews screen1 = (SectionViews) screenState.getValue();
            SectionViews settings = SectionViews.Settings;
            FloatState settingsAlpha = FloatAnimations.animate(screen1 == settings ? 1.0F : 0.0F,
                    BorderDrawer.tween(200, 0, null, 6), "settingsAlpha", presenter, 3120);

            // Main screen layer
            boolean mainAlphaChanged = presenter.isReady(mainAlpha);
            Object mainBlock = presenter.getCache();
            // The alpha block is rebuilt only when the animated state changes or the slot is
            // empty. The second constructor argument, 0 here and 1 for settings, tells the two
            // blocks apart.
            if (mainAlphaChanged || mainBlock == empty) {
                mainBlock = new AlphaLayerBlock(mainAlpha, 0);
                presenter.setCache(mainBlock);
            }
            ModifierChain mainLayer = ModifierLayers.layer(modifier, (Block) mainBlock);
            // The current screen gets layer index 1 and the hidden one 0, so the visible layer
            // draws on top even while the other is still fading out.
            float mainIndex = (SectionViews) screenState.getValue() == main ? 1.0F : 0.0F;
            ModifierChain mainModifier = mainLayer.then(new LayerIndex(mainIndex));
            LayoutPolicy policy2 = LayoutPolicies.boxPolicy(topStart, false);
            int keyHash2 = Long.hashCode(presenter.groupKey);
            androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo locals2 = presenter.getLocalMap();
            ModifierChain materialized2 = ModifierMaterializer.materialize(presenter, mainModifier);
            presenter.startNode();
            if (presenter.inserting) {
                presenter.createNode(nodeFactory);
            } else {
                presenter.useNode();
            }
            NodeUpdater.update(presenter, setMeasurePolicy, policy2);
            NodeUpdater.update(presenter, setLocals, locals2);
            KeyHashUpdater.apply(keyHash2, presenter, setKeyHash, presenter, initializer);
            NodeUpdater.update(presenter, setModifier, materialized2);
            ScreenParts.mainScreen(null, presenter, 0);
            // Each setLocked(true) closes one node opened by startNode. The main layer closes
            // here. After the settings content, two calls close the settings layer and the inner
            // box, and the call after the drawer closes the outer box.
            presenter.setLocked(true);

            // Settings screen layer
            boolean settingsAlphaChanged = presenter.isReady(settingsAlpha);
            Object settingsBlock = presenter.getCache();
            if (settingsAlphaChanged || settingsBlock == empty) {
                settingsBlock = new AlphaLayerBlock(settingsAlpha, 1);
                presenter.setCache(settingsBlock);
            }
            ModifierChain settingsLayer = ModifierLayers.layer(modifier, (Block) settingsBlock);
            float settingsIndex = (SectionViews) screenState.getValue() == settings ? 1.0F : 0.0F;
            ModifierChain settingsModifier = settingsLayer.then(new LayerIndex(settingsIndex));
            LayoutPolicy policy3 = LayoutPolicies.boxPolicy(topStart, false);
            int keyHash3 = Long.hashCode(presenter.groupKey);
            androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo locals3 = presenter.getLocalMap();
            ModifierChain materialized3 = ModifierMaterializer.materialize(presenter, settingsModifier);
            presenter.startNode();
            if (presenter.inserting) {
                presenter.createNode(nodeFactory);
            } else {
                presenter.useNode();
            }
            NodeUpdater.update(presenter, setMeasurePolicy, policy3);
            NodeUpdater.update(presenter, setLocals, locals3);
            KeyHashUpdater.apply(keyHash3, presenter, setKeyHash, presenter, initializer);
            NodeUpdater.update(presenter, setModifier, materialized3);
            SettingsContent.show(null, presenter, 0);
            presenter.setLocked(true);
            presenter.setLocked(true);

            SectionViews screen2 = (SectionViews) screenState.getValue();
            Object options = presenter.getCache();
            // Options is built once per slot and never rebuilt, because screenState is the same
            // holder on every pass.
            if (options == empty) {
                options = new Options(screenState, 3);
                presenter.setCache(options);
            }
            // The drawer is padded 16 on the end and bottom edges and placed by contentAlignment
            // over the full size, after both layers, so it draws above them.
            ShapeDrawer.draw(screen2, (Block) options,
                    ScreenParts.padding(ScreenParts.fillMaxSize(ModifierLayers.aligned(Alignments.contentAlignment)),
                            0.0F, 0.0F, 16.0F, 16.0F, 3),
                    presenter, 48);
            BorderDrawer.context(null, 0.0F, 0.0F, 0.0F, 0.0F, presenter, 0);
            presenter.setLocked(true);
            presenter.setLocked(false);
        }
        return UnitValue.INSTANCE;
    }
}
