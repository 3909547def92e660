/*
 * Renders the Payload3 passed as the first argument with the stored call site and argument list,
 * using PrimaryContent for selector 0 and SecondaryContent for any other selector; the second
 * argument is ignored and NoResult.INSTANCE is returned.
 */
package com.studio.duckdetector;

public final class SwitchBinaryFunction implements BinaryFunction {
    public final ArgumentList argument;
    public final CallSite callSite;
    public final int index;
    public final int selector;

    public SwitchBinaryFunction(CallSite callSite, ArgumentList argument, int index, int selector) {
        this.selector = selector;
        this.callSite = callSite;
        this.argument = argument;
        this.index = index;
    }

    @Override public Object apply(Object obj, Object obj2) {
        Payload3 payload = (Payload3) obj;
        switch (selector) {
            case 0: {
                // Setting bit 0 before updateFlags turns index 4 into 5 and leaves index 5 as 5.
                int flags = FlagUtils.updateFlags(index | 1);
                PrimaryContent.render(callSite, argument, payload, flags);
                break;
            }
            default: {
                int flags = FlagUtils.updateFlags(index | 1);
                SecondaryContent.render(callSite, argument, payload, flags);
                break;
            }
        }
        return NoResult.INSTANCE;
    }
}
