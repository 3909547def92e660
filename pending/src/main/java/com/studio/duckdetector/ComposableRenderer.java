package com.studio.duckdetector;

public final class ComposableRenderer {
    public final RequestPool slotArray;
    public final Payload attestationCertIndex;
    public long attestationExtensionCount;
    public final Payload type;

    public ComposableRenderer() {
        this.slotArray = new RequestPool(new ScanConfig4[16]);
        this.attestationCertIndex = PayloadFactory.of(Boolean.FALSE);
        this.attestationExtensionCount = Long.MIN_VALUE;
        this.type = PayloadFactory.of(Boolean.TRUE);
    }

    public final void compose(int i, Payload3 payload3) {
        payload3.markStart(-318043801);
        // The flags add 4 when payload3 reports this as active and 2 otherwise, merged with the
        // caller's flags in i.
        int i2 = ((payload3.isActive(this) ? 4 : 2) | i);
        if (payload3.shouldRun((i2 & 1), (i2 & 3) != 2)) {
            // Reuse the remembered state, creating it on first composition
            Object obj20 = payload3.getCached();
            EmptySlot empty = Slots.empty;
            if (obj20 == empty) {
                obj20 = PayloadFactory.of(null);
                payload3.setCached(obj20);
            }

            BooleanHolder miniProId = (BooleanHolder) obj20;
            // The ScanRecord path renders only while type or attestationCertIndex holds true.
            if (!(Boolean) this.type.getValue() && !(Boolean) this.attestationCertIndex.getValue()) {
                payload3.markEnd(-151918981);
            } else {
                payload3.markEnd(-144841960);
                boolean active = payload3.isActive(this);
                Object action = payload3.getCached();
                // The cached action is rebuilt when this is active or nothing is cached yet.
                if (active || action == empty) {
                    action = new ScanRecord(miniProId, this, null);
                    payload3.setCached(action);
                }
                ActionRenderer.render(payload3, (Action) action, this);
            }

            payload3.finishRender(false);
        } else {
            payload3.skip();
        }

        RestartScope obj42 = payload3.getPending();
        // getPending may return null, and then no updater is stored.
        if (obj42 != null) {
            obj42.updater = new ListHolder(this, i, 6);
        }

    }
}
