package com.studio.duckdetector;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListTraversal implements Function2 {
    public final ArrayList attestationCertIndices;
    public final boolean errorMessage;
    public final boolean LambdaWrapper;
    public final int type;

    public ListTraversal(ArrayList rangeMap, boolean prevRemoved, boolean nextRemoved, int i, int sort) {
        this.type = sort;
        this.attestationCertIndices = rangeMap;
        this.errorMessage = prevRemoved;
        this.LambdaWrapper = nextRemoved;
    }


    // Renders the list content variant selected by the type given at construction.
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Any type outside 0, 1 and 2 falls through to the default list content rather than
        // failing.
        int sort = this.type;

        // The first argument must be a Composer, or the cast throws ClassCastException before
        // anything renders.
        Composer payload = (Composer)p1;

        switch (sort) {
            case 0:
                // Every branch asks for the same changed flags with argument 1, so the variants
                // differ only in which content is rendered.
                int changed = Composer.updateChangedFlags(1);
                ListContents.primary(this.attestationCertIndices, this.errorMessage, this.LambdaWrapper, payload, changed);
                break;
            case 1:
                changed = Composer.updateChangedFlags(1);
                ListContents.secondary(this.attestationCertIndices, this.errorMessage, this.LambdaWrapper, payload, changed);
                break;
            case 2:
                changed = Composer.updateChangedFlags(1);
                ListContents.tertiary(this.attestationCertIndices, this.errorMessage, this.LambdaWrapper, payload, changed);
                break;
            default:
                changed = Composer.updateChangedFlags(1);
                ListContents.fallback(this.attestationCertIndices, this.errorMessage, this.LambdaWrapper, payload, changed);
        }

        // The result carries no data; callers get the shared Unit instance.
        return Unit.INSTANCE;
    }
}
