/*
 * Rewrites one 32-bit half of a packed long through the wrapped Transformer. The int chosen at
 * construction picks which half. Mode 0 transforms the high half, keeps the low half and returns a
 * LongValue. Every other mode transforms the low half and returns an IntWrapper whose high half is
 * zero. The input must be a LongValue and the transformer must return a Number, or a
 * ClassCastException follows.
 */
package com.studio.duckdetector;

public final class PrimitiveBoxer
        extends AbstractFunction
        implements Transformer {
    /**
     * Only 0 selects the high half; any other value takes the low-half path.
     */
    public final int attestationCertIndices;
    public final Transformer errorMessage;

    public PrimitiveBoxer(Transformer value,
                          int implementationId) {
        super(1);
        this.attestationCertIndices = implementationId;
        this.errorMessage = value;
    }

    // The packed long holds one int in the high 32 bits and one in the low 32 bits.
    @Override
    public final Object transform(Object v) {
        switch (attestationCertIndices) {
            case 0: {
                long packed = ((LongValue) v).packedValue;
                Integer x = (int) (packed >> 32);
                // The mask stops a negative low int from sign-extending over the high half. For
                // example, packed 0x00000005FFFFFFFF with a transformer returning 7 gives
                // 0x00000007FFFFFFFF.
                long l = (long) ((Number) this.errorMessage.transform(x)).intValue() << 32
                        | 0xffffffffL & (int) (packed & 0xffffffffL);
                return new LongValue(l);
            }
            case 1: {
                Integer y = (int) (((LongValue) v).packedValue & 0xffffffffL);
                // Shifting 0 leaves the high half empty, so only the transformed low int remains.
                long l = (long) 0 << 32
                        | 0xffffffffL & ((Number) this.errorMessage.transform(y)).intValue();
                return new IntWrapper(l);
            }
            default: {
                Integer y = (int) (((LongValue) v).packedValue & 0xffffffffL);
                long l = (long) 0 << 32
                        | 0xffffffffL & ((Number) this.errorMessage.transform(y)).intValue();
                return new IntWrapper(l);
            }
        }
    }
}
