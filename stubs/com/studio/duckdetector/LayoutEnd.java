package com.studio.duckdetector;

/**
 * Stand-in for the compiled outline `endNode(); Spacer(modifier.height(gap))`: the open node
 * closes, then a gap follows it.
 */
public final class LayoutEnd {
    private LayoutEnd() {
    }

    public static void finish(Composer composer, boolean isNode, UiModifier modifier, float height, Composer composer2) {
        composer.end(isNode);
        Spacers.spacer(composer2, SizeModifiers.height(modifier, height));
    }
}
