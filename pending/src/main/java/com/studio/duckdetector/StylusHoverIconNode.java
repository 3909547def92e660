/*
 * Pointer-input node that counts pointer types 3 and 4 as its events and, on a profile update,
 * stores the given icon on the root node found by NodeLocator.
 */
package com.studio.duckdetector;

public final class StylusHoverIconNode extends PointerInputNode {
    // Pointer types 3 and 4 are stylus and eraser.
    @Override
    public final boolean isStylusEvent(final int n) {
        return n == 3 || n == 4;
    }
    
    public StylusHoverIconNode(final PointerIconOwner pointerIconOwner, final EdgeInsets edgeInsets) {
        super(pointerIconOwner, edgeInsets);
    }
    
    @Override
    public final void updateProfile(final TypefaceDefaults pointerIcon) {
        // The root lookup is cast to ColorSpace, then to ColorProfile, for the write; when no root
        // is found, no icon is stored.
        final ColorSpace colorSpace = (ColorSpace) NodeLocator.locate(this, NodeLocator.ROOT);
        if (colorSpace != null) {
            ((ColorProfile) colorSpace).icon = pointerIcon;
        }
    }
    
    @Override
    public final Object getDebugName() {
        return "androidx.compose.ui.input.pointer.StylusHoverIcon";
    }
}
