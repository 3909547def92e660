/*
 * Holds three objects and an int so that a two-argument call can pass them, together with its
 * first argument, on to ComposableContent.apply. It always returns the shared Constants2 instance.
 */
package com.studio.duckdetector;

public final class ContentRestartLambda extends AbstractFunction implements BinaryFunction {
    public final Options attestationCertIndices;
    public final PropertyFlags errorMessage;
    public final ArgumentList LambdaWrapper;
    public final int description;

    public ContentRestartLambda(Options attestationCertIndices, PropertyFlags viewAlignmentLine, ArgumentList paragraphStyle, int keyboardOptions) {
        super(2);
        this.attestationCertIndices = attestationCertIndices;
        this.errorMessage = viewAlignmentLine;
        this.LambdaWrapper = paragraphStyle;
        this.description = keyboardOptions;
    }

    @Override // com.studio.duckdetector.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Payload3 Layout2 = (Payload3) obj;
        ((Number) obj2).intValue();
        // Sets the lowest bit of the stored int before ChangedFlags.update sees it, so a stored 4
        // is passed in as 5.
        int number01 = ChangedFlags.update(this.description | 1);
        ComposableContent.apply(this.attestationCertIndices, this.errorMessage, this.LambdaWrapper, Layout2, number01);
        return Constants2.INSTANCE;
    }
}
