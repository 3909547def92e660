package com.studio.duckdetector;

/**
 * One lambda class serves two call sites; label picks the branch, and the only differences are the
 * continuation tag and content panel passed on.
 */
public final class ScanCoroutine implements BinaryFunction {
    public final int label;
    public final Transformer context;
    public final BooleanHolder continuation;

    public ScanCoroutine(Transformer transformer, BooleanHolder booleanHolder, int i) {
        this.label = i;
        this.context = transformer;
        this.continuation = booleanHolder;
    }

    @Override // com.studio.duckdetector.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        // Any label other than 0 takes the default branch, not only 1.
        int label = this.label;
        Constants2 constants2 = Constants2.flag01;
        Marker empty = Markers.EMPTY;
        BooleanHolder continuation = this.continuation;
        Transformer context = this.context;
        switch (label) {
            case 0: {
                Payload3 payload3 = (Payload3) obj;
                int intValue = (Integer) obj2;
                // Bit 0 of the packed int is passed as the first flag; the second is true unless
                // the low two bits equal exactly 2, e.g. 6 gives false, 7 gives true.
                if (payload3.checkFlags(1 & intValue, (intValue & 3) != 2)) {
                    boolean suspended = payload3.getSuspended(context);
                    Object result = payload3.getResult();
                    // Build a new continuation when the context changed or nothing is cached yet
                    if (suspended || result == empty) {
                        result = new ScanContinuation(context, continuation, 0);
                        payload3.setResult(result);
                    }
                    Options options = (Options) result;
                    ScanStyle defaultStyle = ScanDefaults.DEFAULT_STYLE;
                    // ScanContinuation is tagged 0 here and 1 in the default branch so each branch
                    // keeps its own continuation.
                    ScanHelper.scanResultReceived(options, null, false, null, ScanDefaults.resolve(((Callback4) payload3.getCallback(CallbackKeys.CALLBACK)).value, 0L, payload3, 14).value, null, null, null, ScanPanels.MAIN_CONTENT, payload3, 805306368, 494);
                } else {
                    // When the flag check fails nothing is built or scanned.
                    payload3.suspendNow();
                }
                // Both branches return the same Constants2.flag01 value whatever the outcome.
                return constants2;
            }
            default: {
                Payload3 payload3 = (Payload3) obj;
                int intValue = (Integer) obj2;
                if (payload3.checkFlags(intValue & 1, (intValue & 3) != 2)) {
                    boolean suspended = payload3.getSuspended(context);
                    Object result = payload3.getResult();
                    // Build a new continuation when the context changed or nothing is cached yet
                    if (suspended || result == empty) {
                        result = new ScanContinuation(context, continuation, 1);
                        payload3.setResult(result);
                    }
                    Options options = (Options) result;
                    ScanStyle defaultStyle = ScanDefaults.DEFAULT_STYLE;
                    ScanHelper.scanResultReceived(options, null, false, null, ScanDefaults.resolve(((Callback4) payload3.getCallback(CallbackKeys.CALLBACK)).value, 0L, payload3, 14).value, null, null, null, ScanHelper.ALT_CONTENT, payload3, 805306368, 494);
                } else {
                    payload3.suspendNow();
                }
                return constants2;
            }
        }
    }
}
