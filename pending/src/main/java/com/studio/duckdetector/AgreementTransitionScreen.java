package com.studio.duckdetector;

import android.content.Context;

public final class AgreementTransitionScreen implements BinaryFunction {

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
    public final Object apply(Object payloadObj, Object flagsObj) {
        Payload3 p = (Payload3) payloadObj;
        int flags = (Integer) flagsObj;
        int v = flags & 1;
        // v2 is false only when bit 1 is set and bit 0 is clear, e.g. flags 2 gives false while
        // flags 3 gives true.
        boolean v2 = (flags & 3) != 2;
        // When shouldRun declines, the content is skipped and finish is called instead; the same
        // sentinel is returned either way.
        if (!p.shouldRun(v, v2)) {
            p.finish();
            return SentinelStore.flag01;
        }

        ValueSetter agreement = agreementFlag;
        Boolean agreementVal = (Boolean) agreement.getValue();
        // Fails with a NullPointerException when the agreement flag holds null, before any
        // navigation is set up.
        agreementVal.getClass();

        // The P30 is built once, when the slot still holds the empty sentinel, and is not rebuilt
        // when the context changes.
        Object navObj = p.getCached();
        if (navObj == Sentinels.flag01) {
            P30 prof = new P30(16);
            navObj = prof;
            p.setCached(prof);
        }
        Transformer f = (Transformer) navObj;

        ScreenRouter.navigate(
            agreementVal,
            null,
            f,
            null,
            "agreementTransition",
            null,
            ContentWrapper.wrap(481117897, new DuckScreenContent(context, agreement, pageState), p),
            p,
            1597824
        );

        ValueSetter dialog = dialogFlag;
        boolean showPager = (Boolean) dialog.getValue();

        ValueSetter state = pendingState;
        ValueSetter nav = navigator;

        // Every branch calls markStep with its own number and ends with setBusy(false), so both
        // outcomes of each flag leave the same number of steps.
        if (!showPager) {
            p.markStep(-301977866);
            p.setBusy(false);
        } else {
            p.markStep(-303546218);
            Context ctx = context;
            // cached entries are rebuilt when the context changed or nothing is cached yet
            boolean changed1 = p.description(ctx);
            Object existing1 = p.getCached();
            // Each cached slot is read in the same fixed order on every call, so the order of
            // these lookups must stay the same; a conditional read would shift later slots onto
            // the wrong objects.
            if (changed1 || existing1 == Sentinels.flag01) {
                StepTask task = new StepTask(ctx, dialog, nav, state, 1);
                p.setCached(task);
                existing1 = task;
            }
            Transformer request = (Transformer) existing1;
            // Asked again for the second task, so each cached task is checked against the context
            // on its own.
            boolean changed2 = p.description(ctx);
            Object existing2 = p.getCached();
            if (changed2 || existing2 == Sentinels.flag01) {
                DetectorTask task = new DetectorTask(ctx, dialog, nav, state, 0);
                p.setCached(task);
                existing2 = task;
            }
            Middleware viewer = (Middleware) existing2;
            Presenter.present(request, viewer, p, 0);
            p.setBusy(false);
        }

        // The navigator value is read only after the dialog block, so the dialog's tasks are
        // created before the sheet is shown.
        boolean showSheet = (Boolean) nav.getValue();
        if (!showSheet) {
            p.markStep(-301191210);
            p.setBusy(false);
        } else {
            p.markStep(-301864871);
            Context ctx = context;
            Strings.prepare(ctx);
            // Strings.prepare must run before the provider is read, or the title may not be loaded
            // for this context.
            String title = (String) Strings.provider.get();

            boolean changed3 = p.description(ctx);
            Object existing3 = p.getCached();
            if (changed3 || existing3 == Sentinels.flag01) {
                StatusActionHandler cb = new StatusActionHandler(ctx, nav, state, 0);
                p.setCached(cb);
                existing3 = cb;
            }
            Transformer block = (Transformer) existing3;
            Logger.record(title, block, p, 0);
            p.setBusy(false);
        }

        boolean showOverlay = (Boolean) state.getValue();
        if (!showOverlay) {
            p.markStep(-300859882);
            p.setBusy(false);
        } else {
            p.markStep(-301071302);
            Object overlayObj = p.getCached();
            // The overlay dispatcher does not depend on the context, so it is built only once.
            if (overlayObj == Sentinels.flag01) {
                StateDispatcher llist = new StateDispatcher(state, 4);
                overlayObj = llist;
                p.setCached(llist);
            }
            Middleware lbody = (Middleware) overlayObj;
            Painter.draw(lbody, p, 6);
            p.setBusy(false);
        }

        ValueSetter gate = closeFlag;
        boolean gateState = (Boolean) gate.getValue();

        // With the close flag off, the timestamp is never read.
        if (!gateState) {
            p.markStep(-300227978);
            p.setBusy(false);
            return SentinelStore.flag01;
        }

        ValueSetter timestamp = cacheTimestamp;
        // The null check and the branch taken when the close flag is off both call
        // markStep(-300227978), so they count as the same step.
        if ((PropertyValue) timestamp.getValue() == null) {
            p.markStep(-300227978);
            p.setBusy(false);
            return SentinelStore.flag01;
        }

        p.markStep(-300731542);
        // Read a second time after the null check; the code assumes the value has not changed in
        // between.
        PropertyValue cached = (PropertyValue) timestamp.getValue();

        Object slotObj = p.getCached();
        if (slotObj == Sentinels.flag01) {
            StateDispatcher flush = new StateDispatcher(gate, 5);
            slotObj = flush;
            p.setCached(flush);
        }
        Middleware body = (Middleware) slotObj;

        boolean changed4 = p.description(context);
        Object closeObj = p.getCached();
        if (changed4 || closeObj == Sentinels.flag01) {
            CloseTask onClose = new CloseTask(context, gate, 0);
            p.setCached(onClose);
            closeObj = onClose;
        }
        Middleware close = (Middleware) closeObj;

        Renderer.render(cached, body, close, p, 48);
        p.setBusy(false);
        return SentinelStore.flag01;
    }
}
