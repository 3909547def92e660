package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScanOperation implements Function2
{
    public final int type;
    public final DeepDetectionData data;
    public final boolean flag;

    /**
     * The extra argument is never stored; k is kept as type.
     */
    public ScanOperation( DeepDetectionData data, boolean flag, int extra, int k )
    {
        this.type = k;
        this.data = data;
        this.flag = flag;
    }

    @Override
    public final Object invoke( Object obj, Object obj2 )
    {
        // obj must be a Composer or this throws ClassCastException; obj2 is ignored.
        Composer composer = (Composer) obj;
        // Both modes render the same content
        switch (this.type) {
            default:
            {
                int flags = Composer.updateChangedFlags(1);
                DeepDetectionContent.render(data, flag, composer, flags);
                break;
            }
            case 0:
            {
                int flags = Composer.updateChangedFlags(1);
                DeepDetectionContent.render(data, flag, composer, flags);
                break;
            }
        }
        // The result is always Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
