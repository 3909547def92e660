package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Binary function that calls one of two static helpers with the captured icon and label, chosen by {@code mode}. */
public final class DispatchNode implements Function2
{
    public final int mode;

    public final VectorIcon icon;

    public final String label;

    /**
     * The int argument is never stored. Parameter order alone chooses the branch: label first
     * gives mode 0, the error message.
     */
    public DispatchNode(String label, VectorIcon icon, int changed)
    {
        this.mode = 0;
        this.label = label;
        this.icon = icon;
    }

    /**
     * Icon first gives mode 1. invoke treats any nonzero mode as the type branch.
     */
    public DispatchNode(VectorIcon icon, String label, int changed)
    {
        this.mode = 1;
        this.icon = icon;
        this.label = label;
    }


    /**
     * The second argument is ignored. A first argument that is not a Composer throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg)
    {
        int mode = this.mode;
        Composer composer = (Composer) composerArg;
        switch (mode) {
            case 0:
                DeviceInfoRows.sectionHeader(
                        Composer.updateChangedFlags(1),
                        composer, icon, this.label
                );
                break;
            default:
                TypeContent.type(
                        Composer.updateChangedFlags(1),
                        composer, icon, this.label
                );
                break;
        }
        return Unit.INSTANCE;
    }
}
