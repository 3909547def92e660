package com.studio.duckdetector;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListTraversal implements Function2 {
    public final ArrayList items;
    public final boolean first;
    public final boolean second;
    public final int type;

    public ListTraversal(ArrayList items, boolean first, boolean second, int i, int type) {
        this.type = type;
        this.items = items;
        this.first = first;
        this.second = second;
    }


    // Renders the list content variant selected by the type given at construction.
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Any type outside 0, 1 and 2 falls through to the default list content rather than
        // failing.
        int type = this.type;

        // The first argument must be a Composer, or the cast throws ClassCastException before
        // anything renders.
        Composer composer = (Composer)p1;

        switch (type) {
            case 0:
                // Every branch asks for the same changed flags with argument 1, so the variants
                // differ only in which content is rendered.
                int changed = Composer.updateChangedFlags(1);
                ListContents.primary(this.items, this.first, this.second, composer, changed);
                break;
            case 1:
                changed = Composer.updateChangedFlags(1);
                ListContents.secondary(this.items, this.first, this.second, composer, changed);
                break;
            case 2:
                changed = Composer.updateChangedFlags(1);
                ListContents.tertiary(this.items, this.first, this.second, composer, changed);
                break;
            default:
                changed = Composer.updateChangedFlags(1);
                ListContents.fallback(this.items, this.first, this.second, composer, changed);
        }

        // The result carries no data; callers get the shared Unit instance.
        return Unit.INSTANCE;
    }
}
