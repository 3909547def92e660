package com.studio.duckdetector;

public final class DetectionItem4 implements BinaryFunction {

    public final String type;
    public final String subtitle;
    public final boolean enabled;
    public final Options style;

    public final int level;

    public DetectionItem4(String str, String str2, boolean z, Options options, int i) {
        this.type = str;
        this.subtitle = str2;
        this.enabled = z;
        this.style = options;
        this.level = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Callers must pass a Payload3 and an Integer; any other types make these casts throw
        // ClassCastException.
        Payload3 payload = (Payload3) obj;
        ((Integer) obj2).intValue();
        // 以更新后的标志重新上报检测结果（类型、子标题等）
        int eventType = ScanCalc.updateFlags(this.level | 1);
        ScanReporter.report(this.type, this.subtitle, this.enabled, this.style, payload, eventType);
        return ResultCodes.success;
    }
}
