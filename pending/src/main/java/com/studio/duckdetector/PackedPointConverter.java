/*
 * Converts one argument by a type code fixed at construction. Points pack into a 64-bit long with
 * x in the high half and y in the low half, and longs unpack back into points. Output and
 * QuadSource copy field for field into each other, and the remaining codes return one field of the
 * argument. The argument must already be the class the chosen case casts to.
 */
package com.studio.duckdetector;

/**
 * Converts between point, packed-long and quad representations, selected by {@code type}.
 */
public final class PackedPointConverter implements Transformer {

    public final int type;

    public PackedPointConverter(int type) {
        this.type = type;
    }

    @Override
    public final Object transform(Object arg) {
        switch (type) {
            case 0: {
                PointData pt = (PointData) arg;
                long hi = (long) Math.round(pt.x) << 32;
                // Masking stops a negative y from sign-extending into the high half; for example
                // x=1, y=-1 packs to 0x00000001FFFFFFFF.
                long lo = Math.round(pt.y) & 0xFFFFFFFFL;
                return new PackedLong(hi | lo);
            }
            case 1: {
                LongValue lv = (LongValue) arg;
                long v = lv.value;
                // The arithmetic shift and the int truncation give back both halves as signed
                // ints, undoing the packing in case 0.
                int x = (int) (v >> 32);
                int y = (int) (v & 0xFFFFFFFFL);
                return new PointData(x, y);
            }
            case 2: {
                // Negative coordinates are clamped to zero before packing.
                PointData pt = (PointData) arg;
                int ix = Math.round(pt.x);
                // For example x=-3.2 rounds to -3 and is stored as 0.
                if (ix < 0) ix = 0;
                int iy = Math.round(pt.y);
                if (iy < 0) iy = 0;
                return new LongValue(
                        ((long) ix << 32) | (iy & 0xFFFFFFFFL));
            }
            case 3: {
                Output out = (Output) arg;
                return new QuadSource(out.first, out.second,
                        out.third, out.type);
            }
            case 4: {
                QuadSource src = (QuadSource) arg;
                return new Output(src.first, src.second, src.third,
                        src.type);
            }
            case 5: {
                ValueSource src = (ValueSource) arg;
                return src.flag01;
            }
            case 6: {
                Handle2 s = (Handle2) arg;
                return s.attestationCertIndices;
            }
            default: {
                Handle2 s = (Handle2) arg;
                return s.errorMessage;
            }
        }
    }
}
