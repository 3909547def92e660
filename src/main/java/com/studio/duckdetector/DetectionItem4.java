package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DetectionItem4 implements Function2 {

    public final String type;
    public final String subtitle;
    public final boolean enabled;
    public final Function0 style;

    public final int level;

    public DetectionItem4(String str, String str2, boolean z, Function0 options, int i) {
        this.type = str;
        this.subtitle = str2;
        this.enabled = z;
        this.style = options;
        this.level = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Callers must pass a Composer and an Integer; any other types make these casts throw
        // ClassCastException.
        Composer payload = (Composer) obj;
        ((Integer) obj2).intValue();
        // 以更新后的标志重新上报检测结果（类型、子标题等）
        int eventType = Composer.updateChangedFlags(this.level | 1);
        SettingsWidgets.languageOption(this.type, this.subtitle, this.enabled, this.style, payload, eventType);
        return Unit.INSTANCE;
    }
}
