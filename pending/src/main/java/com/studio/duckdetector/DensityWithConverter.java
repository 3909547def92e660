/*
 * Implements Density with a fixed density and font scale, and hands the scaling between sp values
 * and pixels to a FloatScaler. Equality and hashing cover all three fields.
 */
package com.studio.duckdetector;

public final class DensityWithConverter implements Density {

    public final float density;
    public final float fontScale;
    public final FloatScaler converter;

    public DensityWithConverter(float density, float fontScale, FloatScaler converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }

    @Override
    public final float getDensity() {
        return density;
    }

    @Override
    public final float getFontScale() {
        return fontScale;
    }

    @Override
    public final long toSp(float value) {
        // The scaled float is packed into a long by CommonUtils.toFixed with the same unit
        // constant that toPx checks.
        return CommonUtils.toFixed(converter.scaleUp(value), 4294967296L);
    }

    @Override
    public final float toPx(long sp) {
        // Values whose packed unit type does not fit the constant go to Units.fail. If that call
        // returns normally, the method yields 0f.
        if (UnitTypeUtils.fits(FixedPoint.typeOf(sp), 4294967296L)) {
            return converter.scaleDown(FixedPoint.toFloat(sp));
        }
        Units.fail("Only Sp can convert to Px");
        return 0f;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DensityWithConverter)) {
            return false;
        }
        DensityWithConverter that = (DensityWithConverter) other;
        // Float.compare makes NaN equal to NaN, and makes 0.0f differ from -0.0f, unlike ==.
        return Float.compare(density, that.density) == 0
                && Float.compare(fontScale, that.fontScale) == 0
                && converter.equals(that.converter);
    }

    @Override
    public final int hashCode() {
        // The density hash is multiplied by 31 and folded with fontScale through
        // HashUtils.combine. The converter's hash is then added.
        int result = Float.hashCode(density) * 31;
        result = HashUtils.combine(fontScale, result, 31);
        return converter.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "DensityWithConverter(" +
                "density=" + density +
                ", fontScale=" + fontScale +
                ", converter=" + converter +
                ')';
    }
}
