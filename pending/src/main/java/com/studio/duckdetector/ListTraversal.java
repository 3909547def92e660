package com.studio.duckdetector;

import java.util.ArrayList;

public final class ListTraversal implements BinaryFunction {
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

        // The first argument must be a Payload3, or the cast throws ClassCastException before
        // anything renders.
        Payload3 payload = (Payload3)p1;

        switch (sort) {
            case 0:
                // Every branch asks for the same changed flags with argument 1, so the variants
                // differ only in which content is rendered.
                int changed = ChangedFlags.update(1);
                PrimaryListContent.render(this.attestationCertIndices, this.errorMessage, this.LambdaWrapper, payload, changed);
                break;
            case 1:
                changed = ChangedFlags.update(1);
                SecondaryListContent.render(this.attestationCertIndices, this.errorMessage, this.LambdaWrapper, payload, changed);
                break;
            case 2:
                changed = ChangedFlags.update(1);
                TertiaryListContent.render(this.attestationCertIndices, this.errorMessage, this.LambdaWrapper, payload, changed);
                break;
            default:
                changed = ChangedFlags.update(1);
                DefaultListContent.render(this.attestationCertIndices, this.errorMessage, this.LambdaWrapper, payload, changed);
        }

        // The result carries no data; callers get the shared VoidResult instance.
        return VoidResult.INSTANCE;
    }
}
