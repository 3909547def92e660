package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ProbeTask extends Lambda implements Function2 {
    public final RowScope attestationCertIndices;
    public final boolean strict;
    public final UiModifier sensorLog;
    public final EnterTransition callback;
    public final EnterTransition context;
    public final String description;
    public final Object networkInfo;
    public final int attempts;
    public final int cpuCount;

    public ProbeTask(RowScope attestationCertIndices, boolean strict, UiModifier sensorLog, EnterTransition callback, EnterTransition context, String description, Object networkInfo, int attempts, int cpuCount) {
        // Arity 2 matches the two arguments invoke takes.
        super(2);
        this.attestationCertIndices = attestationCertIndices;
        this.strict = strict;
        this.sensorLog = sensorLog;
        this.callback = callback;
        this.context = context;
        this.description = description;
        this.networkInfo = networkInfo;
        this.attempts = attempts;
        this.cpuCount = cpuCount;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer flow = (Composer) first;
        ((Number) second).intValue();

        // Setting the low bit always passes an odd value, for example attempts 4 becomes 5.
        int id = Composer.updateChangedFlags(this.attempts | 1);

        RowScope certIndices = this.attestationCertIndices;
        boolean isStrict = this.strict;
        UiModifier certChain = this.sensorLog;
        EnterTransition challenge = this.callback;
        EnterTransition status = this.context;
        String android = this.description;
        Object stamp = this.networkInfo;
        int cpus = this.cpuCount;

        // Fields are copied into locals and passed straight through along with the flow.
        VisibilityAnimations.animatedVisibility(certIndices, isStrict, certChain, challenge, status, android, stamp, flow, id, cpus);
        // The same result is returned whatever run does.
        return Unit.INSTANCE;
    }
}
