/*
 * A two-argument function that renders a language option row when it is called with a Composer. It
 * passes its stored label, description, selected flag and click callback to
 * SettingsWidgets.languageOption, and it always returns Unit.INSTANCE.
 */
package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DetectionItem4 implements Function2 {

    public final String label;
    public final String description;
    public final boolean selected;
    public final Function0 onClick;

    public final int changed;

    public DetectionItem4(String label, String description, boolean selected, Function0 onClick, int changed) {
        this.label = label;
        this.description = description;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Callers must pass a Composer and an Integer; any other types make these casts throw
        // ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // 以更新后的标志重新上报检测结果（类型、子标题等）
        int changedFlags = Composer.updateChangedFlags(this.changed | 1);
        SettingsWidgets.languageOption(this.label, this.description, this.selected, this.onClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
