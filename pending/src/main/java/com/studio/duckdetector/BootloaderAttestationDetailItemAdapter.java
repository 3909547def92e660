/*
 * Wraps a ScanCallback5 so it can be written into the count field of an Entity, either on a fresh
 * entity or on an existing one.
 */
package com.studio.duckdetector;

final class BootloaderAttestationDetailItemAdapter extends AbstractHolder {
    public final ScanCallback5 callback;

    public BootloaderAttestationDetailItemAdapter(ScanCallback5 callback) {
        this.callback = callback;
    }

    @Override
    public final BaseHandler toEntity() {
        Entity entity = new Entity();
        entity.count = this.callback;
        return entity;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BootloaderAttestationDetailItemAdapter)) return false;
        ScanCallback5 otherCallback = ((BootloaderAttestationDetailItemAdapter) o).callback;
        // Callbacks are compared by reference, so two adapters match only when they hold the same
        // callback object, which keeps equality consistent with hashCode.
        if (this.callback != otherCallback) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    // Rebinds an existing entity to this adapter's callback.
    @Override
    public final void applyTo(BaseHandler baseHandler) {
        ((Entity) baseHandler).count = this.callback;
    }
}
