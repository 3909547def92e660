/*
 * Applies one of two updates, chosen by the type code, to the object passed to transform. For a
 * FloatAccumulator it copies the first property's number into both the lower and upper bounds and
 * the second property's number into the initial value. For type 1 it schedules keyframes on a
 * DrawableNode from the first property's long and the second property's dimension. Properties are
 * read each time transform runs, not when the updater is constructed.
 */
package com.studio.duckdetector;

public final class FloatPropertyUpdater implements Transformer {
    public final int type;
    public final Property attestationCertIndices;
    public final Property errorMessage;

    public FloatPropertyUpdater(Property flag, Property value2, int i) {
        this.type = i;
        this.attestationCertIndices = flag;
        this.errorMessage = value2;
    }

    @Override
    public final Object transform(Object obj) {
        switch (this.type) {
            case 0:
                FloatAccumulator update = (FloatAccumulator) obj;
                Property property = this.attestationCertIndices;
                float f = ((Number) property.getValue()).floatValue();
                // Lower and upper are both read from the same property.
                update.setLower(f);
                update.setUpper(((Number) property.getValue()).floatValue());
                update.setInitial(((Number) this.errorMessage.getValue()).floatValue());
                return ResultConstants.flag01;
            case 1:
                DrawableNode update2 = (DrawableNode) obj;
                float zero = update2.interpolate(CurveConstants.baseOffset);
                long flagLong = ((LongValue) this.attestationCertIndices.getValue()).flag01;
                // Both scheduled offsets subtract half of the interpolated base offset.
                float half = zero / 2;
                DrawableNode.scheduleKeyframe(update2, flagLong, update2.interpolate(FlagConstants.flag01 / 2) - half, 0L, new Keyframe(zero, 0.0f, 0, 0, 30), 108);
                // A second keyframe is scheduled only when the dimension compares above zero; zero
                // or negative skips it.
                if (Dimension.compare(((Dimension) this.errorMessage.getValue()).value, 0) > 0) {
                    DrawableNode.scheduleKeyframe(update2, ((LongValue) this.attestationCertIndices.getValue()).flag01, update2.interpolate(((Dimension) this.errorMessage.getValue()).value) - half, 0L, KeyframeConstants.keyframeTemplate, 108);
                }
                return ResultConstants.flag01;
            default:
                // Any type other than 0 or 1 takes this path, which repeats case 0.
                FloatAccumulator update3 = (FloatAccumulator) obj;
                Property flag = this.attestationCertIndices;
                float f2 = ((Number) flag.getValue()).floatValue();
                update3.setLower(f2);
                update3.setUpper(((Number) flag.getValue()).floatValue());
                update3.setInitial(((Number) this.errorMessage.getValue()).floatValue());
                return ResultConstants.flag01;
        }
    }
}
