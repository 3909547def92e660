package com.studio.duckdetector;

/**
 * Stand-in for Compose's Modifier.wrapContentSize(Alignment.Center): the element measures at its
 * content's size, centred in the space it is given. The plain renderer already sizes a node to its
 * content and the boxes that hold these (the dialog window's root) centre their child, so the
 * modifier passes through.
 */
public final class ContentSizes {
    private ContentSizes() {
    }

    public static UiModifier center(UiModifier modifier) {
        return modifier;
    }
}
