/*
 * Builds the certificate revocation list card by driving the composer by hand inside a column
 * scope. It opens the card's column and nests a header row, a bordered status panel and a column
 * of two buttons, then adds an animated status section, closing each node after its children. Each
 * node is created when the composer is inserting and reused otherwise, then given its measure
 * policy, locals, key hash and modifier in the same fixed order. The two click handlers are kept
 * as remembered values and rebuilt only when their captured inputs change, so recomposition does
 * not allocate new handlers.
 */
package com.studio.duckdetector;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * Composable body for the certificate revocation list card: a header row, a bordered panel, two
 * full-width action buttons and an animated status section. It keeps no state of its own; every
 * value it reads comes from the ValueSetter fields captured at construction.
 */
public final class CertificateRevocationLambda implements Function3 {
    /**
     * Shared setters captured at construction: the panel content reads cacheValid, lastUpdated and
     * revokedCount, and the button actions receive them to write new results back.
     */
    public final ValueSetter cacheValid;
    public final ValueSetter lastUpdated;
    public final ValueSetter revokedCount;
    public final CoroutineScope scope;
    public final Context appContext;
    /**
     * Read directly by the card: refreshing and downloading gate both buttons, and a non-null
     * refreshResult value shows the status section.
     */
    public final ValueSetter refreshing;
    public final ValueSetter refreshResult;
    public final ValueSetter downloading;
    /**
     * Passed to the panel content and both button actions, and also required for either button to
     * be enabled.
     */
    public final boolean enabled;

    /**
     * Stores each reference as given; the argument order differs from the field order, with
     * enabled first.
     */
    public CertificateRevocationLambda(boolean enabled, ValueSetter cacheValid, ValueSetter lastUpdated, ValueSetter revokedCount, CoroutineScope scope, Context appContext, ValueSetter refreshing, ValueSetter refreshResult, ValueSetter downloading) {
        this.enabled = enabled;
        this.cacheValid = cacheValid;
        this.lastUpdated = lastUpdated;
        this.revokedCount = revokedCount;
        this.scope = scope;
        this.appContext = appContext;
        this.refreshing = refreshing;
        this.refreshResult = refreshResult;
        this.downloading = downloading;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        ColumnScope layoutScope = (ColumnScope) receiver;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // The composer decides from bit 0 and from whether bits 0 and 4 equal exactly 16 whether
        // to run the body; for flags 16 the second value is false, for flags 17 it is true, and
        // when the body does not run the group is skipped.
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            // The card's column, which holds the header row, the panel, the buttons and the status
            BaseModifier baseModifier = BaseModifier.INSTANCE;
            // Full width at fraction 1.0 first, then 20 of padding inside that width.
            UiModifier columnModifier = Paddings.padding(SizeModifiers.fillMaxWidth(baseModifier, 1.0F), 20);
            LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Callback2.Start, composer, 0);
            // Long.hashCode folds the 64-bit key into an int by XOR of its halves, so a key of
            // 0x100000002 gives 1 ^ 2 = 3.
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            var columnLocals = composer.getCurrentCompositionLocalMap();
            UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            NodeOps.INSTANCE.getClass();
            NodeFactory nodeFactory = NodeOps.CONSTRUCTOR;
            // The node must be started and then either created or reused before any setter below
            // can apply to it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Setters run in the order policy, locals, key hash, init, modifier; the nested row
            // and buttons column repeat this order.
            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            NodeUpdater.set(composer, setLocals, columnLocals);
            Integer columnKey = columnKeyHash;
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            NodeUpdater.setKeyHash(composer, columnKey, setKeyHash);
            NodeCallback onInit = NodeOps.ON_DEACTIVATED;
            NodeUpdater.init(composer, onInit);
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, columnMaterialized);
            VerticalAlignment centerVertically = Callback2.CenterVertically;
            // The header row with the icon and the title, closed after the title label.
            LayoutPolicy titlePolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
            int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
            var titleLocals = composer.getCurrentCompositionLocalMap();
            UiModifier titleMaterialized = ModifierMaterializer.materialize(composer, baseModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, titlePolicy);
            NodeUpdater.set(composer, setLocals, titleLocals);
            // Applies the key hash and the init callback in one call, where the outer column uses
            // two separate calls.
            KeyHashUpdater.update(titleKeyHash, composer, setKeyHash, composer, onInit);
            NodeUpdater.set(composer, setModifier, titleMaterialized);
            VectorIcon icon = MaterialIcons.verifiedUserIcon();
            long iconTint = Theme.colors(composer).primary;
            // The icon gets no content description and takes the theme's primary color as its
            // tint.
            IconViews.icon(icon, null, SizeModifiers.size(baseModifier, 22), iconTint, composer, 432, 0);
            String title = StringResources.widthSpacedString(baseModifier, 12, composer, R.string.certificate_revocation_list, composer);
            TextStyle titleStyle = Theme.typography(composer).bodyMedium;
            FontWeight titleWeight = FontWeight.SEMI_BOLD;
            // Semi-bold title in the bodyMedium style, colored with the theme's onSurface.
            Texts.text(title, null, Theme.colors(composer).onSurface, 0L, null, titleWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
            // Closes the header row; the card's column stays open until the end of the method.
            composer.end(true);
            // The same 14 height separates the header from the panel and the panel from the
            // buttons.
            float spacerHeight = 14;
            Spacers.spacer(composer, SizeModifiers.height(baseModifier, spacerHeight));
            ValueSetter cacheValidRef;
            ValueSetter lastUpdatedRef;
            ValueSetter revokedCountRef;
            boolean enabledRef;
            // The Ref locals are assigned inside this argument list, so this call must stay before
            // the handler code below, which reads them; the panel is outline-bordered at half
            // alpha.
            Surfaces.surface(SizeModifiers.fillMaxWidth(baseModifier, 1.0F), Theme.shapes(composer).medium, Colors.withAlpha(0.5F, Theme.colors(composer).outline), 0L, 0.0F, 0.0F, null, ComposableLambdas.remember(1225900954, new CacheStatusContent(enabledRef = this.enabled, cacheValidRef = cacheValid, lastUpdatedRef = this.lastUpdated, revokedCountRef = this.revokedCount, 1), composer), composer, 12582918, 120);
            Spacers.spacer(composer, SizeModifiers.height(baseModifier, spacerHeight));
            UiModifier buttonsModifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0F);
            // Buttons are spaced 8 apart and centered horizontally within the full-width column.
            LayoutPolicy buttonsPolicy = ColumnLayout.measurePolicy(Arrangements.spacedBy(8), Callback2.CenterHorizontally, composer, 6);
            int buttonsKeyHash = Long.hashCode(composer.compoundKeyHash);
            var buttonsLocals = composer.getCurrentCompositionLocalMap();
            UiModifier buttonsMaterialized = ModifierMaterializer.materialize(composer, buttonsModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, buttonsPolicy);
            NodeUpdater.set(composer, setLocals, buttonsLocals);
            KeyHashUpdater.update(buttonsKeyHash, composer, setKeyHash, composer, onInit);
            NodeUpdater.set(composer, setModifier, buttonsMaterialized);
            // Remembered click handlers are recreated when their inputs change
            boolean enabledChanged = composer.changed(enabledRef);
            CoroutineScope scopeRef = this.scope;
            boolean firstChanged = enabledChanged | composer.changed(scopeRef);
            // Each rememberedValue call consumes the next slot, so the two handlers must be read
            // in the same order on every composition.
            Object firstAction = composer.rememberedValue();
            ValueSetter refreshingRef = this.refreshing;
            ValueSetter resultRef = refreshResult;
            Object empty = Composer.EMPTY;
            // A new handler is built on first composition, when the slot holds EMPTY, or when
            // enabled or scope changed; otherwise the stored handler is reused.
            if (firstChanged || firstAction == empty) {
                CoroutineScope scopeCopy;
                ValueSetter refreshingCopy;
                boolean enabledCopy;
                ValueSetter cacheValidCopy;
                ValueSetter revokedCountCopy;
                ValueSetter lastUpdatedCopy;
                ValueSetter resultCopy;
                firstAction = new ButtonAction(enabledCopy = enabledRef, scopeCopy = scopeRef, refreshingCopy = refreshingRef, resultCopy = resultRef, lastUpdatedCopy = lastUpdatedRef, revokedCountCopy = revokedCountRef, cacheValidCopy = cacheValidRef, 2);
                enabledRef = enabledCopy;
                scopeRef = scopeCopy;
                refreshingRef = refreshingCopy;
                resultRef = resultCopy;
                lastUpdatedRef = lastUpdatedCopy;
                revokedCountRef = revokedCountCopy;
                cacheValidRef = cacheValidCopy;
                // Storing the new handler replaces the old one in the same slot, so later
                // compositions compare against it.
                composer.updateRememberedValue(firstAction);
            }
            Function0 firstOnClick = (Function0) firstAction;
            float buttonHeight = 48;
            UiModifier firstButtonModifier = SizeModifiers.height(baseModifier, buttonHeight);
            // Reading the current refreshing value here ties the button's enabled state to that
            // setter.
            boolean refreshBusy = (Boolean) refreshingRef.getValue();
            ValueSetter downloadingRef = downloading;
            // The first button is disabled while either the refreshing task or the downloading task
            // is running, or when the card is disabled. This keeps the two operations from
            // overlapping.
            boolean firstEnabled = !refreshBusy && !(Boolean) downloadingRef.getValue() && enabledRef;
            ButtonColors firstColors = ButtonDefaults.buttonColors(Theme.colors(composer).secondary, Theme.colors(composer).onSecondary, composer, 12);
            // The label content captures the refreshing setter and is remembered under its own
            // fixed key.
            Object firstLabel = ComposableLambdas.remember(282102820, new SettingsContentLambda(refreshingRef, 6), composer);
            Property refreshingView = refreshingRef;
            // Buttons are 48 high and take the full width of the buttons column.
            Buttons.button(firstOnClick, firstButtonModifier, firstEnabled, null, firstColors, firstLabel, composer, 1572912, 40);
            StringResources.format(R.string.saved_to_format, new Object[]{""}, composer);
            StringResources.format(R.string.download_failed_format, new Object[]{""}, composer);
            StringResources.format(R.string.error_format, new Object[]{""}, composer);
            // The second handler depends on enabled, scope and the app context, so a change to any
            // of the three rebuilds it.
            boolean secondChanged = composer.changed(enabledRef) | composer.changed(scopeRef);
            Context contextRef = this.appContext;
            boolean secondChangedAll = secondChanged | composer.changed(contextRef);
            Object secondAction = composer.rememberedValue();
            boolean secondEnabledFlag;
            // In both branches the enabled flag used for the button equals enabledRef.
            if (!secondChangedAll && secondAction != empty) {
                secondEnabledFlag = enabledRef;
            } else {
                // Unlike the first handler, this one captures the downloading setter and the app
                // context instead of the refreshing and result setters.
                secondAction = new ButtonAction(secondEnabledFlag = enabledRef, scopeRef, downloadingRef, lastUpdatedRef, revokedCountRef, cacheValidRef, contextRef, 0);
                composer.updateRememberedValue(secondAction);
            }
            // The second button uses the same busy rule as the first, reading refreshing through the
            // read-only view, and tertiary colors to set it apart.
            Buttons.button((Function0) secondAction, SizeModifiers.height(baseModifier, buttonHeight), !(Boolean) refreshingView.getValue() && !(Boolean) downloadingRef.getValue() && secondEnabledFlag, null, ButtonDefaults.buttonColors(Theme.colors(composer).tertiary, Theme.colors(composer).onTertiary, composer, 12), ComposableLambdas.remember(230628557, new SettingsContentLambda(downloadingRef, 7), composer), composer, 1572912, 40);
            // Closes the buttons column, leaving the card's column open for the status section.
            composer.end(true);
            // Status section animates in and out depending on the result value
            VisibilityAnimations.animatedVisibility((Boolean) resultRef.getValue() != null, null, Transitions.fadeIn(null, 3).plus(Transitions.expandVertically(null, 15)), Transitions.fadeOut(null, 3).plus(Transitions.shrinkVertically(null, 15)), null, ComposableLambdas.remember(766881917, new UpdateCheckLambda(resultRef, 1), composer), composer, 1600518, 18);
            // Closes the card's column opened at the top of the method.
            composer.end(true);
        } else {
            // When the body does not run, the composer moves past this group without rebuilding
            // its nodes or handlers.
            composer.skipToGroupEnd();
        }
        // Returns Unit so the call fits the Function3 contract with no result of its own.
        return Unit.INSTANCE;
    }
}
