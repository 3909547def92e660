package com.studio.duckdetector;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Stand-in for Compose's LazyColumn as a plain scrolling column: every item is composed (there
 * is no recycling), spaced by the arrangement and padded by the content padding. The arguments
 * come in the order that the licences page passes them.
 */
public final class LazyLists {
    private LazyLists() {
    }

    /**
     * reverseLayout is ignored here; Compose's LazyColumn would lay the items out bottom first.
     */
    public static void column(int changed, int defaults, ByteValue state, VerticalArrangement arrangement,
            HorizontalAlignment alignment, Composer composer, Object flingBehavior, Function1 content, Object overscroll,
            UiModifier modifier, PaddingValues contentPadding, boolean reverseLayout) {
        UiModifier m = Scrolling.verticalScroll(modifier == null ? BaseModifier.INSTANCE : modifier,
                Scrolling.rememberScrollState(composer), true);
        if (contentPadding != null) {
            m = Paddings.padding(m, contentPadding.start, contentPadding.top, contentPadding.end, contentPadding.bottom, 0);
        }
        LazyListScope scope = new LazyListScope();
        content.invoke(scope);
        composer.openNode(ColumnLayout.measurePolicy(arrangement == null ? Arrangements.TOP : arrangement,
                alignment == null ? Callback2.Start : alignment, composer, 0), m);
        for (Object[] interval : scope.intervals) {
            for (int i = 0; i < (Integer) interval[0]; i++) {
                ((Function4) interval[1]).invoke(null, i, composer, 0);
            }
        }
        composer.end(true);
    }
}
