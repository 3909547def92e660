package com.studio.duckdetector;

/**
 * Stand-in for Compose's LayoutWeightElement (RowScope/ColumnScope.weight): the child takes this
 * share of the space left in its row or column; with fill it takes all of that share.
 */
public final class WeightModifier extends ModifierElement {
    public WeightModifier(float weight, boolean fill) {
        super(WEIGHT, weight, fill ? 1 : 0, 0, 0, null);
    }
}
