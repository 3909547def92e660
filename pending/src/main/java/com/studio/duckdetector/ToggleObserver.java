package com.studio.duckdetector;

import android.content.Context;

/**
 * One observer class serves two toggles: variant 0 drives the enabled switch, any other value
 * drives the type switch.
 */
public final class ToggleObserver implements Transformer {
    // Selects which toggle this observer handles
    public final int variant;
    public final Context context;
    public final BooleanHolder errorMessage;

    public ToggleObserver(Context context, BooleanHolder errorMessage, int i) {
        this.variant = i;
        this.context = context;
        this.errorMessage = errorMessage;
    }


    @Override
    public final Object transform(Object obj) {
        switch (this.variant) {
            case 0:
                // Unboxing throws NullPointerException on a null value, before the holder, store
                // or checker is touched.
                boolean enabled = ((Boolean) obj).booleanValue();

                // The holder is updated first, then persisted, then mirrored into the static
                // checker field.
                this.errorMessage.setValue((Boolean) obj);

                ToggleStore.saveEnabled(this.context, enabled);

                AttestationChecker attestationChecker = AttestationChecker.INSTANCE;
                AttestationChecker.attestationEnabled = enabled;
                break;
            default:
                boolean flag = ((Boolean) obj).booleanValue();

                this.errorMessage.setValue((Boolean) obj);

                ToggleStore.saveType(this.context, flag);

                AttestationChecker attestationChecker2 = AttestationChecker.INSTANCE;
                AttestationChecker.attestationFlag = flag;
                break;
        }
        // Callers only ever receive EmptyResult.INSTANCE.
        return EmptyResult.INSTANCE;
    }
}
