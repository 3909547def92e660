package com.studio.duckdetector;

/** Binary function that calls one of two static helpers with the captured config and label, chosen by {@code mode}. */
public final class DispatchNode implements BinaryFunction
{
    public final int mode;

    public final Config source;

    public final String label;

    /**
     * The int argument is never stored. Parameter order alone chooses the branch: label first
     * gives mode 0, the error message.
     */
    public DispatchNode(String label, Config source, int varargLength)
    {
        this.mode = 0;
        this.label = label;
        this.source = source;
    }

    /**
     * Source first gives mode 1. invoke treats any nonzero mode as the type branch.
     */
    public DispatchNode(Config source, String label, int constantIndex)
    {
        this.mode = 1;
        this.source = source;
        this.label = label;
    }


    /**
     * The second argument is ignored. A first argument that is not a Payload3 throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object object, Object constantIndexObj)
    {
        int varargLength = this.mode;
        Payload3 payload = (Payload3) object;
        switch (varargLength) {
            case 0:
                ErrorMessageContent.errorMessage(
                        RecomposeFlags.updateChangedFlags(1),
                        payload, source, this.label
                );
                break;
            default:
                TypeContent.type(
                        RecomposeFlags.updateChangedFlags(1),
                        payload, source, this.label
                );
                break;
        }
        return UnitValue.INSTANCE;
    }
}
