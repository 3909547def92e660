/*
 * Transformer whose behaviour is chosen by the index fixed at construction: index 0 reads a float
 * from the shared Options, wraps it in an Envelope and attaches it to the given Attachment, while
 * every other index returns the Options value as a LongBox.
 */
package com.studio.duckdetector;

public final class KeyframeEvaluator  implements Transformer {
    public final int index;
    public final Options attestationCertIndices;

    public  KeyframeEvaluator(Options attestationCertIndices, int i) {
        this.index = i;
        this.attestationCertIndices = attestationCertIndices;
    }

    @Override
    public final Object transform(Object iterator) {
        int i = this.index;
        Options attestationCertIndices = this.attestationCertIndices;
        switch (i) {
            case 0:
                Attachment attachment = (Attachment) iterator;
                // flag01 must return a Number; a non-Float one that is not NaN throws
                // ClassCastException at the Float cast.
                Object obj2 = attestationCertIndices.flag01();
                // NaN falls back to 0
                Float value = (Float) (Float.isNaN(((Number) obj2).floatValue()) ? null : obj2);
                // Example: a stored 0.5f gives progress 0.5, a NaN gives 0.0.
                float progress = value != null ? value.floatValue() : 0.0f;
                Holder holder = new Holder(1.0f);
                Envelope envelope = new Envelope(progress, holder);
                RuleMarker[] suppliers = ValueSupplier2.source;
                EmptyMarkerC marker = ParseRequest.attestationExtensionCount;
                RuleMarker rule = ValueSupplier2.source[1];
                attachment.attach(marker, envelope);
                return UnitResult.INSTANCE;
            case 1:
                // The cast still checks the argument: anything but a Frame throws
                // ClassCastException.
                Frame frame = (Frame) iterator;
                LongBox result = (LongBox) attestationCertIndices.flag01();
                return result;
            // Every index other than 0 and 1 behaves exactly like case 1.
            default:
                Frame otherFrame = (Frame) iterator;
                LongBox otherResult = (LongBox) attestationCertIndices.flag01();
                return otherResult;
        }
    }
}
