package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The lazy-list content of the licences page (variant 13): one item per library of
 * OpenSourceLicenses.LIBRARIES, in the list's order, each drawn by LibraryCard.
 */
public final class ComposeLambdas implements Function1 {
    public final int variant;

    public ComposeLambdas(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope) {
        // Items are counted by the list's size and looked up by index with no key, so a library is
        // identified by its position. The variant is not read.
        java.util.List libraries = OpenSourceLicenses.LIBRARIES;
        ((LazyListScope) scope).items(libraries.size(), null, null, (Function4) (item, index, composer, changed) -> {
            OpenSourceLicenses.LibraryCard((LibraryItem) libraries.get((Integer) index), (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
