/*
 * Draws a screen whose main content animates between states keyed on the agreement flag, then
 * draws up to four overlays, each shown only when its own boolean ValueSetter holds true: a
 * network dialog, a language picker, a welcome overlay and an update dialog. Callbacks for these
 * overlays are cached in the composer's remembered slots. Those that capture the context are
 * rebuilt when composer.changed(context) reports a change, and the rest are built once. The same
 * network, language and welcome handles are handed to several callbacks, so these share state
 * across overlays.
 */
package com.studio.duckdetector;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * All eight handles are final and set only in the constructor, and invoke reads their current
 * values again on every pass.
 */
public final class AgreementTransitionScreen implements Function2 {

    public final Context context;
    /**
     * Its Boolean value is the target state of the animated content, and it is also captured by
     * the content lambda.
     */
    public final ValueSetter agreementFlag;
    public final ValueSetter pageState;
    public final ValueSetter networkDialog;
    public final ValueSetter languageDialog;
    public final ValueSetter welcomeDialog;
    public final ValueSetter updateDialog;
    /**
     * Read only when updateDialog is true, and a null value here suppresses the update dialog.
     */
    public final ValueSetter updateInfo;

    public AgreementTransitionScreen(Context context,
            ValueSetter agreementFlag,
            ValueSetter pageState,
            ValueSetter networkDialog,
            ValueSetter languageDialog,
            ValueSetter welcomeDialog,
            ValueSetter updateDialog,
            ValueSetter updateInfo) {
        this.context = context;
        this.agreementFlag = agreementFlag;
        this.pageState = pageState;
        this.networkDialog = networkDialog;
        this.languageDialog = languageDialog;
        this.welcomeDialog = welcomeDialog;
        this.updateDialog = updateDialog;
        this.updateInfo = updateInfo;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The low two bits of the changed flags decide the skip check: for example flags 2 gives v
        // 0 and v2 false, while flags 3 gives v 1 and v2 true.
        int flags = (Integer) changedArg;
        int v = flags & 1;
        boolean v2 = (flags & 3) != 2;
        // When shouldExecute declines, the content is skipped and skipToGroupEnd is called instead; the same
        // sentinel is returned either way.
        if (!composer.shouldExecute(v, v2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        ValueSetter agreement = agreementFlag;
        Boolean agreementVal = (Boolean) agreement.getValue();
        // Calling getClass() on a null reference throws NullPointerException, so a flag holding
        // null fails here before any content is emitted.
        agreementVal.getClass();

        // The transition spec captures nothing from this instance, so it is built on the first
        // pass only and the cached P30 is reused afterwards.
        Object specObj = composer.rememberedValue();
        if (specObj == Composer.EMPTY) {
            P30 spec = new P30(16);
            specObj = spec;
            composer.updateRememberedValue(spec);
        }
        Function1 transitionSpec = (Function1) specObj;

        // The content lambda is remembered under a fixed key and captures the context, the
        // agreement flag and the page state. The animation receives the agreement value as its
        // target and the label "agreementTransition".
        AnimatedContents.animatedContent(
            agreementVal,
            null,
            transitionSpec,
            null,
            "agreementTransition",
            null,
            ComposableLambdas.remember(481117897, new DuckScreenContent(context, agreement, pageState), composer),
            composer,
            1597824
        );

        ValueSetter networkFlag = networkDialog;
        boolean showNetworkDialog = (Boolean) networkFlag.getValue();

        ValueSetter welcomeFlag = welcomeDialog;
        ValueSetter languageFlag = languageDialog;

        // Every branch starts a group with its own key and ends it with end(false), so both
        // outcomes of each flag leave the same number of steps.
        if (!showNetworkDialog) {
            composer.startReplaceGroup(-301977866);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-303546218);
            Context ctx = context;
            // cached entries are rebuilt when the context changed or nothing is cached yet
            boolean changed1 = composer.changed(ctx);
            Object existing1 = composer.rememberedValue();
            if (changed1 || existing1 == Composer.EMPTY) {
                // Both network-dialog callbacks capture the same three flags. Selector 1 is used
                // for the answer task and 0 for the refuse task.
                StepTask task = new StepTask(ctx, networkFlag, languageFlag, welcomeFlag, 1);
                composer.updateRememberedValue(task);
                existing1 = task;
            }
            Function1 onAnswer = (Function1) existing1;
            // Each rememberedValue call here is paired with its own changed(ctx) check, so the two
            // callbacks are cached and rebuilt independently.
            boolean changed2 = composer.changed(ctx);
            Object existing2 = composer.rememberedValue();
            if (changed2 || existing2 == Composer.EMPTY) {
                DetectorTask task = new DetectorTask(ctx, networkFlag, languageFlag, welcomeFlag, 0);
                composer.updateRememberedValue(task);
                existing2 = task;
            }
            Function0 onRefuse = (Function0) existing2;
            // Receives the one-argument answer callback and the no-argument refuse callback.
            Presenter.present(onAnswer, onRefuse, composer, 0);
            composer.end(false);
        }

        // The languageDialog value is read only after the dialog block, so the dialog's tasks are
        // created before the sheet is shown.
        boolean showLanguageDialog = (Boolean) languageFlag.getValue();
        if (!showLanguageDialog) {
            composer.startReplaceGroup(-301191210);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-301864871);
            Context ctx = context;
            PreferencesSync.loadSyncPreferences(ctx);
            // The preferences are loaded before the language is read, so the dialog marks the
            // stored choice.
            String language = PreferencesSync.language.get();

            boolean changed3 = composer.changed(ctx);
            Object existing3 = composer.rememberedValue();
            if (changed3 || existing3 == Composer.EMPTY) {
                // The selection callback captures the language and welcome flags but not the
                // network flag.
                StatusActionHandler cb = new StatusActionHandler(ctx, languageFlag, welcomeFlag, 0);
                composer.updateRememberedValue(cb);
                existing3 = cb;
            }
            Function1 onSelect = (Function1) existing3;
            // Receives the stored language string together with the cached selection callback.
            Logger.record(language, onSelect, composer, 0);
            composer.end(false);
        }

        boolean showWelcome = (Boolean) welcomeFlag.getValue();
        if (!showWelcome) {
            composer.startReplaceGroup(-300859882);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-301071302);
            Object overlayObj = composer.rememberedValue();
            if (overlayObj == Composer.EMPTY) {
                // Only welcomeFlag is captured, so this callback has no changed check and is built
                // once, with selector 4.
                StateDispatcher confirm = new StateDispatcher(welcomeFlag, 4);
                overlayObj = confirm;
                composer.updateRememberedValue(confirm);
            }
            Function0 onConfirm = (Function0) overlayObj;
            // 6 is passed as the changed flags for the overlay.
            Painter.draw(onConfirm, composer, 6);
            composer.end(false);
        }

        ValueSetter updateFlag = updateDialog;
        boolean showUpdate = (Boolean) updateFlag.getValue();

        // With the updateDialog flag off, the updateInfo is never read.
        if (!showUpdate) {
            composer.startReplaceGroup(-300227978);
            composer.end(false);
            return Unit.INSTANCE;
        }

        ValueSetter updateState = updateInfo;
        // The null check and the branch taken when the updateDialog flag is off both call
        // startReplaceGroup(-300227978), so they count as the same group.
        if ((UpdateInfo) updateState.getValue() == null) {
            composer.startReplaceGroup(-300227978);
            composer.end(false);
            return Unit.INSTANCE;
        }

        composer.startReplaceGroup(-300731542);
        // updateInfo is read a second time here, after the null check above has passed.
        UpdateInfo info = (UpdateInfo) updateState.getValue();

        Object slotObj = composer.rememberedValue();
        if (slotObj == Composer.EMPTY) {
            // Dismissal captures only the update flag, so, like the welcome callback, it is built
            // once, with selector 5.
            StateDispatcher dismiss = new StateDispatcher(updateFlag, 5);
            slotObj = dismiss;
            composer.updateRememberedValue(dismiss);
        }
        Function0 onDismiss = (Function0) slotObj;

        boolean changed4 = composer.changed(context);
        Object updateObj = composer.rememberedValue();
        // The update action captures the context and is rebuilt when changed(context) reports a
        // change.
        if (changed4 || updateObj == Composer.EMPTY) {
            DisclaimerClickHandler openChannel = new DisclaimerClickHandler(context, updateFlag, 0);
            composer.updateRememberedValue(openChannel);
            updateObj = openChannel;
        }
        Function0 onUpdate = (Function0) updateObj;

        // 48 is passed as the changed flags, and the group opened above is closed right after the
        // dialog is drawn.
        UpdateDialog.render(info, onDismiss, onUpdate, composer, 48);
        composer.end(false);
        return Unit.INSTANCE;
    }
}
