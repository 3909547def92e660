package com.studio.duckdetector;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AgreementTransitionScreen implements Function2 {

    public final Context context;
    public final ValueSetter agreementFlag;
    public final ValueSetter pageState;
    public final ValueSetter dialogFlag;
    public final ValueSetter navigator;
    public final ValueSetter pendingState;
    public final ValueSetter closeFlag;
    public final ValueSetter cacheTimestamp;

    public AgreementTransitionScreen(Context context,
            ValueSetter agreementFlag,
            ValueSetter pageState,
            ValueSetter dialogFlag,
            ValueSetter navigator,
            ValueSetter pendingState,
            ValueSetter closeFlag,
            ValueSetter cacheTimestamp) {
        this.context = context;
        this.agreementFlag = agreementFlag;
        this.pageState = pageState;
        this.dialogFlag = dialogFlag;
        this.navigator = navigator;
        this.pendingState = pendingState;
        this.closeFlag = closeFlag;
        this.cacheTimestamp = cacheTimestamp;
    }

    @Override
    public final Object invoke(Object payloadObj, Object flagsObj) {
        Composer p = (Composer) payloadObj;
        int flags = (Integer) flagsObj;
        int v = flags & 1;
        // v2 is false only when bit 1 is set and bit 0 is clear, e.g. flags 2 gives false while
        // flags 3 gives true.
        boolean v2 = (flags & 3) != 2;
        // When shouldExecute declines, the content is skipped and skipToGroupEnd is called instead; the same
        // sentinel is returned either way.
        if (!p.shouldExecute(v, v2)) {
            p.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        ValueSetter agreement = agreementFlag;
        Boolean agreementVal = (Boolean) agreement.getValue();
        // Fails with a NullPointerException when the agreement flag holds null, before any
        // navigation is set up.
        agreementVal.getClass();

        // The P30 is built once, when the slot still holds the empty sentinel, and is not rebuilt
        // when the context changes.
        Object navObj = p.rememberedValue();
        if (navObj == Composer.EMPTY) {
            P30 prof = new P30(16);
            navObj = prof;
            p.updateRememberedValue(prof);
        }
        Function1 f = (Function1) navObj;

        AnimatedContents.animatedContent(
            agreementVal,
            null,
            f,
            null,
            "agreementTransition",
            null,
            ComposableLambdas.remember(481117897, new DuckScreenContent(context, agreement, pageState), p),
            p,
            1597824
        );

        ValueSetter dialog = dialogFlag;
        boolean showPager = (Boolean) dialog.getValue();

        ValueSetter state = pendingState;
        ValueSetter nav = navigator;

        // Every branch starts a group with its own key and ends it with end(false), so both
        // outcomes of each flag leave the same number of steps.
        if (!showPager) {
            p.startReplaceGroup(-301977866);
            p.end(false);
        } else {
            p.startReplaceGroup(-303546218);
            Context ctx = context;
            // cached entries are rebuilt when the context changed or nothing is cached yet
            boolean changed1 = p.changed(ctx);
            Object existing1 = p.rememberedValue();
            // Each cached slot is read in the same fixed order on every call, so the order of
            // these lookups must stay the same; a conditional read would shift later slots onto
            // the wrong objects.
            if (changed1 || existing1 == Composer.EMPTY) {
                StepTask task = new StepTask(ctx, dialog, nav, state, 1);
                p.updateRememberedValue(task);
                existing1 = task;
            }
            Function1 request = (Function1) existing1;
            // Asked again for the second task, so each cached task is checked against the context
            // on its own.
            boolean changed2 = p.changed(ctx);
            Object existing2 = p.rememberedValue();
            if (changed2 || existing2 == Composer.EMPTY) {
                DetectorTask task = new DetectorTask(ctx, dialog, nav, state, 0);
                p.updateRememberedValue(task);
                existing2 = task;
            }
            Function0 viewer = (Function0) existing2;
            Presenter.present(request, viewer, p, 0);
            p.end(false);
        }

        // The navigator value is read only after the dialog block, so the dialog's tasks are
        // created before the sheet is shown.
        boolean showSheet = (Boolean) nav.getValue();
        if (!showSheet) {
            p.startReplaceGroup(-301191210);
            p.end(false);
        } else {
            p.startReplaceGroup(-301864871);
            Context ctx = context;
            PreferencesSync.loadSyncPreferences(ctx);
            // The preferences are loaded before the language is read, so the dialog marks the
            // stored choice.
            String title = (String) PreferencesSync.language.get();

            boolean changed3 = p.changed(ctx);
            Object existing3 = p.rememberedValue();
            if (changed3 || existing3 == Composer.EMPTY) {
                StatusActionHandler cb = new StatusActionHandler(ctx, nav, state, 0);
                p.updateRememberedValue(cb);
                existing3 = cb;
            }
            Function1 block = (Function1) existing3;
            Logger.record(title, block, p, 0);
            p.end(false);
        }

        boolean showOverlay = (Boolean) state.getValue();
        if (!showOverlay) {
            p.startReplaceGroup(-300859882);
            p.end(false);
        } else {
            p.startReplaceGroup(-301071302);
            Object overlayObj = p.rememberedValue();
            // The overlay dispatcher does not depend on the context, so it is built only once.
            if (overlayObj == Composer.EMPTY) {
                StateDispatcher llist = new StateDispatcher(state, 4);
                overlayObj = llist;
                p.updateRememberedValue(llist);
            }
            Function0 lbody = (Function0) overlayObj;
            Painter.draw(lbody, p, 6);
            p.end(false);
        }

        ValueSetter gate = closeFlag;
        boolean gateState = (Boolean) gate.getValue();

        // With the close flag off, the timestamp is never read.
        if (!gateState) {
            p.startReplaceGroup(-300227978);
            p.end(false);
            return Unit.INSTANCE;
        }

        ValueSetter timestamp = cacheTimestamp;
        // The null check and the branch taken when the close flag is off both call
        // startReplaceGroup(-300227978), so they count as the same group.
        if ((UpdateInfo) timestamp.getValue() == null) {
            p.startReplaceGroup(-300227978);
            p.end(false);
            return Unit.INSTANCE;
        }

        p.startReplaceGroup(-300731542);
        // Read a second time after the null check; the code assumes the value has not changed in
        // between.
        UpdateInfo cached = (UpdateInfo) timestamp.getValue();

        Object slotObj = p.rememberedValue();
        if (slotObj == Composer.EMPTY) {
            StateDispatcher flush = new StateDispatcher(gate, 5);
            slotObj = flush;
            p.updateRememberedValue(flush);
        }
        Function0 body = (Function0) slotObj;

        boolean changed4 = p.changed(context);
        Object closeObj = p.rememberedValue();
        if (changed4 || closeObj == Composer.EMPTY) {
            DisclaimerClickHandler onClose = new DisclaimerClickHandler(context, gate, 0);
            p.updateRememberedValue(onClose);
            closeObj = onClose;
        }
        Function0 close = (Function0) closeObj;

        UpdateDialog.render(cached, body, close, p, 48);
        p.end(false);
        return Unit.INSTANCE;
    }
}
