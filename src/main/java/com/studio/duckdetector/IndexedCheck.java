package com.studio.duckdetector;

import android.content.Context;

import kotlin.coroutines.Continuation;

/**
 * The numbered checks of DuckCheckRunner's scan list: each index hands getName and scan to the
 * class of its area. This branch holds index 7, the TEE check; an unknown index throws.
 */
public final class IndexedCheck implements DetectionModule {
    public final int index;

    public IndexedCheck(int index) {
        this.index = index;
    }

    @Override
    public String getName() {
        switch (index) {
            case 7:
                return KeyAttestationChecker.INSTANCE.getName();
            default:
                throw new IllegalArgumentException("Unknown check index " + index);
        }
    }

    @Override
    public Object scan(Context context, Continuation continuation) {
        switch (index) {
            case 7:
                return KeyAttestationChecker.INSTANCE.scan(context, continuation);
            default:
                throw new IllegalArgumentException("Unknown check index " + index);
        }
    }
}
