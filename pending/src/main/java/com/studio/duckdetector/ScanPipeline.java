/*
 * Turns a two-argument function call into one ScanEngine.execute run. The constructor stores
 * fifteen values, and each apply call passes them, the Action argument and two values derived from
 * threshold and level to execute, then returns the shared ScanResults instance.
 */
package com.studio.duckdetector;

public final class ScanPipeline implements BinaryFunction {
    public final BinaryFunction scanRecord;
    public final BinaryFunction probe;
    public final SuspendFunction3 sensor;
    public final BinaryFunction listener;
    public final BinaryFunction analyzer;
    public final BinaryFunction context;
    public final BinaryFunction logger;
    public final boolean enabled;
    public final ProbeResult timer;
    public final SignatureSet cache;
    public final ArgumentList provider;
    public final BinaryFunction handler;
    public final Handler2 mapper;
    /**
     * Passed through MathUtil.mix again on every apply call, not once at construction.
     */
    public final int threshold;
    public final int level;

    public ScanPipeline(BinaryFunction scanRecord, BinaryFunction probe, SuspendFunction3 sensor,
                        BinaryFunction listener, BinaryFunction analyzer, BinaryFunction context, BinaryFunction logger,
                        boolean enabled, ProbeResult timer, SignatureSet cache, ArgumentList provider,
                        BinaryFunction handler, Handler2 mapper, int threshold, int level) {
        this.scanRecord = scanRecord;
        this.probe = probe;
        this.sensor = sensor;
        this.listener = listener;
        this.analyzer = analyzer;
        this.context = context;
        this.logger = logger;
        this.enabled = enabled;
        this.timer = timer;
        this.cache = cache;
        this.provider = provider;
        this.handler = handler;
        this.mapper = mapper;
        this.threshold = threshold;
        this.level = level;
    }

    @Override
    public final Object apply(Object packageName, Object labelCache) {
        Action label = (Action) packageName;
        ((Integer) labelCache).intValue();
        // The low bit of threshold is always forced on before mixing
        int pkgIdx = com.studio.duckdetector.MathUtil.mix(threshold | 1);
        // Unlike threshold, level reaches mix unchanged.
        int presets = com.studio.duckdetector.MathUtil.mix(level);
        ScanEngine.execute(scanRecord, probe, sensor,
                listener, analyzer, context, logger, enabled, timer,
                cache, provider, handler, mapper, label,
                pkgIdx, presets);
        // The same ScanResults.INSTANCE comes back for every call, whatever the arguments were.
        return ScanResults.INSTANCE;
    }
}
