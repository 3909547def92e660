package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Binary function that calls one of two static helpers with the captured config and label, chosen by {@code mode}. */
public final class DispatchNode implements Function2
{
    public final int mode;

    public final VectorIcon source;

    public final String label;

    /**
     * The int argument is never stored. Parameter order alone chooses the branch: label first
     * gives mode 0, the error message.
     */
    public DispatchNode(String label, VectorIcon source, int varargLength)
    {
        this.mode = 0;
        this.label = label;
        this.source = source;
    }

    /**
     * Source first gives mode 1. invoke treats any nonzero mode as the type branch.
     */
    public DispatchNode(VectorIcon source, String label, int constantIndex)
    {
        this.mode = 1;
        this.source = source;
        this.label = label;
    }


    /**
     * The second argument is ignored. A first argument that is not a Composer throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object object, Object constantIndexObj)
    {
        int varargLength = this.mode;
        Composer payload = (Composer) object;
        switch (varargLength) {
            case 0:
                DeviceInfoRows.sectionHeader(
                        Composer.updateChangedFlags(1),
                        payload, source, this.label
                );
                break;
            default:
                TypeContent.type(
                        Composer.updateChangedFlags(1),
                        payload, source, this.label
                );
                break;
        }
        return Unit.INSTANCE;
    }
}
