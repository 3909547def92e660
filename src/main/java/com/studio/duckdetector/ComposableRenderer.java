package com.studio.duckdetector;

import kotlin.jvm.functions.Function2;

public final class ComposableRenderer {
    public final RequestPool slotArray;
    public final ValueSetter attestationCertIndex;
    public long attestationExtensionCount;
    public final ValueSetter type;

    public ComposableRenderer() {
        this.slotArray = new RequestPool(new ScanConfig4[16]);
        this.attestationCertIndex = StateFactory.mutableState(Boolean.FALSE);
        this.attestationExtensionCount = Long.MIN_VALUE;
        this.type = StateFactory.mutableState(Boolean.TRUE);
    }

    public final void compose(int i, Composer payload3) {
        payload3.startRestartGroup(-318043801);
        // The flags add 4 when payload3 reports this as changed and 2 otherwise, merged with the
        // caller's flags in i.
        int i2 = ((payload3.changed(this) ? 4 : 2) | i);
        if (payload3.shouldExecute((i2 & 1), (i2 & 3) != 2)) {
            // Reuse the remembered state, creating it on first composition
            Object obj20 = payload3.rememberedValue();
            Object empty = Composer.EMPTY;
            if (obj20 == empty) {
                obj20 = StateFactory.mutableState(null);
                payload3.updateRememberedValue(obj20);
            }

            ValueSetter miniProId = (ValueSetter) obj20;
            // The frame loop runs only while type or attestationCertIndex holds true.
            if (!(Boolean) this.type.getValue() && !(Boolean) this.attestationCertIndex.getValue()) {
                payload3.startReplaceGroup(-151918981);
            } else {
                payload3.startReplaceGroup(-144841960);
                boolean active = payload3.changed(this);
                Object action = payload3.rememberedValue();
                // The cached loop is rebuilt when this changed or nothing is cached yet.
                if (active || action == empty) {
                    action = new TransitionFrames(miniProId, this, null);
                    payload3.updateRememberedValue(action);
                }
                Effects.launched(payload3, (Function2) action, this);
            }

            payload3.end(false);
        } else {
            payload3.skipToGroupEnd();
        }

        ScopeUpdateScope obj42 = payload3.endRestartGroup();
        // endRestartGroup may return null, and then no restart block is stored.
        if (obj42 != null) {
            obj42.block = new ListHolder(this, i, 6);
        }

    }
}
