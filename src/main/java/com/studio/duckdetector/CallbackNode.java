package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CallbackNode implements Function2 {


    // Selects which constructor built this node and which call invoke makes.
    public final int variant;


    public final Object target;

    public final Object key;

    public final Object label;

    public final boolean checked;

    public final Object options;

    public final boolean enabled;

    public final int mode;

    public CallbackNode(VectorIcon target, String key, String label, boolean checked, Function1 options, boolean enabled, int changed, int mode) {
        this.variant = 0;
        this.target = target;
        this.key = key;
        this.label = label;
        this.checked = checked;
        this.options = options;
        this.enabled = enabled;
        this.mode = mode;
    }

    /**
     * The second constructor keeps checked and enabled, and invoke passes them on in that order.
     */
    public CallbackNode(UiModifier target, boolean checked, boolean enabled, SwitchColors key, Function2 label, InteractionSource options, int mode) {
        this.variant = 1;
        this.target = target;
        this.checked = checked;
        this.enabled = enabled;
        this.key = key;
        this.label = label;
        this.options = options;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any variant other than 0 takes the second path, but only the two constructors set variant,
        // so it is always 0 or 1.
        switch (this.variant) {
            case 0:
                // The first argument of invoke is cast to Composer and the second is ignored, so a
                // caller passing anything else fails with ClassCastException. The result is always
                // Unit.INSTANCE.
                SettingsComponents.settingSwitch((VectorIcon) this.target, (String) this.key, (String) this.label, this.checked, (Function1) this.options, this.enabled, (Composer) obj, Composer.updateChangedFlags(1), this.mode);
                return Unit.INSTANCE;
            default:
                // Here mode is combined with bit 1 before updateChangedFlags, while the variant 0 branch
                // always passes updateChangedFlags(1) and hands mode through unchanged as a separate
                // argument.
                SwitchTrack.draw((UiModifier) this.target, this.checked, this.enabled, (SwitchColors) this.key, (Function2) this.label, (InteractionSource) this.options, (Composer) obj, Composer.updateChangedFlags(this.mode | 1));
                return Unit.INSTANCE;
        }
    }
}
