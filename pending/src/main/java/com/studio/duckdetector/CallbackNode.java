package com.studio.duckdetector;

public final class CallbackNode implements BinaryFunction {


    // Selects which constructor built this node and which call invoke makes.
    public final int state;


    public final Object target;

    public final Object key;

    public final Object label;

    public final boolean attestationCertIndices;

    public final Object options;

    public final boolean enabled;

    public final int mode;

    public CallbackNode(Config target, String key, String label, boolean signatureValid, Transformer options, boolean requireStrict, int bootloaderMask, int mode) {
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
    public CallbackNode(ScanSettings target, boolean emulatorProp, boolean bootloaderFromProps, Response key, SignatureMatcher label, ContextInfo options, int mode) {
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
                // The first argument of invoke is cast to Action and the second is ignored, so a
                // caller passing anything else fails with ClassCastException. The result is always
                // ResultHolder.VALUE.
                PropsHelper.buildProps((Config) this.target, (String) this.key, (String) this.label, this.attestationCertIndices, (Transformer) this.options, this.enabled, (Action) obj, NumberProvider.updateFlags(1), this.mode);
                return ResultHolder.VALUE;
            default:
                // Here mode is combined with bit 1 before updateFlags, while the state 0 branch
                // always passes updateFlags(1) and hands mode through unchanged as a separate
                // argument.
                Sink.process((ScanSettings) this.target, this.attestationCertIndices, this.enabled, (Response) this.key, (SignatureMatcher) this.label, (ContextInfo) this.options, (Action) obj, NumberProvider.updateFlags(this.mode | 1));
                return ResultHolder.VALUE;
        }
    }
}
