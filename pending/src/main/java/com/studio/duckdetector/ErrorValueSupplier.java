/*
 * Reads a value from a BooleanHolder and passes it to a Transformer, then returns Unit.INSTANCE.
 * When type is 0 the value is cast to String; otherwise it is cast to Boolean.
 */
package com.studio.duckdetector;

public final class ErrorValueSupplier implements ValueSupplier2 {

    public final int type;
    public final Transformer attestationCertIndices;
    public final BooleanHolder errorMessage;

    public ErrorValueSupplier(Transformer sensorLog, BooleanHolder getter, int getter2) {
        this.type = getter2;
        this.attestationCertIndices = sensorLog;
        this.errorMessage = getter;
    }

    @Override
    public final Object getValue() {
        switch (this.type) {
            case 0 :
                Object obj = errorMessage.getValue();
                attestationCertIndices.transform((String) obj);
                break;
            default :
                Object obj2 = errorMessage.getValue();
                ((Boolean) obj2).booleanValue();
                attestationCertIndices.transform((Boolean) obj2);
                break;
        }
        return Unit.INSTANCE;
    }
}
