package com.studio.duckdetector;

import android.content.res.ColorStateList;
import android.widget.RadioButton;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Material 3's RadioButton: a platform RadioButton, checked when selected, whose tap
 * runs onClick while enabled; its tint is the colours' selected or unselected colour.
 */
public final class RadioButtons {
    private RadioButtons() {
    }

    public static void radioButton(boolean selected, Function0 onClick, UiModifier modifier, boolean enabled,
            RadioButtonColors colors, Composer composer, int changed) {
        RadioButton view = new RadioButton(composer.context);
        // Taps check the view itself; in Material 3 only selected does.
        view.setChecked(selected);
        view.setEnabled(enabled);
        long tint = enabled ? (selected ? colors.checked : colors.unchecked)
                : (selected ? colors.disabledChecked : colors.disabledUnchecked);
        view.setButtonTintList(ColorStateList.valueOf(Colors.toArgb(tint)));
        if (onClick != null) {
            view.setOnClickListener(v -> onClick.invoke());
        }
        composer.add(view, modifier);
    }
}
