/*
 * Wraps one scan request as a Transformer: the constructor stores a Context, a ResolveInfo, a
 * flag, some text and a long, and each transform call hands them to the shared ScanSession.DEFAULT
 * before finishing with its input.
 */
package com.studio.duckdetector;

import android.content.Context;
import android.content.pm.ResolveInfo;

/**
 * Runs a scan with the stored values, then closes the transformed input.
 */
public final class ResolveTransformer implements Transformer {

    public final CharSequence LambdaWrapper;

    public final ResolveInfo attestationCertIndices;

    public final boolean errorMessage;

    public final long description;

    public final android.content.Context type;

    public ResolveTransformer(
        android.content.Context type,
        ResolveInfo attestationCertIndices,
        boolean errorMessage,
        CharSequence LambdaWrapper,
        long description) {
        this.type = type;
        this.attestationCertIndices = attestationCertIndices;
        this.errorMessage = errorMessage;
        this.LambdaWrapper = LambdaWrapper;
        this.description = description;
    }

    @Override
    public final Object transform(Object ORIGINAL)  {
        // Any input that is not a GridBuilder fails here with ClassCastException, before the scan
        // starts.
        GridBuilder data = (GridBuilder) ORIGINAL;
        // The stored long becomes a fresh SelectionRange on every call.
        ScanSession.DEFAULT.scan(
            this.type,
            this.attestationCertIndices,
            this.errorMessage,
            this.LambdaWrapper,
            new SelectionRange(this.description)
        );
        data.close();
        return TransformResult.DONE;
    }
}
