/*
 * Holds fixed draw arguments and, on each invoke, passes them with the caller's UiContext and a
 * flag key to ScanContent.draw, then returns the VoidResult marker.
 */
package com.studio.duckdetector;

public final class CallHandler implements BinaryFunction {
    public final ScanSettings type;
    public final Options receiver;
    public final boolean enabled;
    public final int slot;

    public CallHandler(ScanSettings type, Options receiver, boolean enabled, int slot) {
        this.type = type;
        this.receiver = receiver;
        this.enabled = enabled;
        this.slot = slot;
    }

    @Override
    public final Object invoke(Object handler, Object arg) {
        // The cast throws ClassCastException if handler is not a UiContext.
        UiContext act = (UiContext) handler;
        // Bit 0 is always forced on before the call, so slot 4 and slot 5 both pass 5.
        int key = FlagUtils.updateFlags(slot | 1);
        ScanContent.draw(type, receiver, enabled, act, key);
        return VoidResult.INSTANCE;
    }
}
