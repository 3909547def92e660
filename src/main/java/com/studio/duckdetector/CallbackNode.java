package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CallbackNode implements Function2 {


    // Selects which constructor built this node and which call invoke makes.
    public final int state;


    public final Object target;

    public final Object key;

    public final Object label;

    public final boolean attestationCertIndices;

    public final Object options;

    public final boolean enabled;

    public final int mode;

    public CallbackNode(VectorIcon target, String key, String label, boolean signatureValid, Function1 options, boolean requireStrict, int bootloaderMask, int mode) {
        this.state = 0;
        this.target = target;
        this.key = key;
        this.label = label;
        this.attestationCertIndices = signatureValid;
        this.options = options;
        this.enabled = requireStrict;
        this.mode = mode;
    }

    /**
     * The second constructor stores emulatorProp in attestationCertIndices and bootloaderFromProps
     * in enabled, and invoke passes them on in that order.
     */
    public CallbackNode(UiModifier target, boolean emulatorProp, boolean bootloaderFromProps, SwitchColors key, Function2 label, InteractionSource options, int mode) {
        this.state = 1;
        this.target = target;
        this.attestationCertIndices = emulatorProp;
        this.enabled = bootloaderFromProps;
        this.key = key;
        this.label = label;
        this.options = options;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any state other than 0 takes the second path, but only the two constructors set state,
        // so it is always 0 or 1.
        switch (this.state) {
            case 0:
                // The first argument of invoke is cast to Composer and the second is ignored, so a
                // caller passing anything else fails with ClassCastException. The result is always
                // Unit.INSTANCE.
                SettingsComponents.settingSwitch((VectorIcon) this.target, (String) this.key, (String) this.label, this.attestationCertIndices, (Function1) this.options, this.enabled, (Composer) obj, Composer.updateChangedFlags(1), this.mode);
                return Unit.INSTANCE;
            default:
                // Here mode is combined with bit 1 before updateChangedFlags, while the state 0 branch
                // always passes updateChangedFlags(1) and hands mode through unchanged as a separate
                // argument.
                SwitchTrack.draw((UiModifier) this.target, this.attestationCertIndices, this.enabled, (SwitchColors) this.key, (Function2) this.label, (InteractionSource) this.options, (Composer) obj, Composer.updateChangedFlags(this.mode | 1));
                return Unit.INSTANCE;
        }
    }
}
