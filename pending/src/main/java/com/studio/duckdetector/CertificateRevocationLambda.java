package com.studio.duckdetector;

import android.content.Context;

/**
 * Composable body for the certificate revocation list card: a header row, a bordered panel, two
 * full-width action buttons and an animated status section. It keeps no state of its own; every
 * value it reads comes from the StateValue fields captured at construction.
 */
public final class CertificateRevocationLambda implements ScanCallback5 {
    public final StateValue viewModel;
    public final StateValue state;
    public final StateValue owner;
    public final ActionScope callback;
    public final Context appContext;
    public final StateValue settings;
    public final StateValue cacheTimestamp;
    public final StateValue dataSource;
    public final boolean enabled;

    public CertificateRevocationLambda(boolean enabled, StateValue viewModel, StateValue state, StateValue owner, ActionScope callback, Context appContext, StateValue settings, StateValue cacheTimestamp, StateValue dataSource) {
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.state = state;
        this.owner = owner;
        this.callback = callback;
        this.appContext = appContext;
        this.settings = settings;
        this.cacheTimestamp = cacheTimestamp;
        this.dataSource = dataSource;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        LayoutScope layoutScope = (LayoutScope) receiver;
        ComposeHost composer = (ComposeHost) composerArg;
        // Bit 0 of flags says whether any argument changed. A value of 16 under mask 0x11 means
        // nothing changed, so the body may be skipped when the composer allows it.
        int flags = (Integer) flagsArg;
        if (composer.shouldRender(flags & 1, (flags & 0x11) != 16)) {
            // Header row with icon and title
            BaseModifier baseModifier = BaseModifier.INSTANCE;
            UiModifier rowModifier = SpacingModifiers.withSpacing(SizeModifiers.fillWidth(baseModifier, 1.0F), 20);
            RowLayoutPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.START, Alignments.VERTICAL_CENTER, composer, 0);
            int rowKeyHash = Long.hashCode(composer.groupKey);
            var rowLocals = composer.currentLocals();
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            UiNodes.COMPANION.getClass();
            NodeFactory nodeFactory = UiNodeOps.CONSTRUCTOR;
            // Each layout node is started, then either created on first composition or reused on
            // recomposition. The setters below must run in the same order on both paths so the
            // slot table stays aligned.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocals = UiNodeOps.SET_LOCALS;
            NodeUpdater.set(composer, setLocals, rowLocals);
            Integer rowKey = rowKeyHash;
            NodeSetter setKeyHash = UiNodeOps.SET_KEY_HASH;
            NodeUpdater.setKeyHash(composer, rowKey, setKeyHash);
            NodeInitializer onInit = UiNodeOps.ON_INIT;
            NodeUpdater.init(composer, onInit);
            NodeSetter setModifier = UiNodeOps.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, rowMaterialized);
            HorizontalAlign startAlign = Alignments.HORIZONTAL_START;
            // This column nests inside the header row and stays open until the finishNode call
            // after the title label. The icon and title therefore stack vertically inside the row.
            ColumnLayoutPolicy titlePolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, startAlign, composer, 48);
            int titleKeyHash = Long.hashCode(composer.groupKey);
            var titleLocals = composer.currentLocals();
            UiModifier titleMaterialized = ModifierMaterializer.materialize(composer, baseModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, titlePolicy);
            NodeUpdater.set(composer, setLocals, titleLocals);
            NodeKeys.applyKeyHash(titleKeyHash, composer, setKeyHash, composer, onInit);
            NodeUpdater.set(composer, setModifier, titleMaterialized);
            ImageGraphic icon = Theme.defaultIcon();
            long iconTint = Theme.colors(composer).primary;
            IconElement.show(icon, null, SizeModifiers.sized(baseModifier, 22), iconTint, composer, 432, 0);
            String title = ResourceText.load(baseModifier, 12, composer, R.string.certificate_revocation_list, composer);
            TextAppearance titleStyle = Theme.typography(composer).bodyMedium;
            TextWeight titleWeight = TextWeight.SEMI_BOLD;
            Label.draw(title, null, Theme.colors(composer).onSurface, 0L, null, titleWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
            // Closes only the title column. The outer header row is closed by the last finishNode
            // at the end of the method.
            composer.finishNode(true);
            float spacerHeight = 14;
            Gap.add(composer, SizeModifiers.withHeight(baseModifier, spacerHeight));
            StateValue viewModelRef;
            StateValue stateRef;
            StateValue ownerRef;
            boolean enabledRef;
            Panel.show(SizeModifiers.fillWidth(baseModifier, 1.0F), Theme.shapes(composer).medium, Borders.stroke(0.5F, Theme.colors(composer).outline), 0L, 0.0F, 0.0F, null, UiFactory.lambda(1225900954, new PanelBody(enabledRef = this.enabled, viewModelRef = viewModel, stateRef = this.state, ownerRef = this.owner, 1), composer), composer, 12582918, 120);
            Gap.add(composer, SizeModifiers.withHeight(baseModifier, spacerHeight));
            UiModifier buttonsModifier = SizeModifiers.fillWidth(baseModifier, 1.0F);
            ColumnLayoutPolicy buttonsPolicy = ColumnPolicies.columnPolicy(Arrangements.spacedBy(8), Alignments.HORIZONTAL_CENTER, composer, 6);
            int buttonsKeyHash = Long.hashCode(composer.groupKey);
            var buttonsLocals = composer.currentLocals();
            UiModifier buttonsMaterialized = ModifierMaterializer.materialize(composer, buttonsModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, buttonsPolicy);
            NodeUpdater.set(composer, setLocals, buttonsLocals);
            NodeKeys.applyKeyHash(buttonsKeyHash, composer, setKeyHash, composer, onInit);
            NodeUpdater.set(composer, setModifier, buttonsMaterialized);
            // Remembered click handlers are recreated when their inputs change
            boolean enabledChanged = composer.changedFlag(enabledRef);
            ActionScope scopeRef = this.callback;
            boolean firstChanged = enabledChanged | composer.changedObject(scopeRef);
            Object firstAction = composer.rememberedValue();
            StateValue settingsRef = this.settings;
            StateValue resultRef = cacheTimestamp;
            EmptyMarker empty = ComposeDefaults.EMPTY;
            if (firstChanged || firstAction == empty) {
                ActionScope scopeCopy;
                StateValue settingsCopy;
                boolean enabledCopy;
                StateValue viewModelCopy;
                StateValue ownerCopy;
                StateValue stateCopy;
                StateValue resultCopy;
                firstAction = new ButtonAction(enabledCopy = enabledRef, scopeCopy = scopeRef, settingsCopy = settingsRef, resultCopy = resultRef, stateCopy = stateRef, ownerCopy = ownerRef, viewModelCopy = viewModelRef, 2);
                // The copies are written back into the refs. The code after this block then reads
                // the same values whether the action was rebuilt or reused.
                enabledRef = enabledCopy;
                scopeRef = scopeCopy;
                settingsRef = settingsCopy;
                resultRef = resultCopy;
                stateRef = stateCopy;
                ownerRef = ownerCopy;
                viewModelRef = viewModelCopy;
                composer.updateRememberedValue(firstAction);
            }
            Action firstOnClick = (Action) firstAction;
            float buttonHeight = 48;
            UiModifier firstButtonModifier = SizeModifiers.sized(baseModifier, buttonHeight);
            boolean settingsBusy = (Boolean) settingsRef.getValue();
            StateValue sourceRef = dataSource;
            // The first button is disabled while either the settings task or the data source task
            // is running, or when the card is disabled. This keeps the two operations from
            // overlapping.
            boolean firstEnabled = !settingsBusy && !(Boolean) sourceRef.getValue() && enabledRef;
            ButtonPalette firstColors = UiFactory.buttonColors(Theme.colors(composer).secondary, Theme.colors(composer).onSecondary, composer, 12);
            UiContent firstLabel = UiFactory.lambda(282102820, new ButtonLabel(settingsRef, 6), composer);
            ReadableValue settingsView = settingsRef;
            Controls.button(firstOnClick, firstButtonModifier, firstEnabled, null, firstColors, firstLabel, composer, 1572912, 40);
            // These format strings are resolved with an empty argument and the results are
            // discarded. The calls still occupy composition slots, so removing them shifts every
            // remembered value read after them.
            FormattedText.resolve(R.string.saved_to_format, new Object[]{""}, composer);
            FormattedText.resolve(R.string.download_failed_format, new Object[]{""}, composer);
            FormattedText.resolve(R.string.error_format, new Object[]{""}, composer);
            // The second handler also captures the application context, so a context change forces
            // it to be rebuilt. Its change checks come after the first handler's, and that order
            // must stay fixed because the remembered slots are positional.
            boolean secondChanged = composer.changedFlag(enabledRef) | composer.changedObject(scopeRef);
            Context contextRef = this.appContext;
            boolean secondChangedAll = secondChanged | composer.changedObject(contextRef);
            Object secondAction = composer.rememberedValue();
            boolean secondEnabledFlag;
            if (!secondChangedAll && secondAction != empty) {
                // When the cached action is reused, the enabled flag is taken from the current
                // value so the button's enabled state still follows recomposition.
                secondEnabledFlag = enabledRef;
            } else {
                secondAction = new ButtonAction(secondEnabledFlag = enabledRef, scopeRef, sourceRef, stateRef, ownerRef, viewModelRef, contextRef, 0);
                composer.updateRememberedValue(secondAction);
            }
            // The second button uses the same busy rule as the first, reading settings through the
            // read-only view, and tertiary colors to set it apart.
            Controls.button((Action) secondAction, SizeModifiers.sized(baseModifier, buttonHeight), !(Boolean) settingsView.getValue() && !(Boolean) sourceRef.getValue() && secondEnabledFlag, null, UiFactory.buttonColors(Theme.colors(composer).tertiary, Theme.colors(composer).onTertiary, composer, 12), UiFactory.lambda(230628557, new ButtonLabel(sourceRef, 7), composer), composer, 1572912, 40);
            composer.finishNode(true);
            // Status section animates in and out depending on the result value
            Controls.reveal((Boolean) resultRef.getValue() != null, null, Transitions.fadeIn(null, 3).combinedWith(Transitions.expandIn(null, 15)), Transitions.fadeOut(null, 3).joinedWith(Transitions.shrinkOut(null, 15)), null, UiFactory.lambda(766881917, new StatusMessage(resultRef, 1), composer), composer, 1600518, 18);
            // Closes the outer header row opened at the top of the method. Because of this, the
            // panel, buttons and status section are emitted inside that row's node.
            composer.finishNode(true);
        } else {
            // Nothing changed and skipping is allowed, so the composer keeps the previously
            // emitted group as it is.
            composer.skipGroup();
        }
        return VoidResult.INSTANCE;
    }
}
