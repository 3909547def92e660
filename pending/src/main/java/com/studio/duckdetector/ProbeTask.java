package com.studio.duckdetector;

public final class ProbeTask extends AbstractFunction implements BinaryFunction {
    public final ContextProvider attestationCertIndices;
    public final boolean strict;
    public final ScanSettings sensorLog;
    public final DeviceInfo callback;
    public final ProcessInfo context;
    public final String description;
    public final ArgumentList networkInfo;
    public final int attempts;
    public final int cpuCount;

    public ProbeTask(ContextProvider attestationCertIndices, boolean strict, ScanSettings sensorLog, DeviceInfo callback, ProcessInfo context, String description, ArgumentList networkInfo, int attempts, int cpuCount) {
        this.attestationCertIndices = attestationCertIndices;
        this.strict = strict;
        this.sensorLog = sensorLog;
        this.callback = callback;
        this.context = context;
        this.description = description;
        this.networkInfo = networkInfo;
        this.attempts = attempts;
        this.cpuCount = cpuCount;
        // Arity 2 matches the two arguments execute takes.
        super(2);
    }

    @Override
    public final Object execute(Object first, Object second) {
        Action flow = (Action) first;
        ((Number) second).intValue();

        // Setting the low bit always passes an odd value, for example attempts 4 becomes 5.
        int id = FlagMapper.compute(this.attempts | 1);

        ContextProvider certIndices = this.attestationCertIndices;
        boolean isStrict = this.strict;
        ScanSettings certChain = this.sensorLog;
        DeviceInfo challenge = this.callback;
        ProcessInfo status = this.context;
        String android = this.description;
        ArgumentList stamp = this.networkInfo;
        int cpus = this.cpuCount;

        // Fields are copied into locals and passed straight through along with the flow.
        ProbeRunner.run(certIndices, isStrict, certChain, challenge, status, android, stamp, flow, id, cpus);
        // The same result is returned whatever run does.
        return ProbeResult.flag01;
    }
}
