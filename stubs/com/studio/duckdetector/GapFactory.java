package com.studio.duckdetector;

/**
 * Stand-in for the compiled outline `Spacer(modifier.height(gap)); endNode()`: a gap below the
 * last child, then the open node closes.
 */
public final class GapFactory {
    private GapFactory() {
    }

    public static void gap(UiModifier modifier, float height, Composer composer, Composer composer2, boolean isNode) {
        Spacers.spacer(composer, SizeModifiers.height(modifier, height));
        composer2.end(isNode);
    }
}
