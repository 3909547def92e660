/*
 * Implements InvocationTarget by forwarding each call to a held function: invoke passes the
 * arguments and proxy to the BinaryFunction in type, and apply hands the proxy to the Transformer.
 */
package com.studio.duckdetector;

public final class DelegatingHandler implements InvocationTarget {

    public final BinaryFunction type;
    public final Transformer attestationCertIndices;

    public DelegatingHandler(BinaryFunction type, Transformer attestationCertIndices) {
        this.type = type;
        this.attestationCertIndices = attestationCertIndices;
    }

    @Override
    public final Object invoke(MethodArgs args, Object proxy) {
        return type.invoke(args, proxy);
    }

    @Override
    public final Object apply(Object proxy) {
        return attestationCertIndices.transform(proxy);
    }
}
