/*
 * Carries the legal screen's state captured at composition and, whenever it is invoked as a
 * composable, builds a new AgreementContent from those values and forwards the composer and change
 * flags to it.
 */
package com.studio.duckdetector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Content of the legal screen's bottom sheet: the consent card, the accept button and the
 * acknowledgement, laid out by AgreementContent with the screen's state.
 */
public final class ConsentFooter implements Function2 {
    public final boolean accepted;
    public final Function0 onAccept;
    public final boolean checked;
    public final Property pager;
    public final Property onDismiss;
    public final boolean expanded;
    public final int scrollIndex;
    public final boolean loading;
    public final int pageCount;
    public final ValueSetter checkedState;

    public ConsentFooter(boolean accepted, Function0 onAccept, boolean checked, Property pager, Property onDismiss,
            boolean expanded, int scrollIndex, boolean loading, int pageCount, ValueSetter checkedState) {
        this.accepted = accepted;
        this.onAccept = onAccept;
        this.checked = checked;
        this.pager = pager;
        this.onDismiss = onDismiss;
        this.expanded = expanded;
        this.scrollIndex = scrollIndex;
        this.loading = loading;
        this.pageCount = pageCount;
        this.checkedState = checkedState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // A fresh AgreementContent is built on every call, so nothing is kept between
        // recompositions; the arguments follow AgreementContent's constructor order, and because
        // booleans and ints sit side by side, a swapped pair would still compile.
        return new AgreementContent(accepted, onAccept, checked, pager, onDismiss, expanded, scrollIndex, loading, pageCount,
                checkedState).invoke(composer, changed);
    }
}
