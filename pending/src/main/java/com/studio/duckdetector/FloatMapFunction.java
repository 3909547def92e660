/*
 * Adapts Mapper.mapFloat into a two-argument function: the first argument is cast to Holder, the
 * second is converted to float, and the stored args array is passed along.
 */
package com.studio.duckdetector;

public final class FloatMapFunction extends AbstractFunction implements BinaryFunction {
    public final int arity;
    public final MapElement[] args;

    public FloatMapFunction(MapElement[] args, int arity) {
        super(2);
        this.arity = arity;
        this.args = args;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // An arity of 0 passes true to mapFloat; any other value passes false, so arity works as a
        // boolean switch.
        switch (this.arity) {
            case 0: {
                Holder holder = (Holder) obj;
                float fFloatValue = ((Number) obj2).floatValue();
                return Mapper.mapFloat(holder, true, this.args, fFloatValue);
            }
            default: {
                Holder holder = (Holder) obj;
                float fFloatValue = ((Number) obj2).floatValue();
                return Mapper.mapFloat(holder, false, this.args, fFloatValue);
            }
        }
    }
}
