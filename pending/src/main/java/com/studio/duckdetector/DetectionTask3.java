/*
 * Holds nine constructor arguments and, on each execute call, passes them with the incoming
 * payload and a computed flag value to Scanner.scanRecord. The fields are final, so every call
 * scans with the same settings and only the payload varies.
 */
package com.studio.duckdetector;

public final class DetectionTask3 implements BinaryFunction {

    public final Options source;
    public final ScanSettings target;
    public final boolean enabled;
    public final ContextInfo options;
    public final CancellationType config;
    public final BorderStroke listener;
    public final Handler2 callback;
    public final ArgumentList buffer;
    public final int retryCount;

    // The second-to-last int argument is accepted but not stored.
    public DetectionTask3(
            Options fileName,
            ScanSettings appInfo,
            boolean isDev,
            ContextInfo context,
            CancellationType imageConfig,
            BorderStroke previousColor,
            Handler2 layoutLib,
            ArgumentList detector,
            int count,
            int retryCount
    ) {
        this.source = fileName;
        this.target = appInfo;
        this.enabled = isDev;
        this.options = context;
        this.config = imageConfig;
        this.listener = previousColor;
        this.callback = layoutLib;
        this.buffer = detector;
        this.retryCount = retryCount;
    }

    @Override
    public final Object execute(Object input, Object changed) {
        // The input must be a Payload3, or the cast throws ClassCastException; the changed
        // argument is ignored.
        Payload3 payload = (Payload3) input;
        // Flags come from a fixed constant run through ChangedFlags.update, not from the changed
        // argument.
        int flags = ChangedFlags.update(805306369);
        Scanner.scanRecord(
                source,
                target,
                enabled,
                options,
                config,
                listener,
                callback,
                buffer,
                payload,
                flags,
                retryCount
        );
        // The same constant is returned whatever scanRecord does.
        return TransferCurve.flag01;
    }
}
