/*
 * Turns a two-argument call into a scan dispatch: the context is cast to Action, and the type
 * fixed at construction picks dispatch (type 0) or dispatchAlternate (any other type), each given
 * the stored holder and flag, then returns ScanResult.INSTANCE.
 */
package com.studio.duckdetector;

public final class ScanFunction implements BinaryFunction {

    public final int type;
    public final boolean flag;
    public final PifPropertyData holder;

    public ScanFunction(PifPropertyData p0, boolean p1, int adapter, int type) {
        this.flag = p1;
        holder = p0;
        this.type = type;
    }

    @Override
    public final Object apply(Object context, Object value) {
        Action action = (Action) context;
        // Throws ClassCastException unless value is an Integer.
        int intValue = ((Integer) value).intValue();
        switch (type) {
            case 0: {
                ScanDispatcher.dispatch(holder, flag, action, ScanConfig3.number00(1));
                return ScanResult.INSTANCE;
            }
            default: {
                ScanDispatcher.dispatchAlternate(holder, flag, action, ScanConfig3.number00(1));
                return ScanResult.INSTANCE;
            }
        }
    }
}
