/*
 * Applies one of several actions to a value, chosen by the int type fixed at construction, with
 * payload cast to whatever that action needs. Type 0 draws a Drawable at a node's size, 1 forwards
 * the payload to a given Transformer, 2 passes a menu node's count to another dispatcher, 3 moves
 * a slider offset by a clamped delta, 4 sets a toggle state from an autofill value, and any other
 * type builds a PanelMessage.
 */
package com.studio.duckdetector;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.autofill.AutofillValue;

public final class MenuNodeDispatcher implements Transformer {
    public final Object payload;
    public final int type;

    @Override
    public Object transform(Object value) {
        // The payload's runtime type must match the chosen case, or the cast fails.
        switch (this.type) {
            case 0:
                DrawableNode drawNode = (DrawableNode) value;
                // The packed size holds the width's float bits in the high 32 bits and the
                // height's in the low 32; each is truncated to int.
                CanvasSource source = drawNode.getBounds().getWrapper();
                ((Drawable) this.payload).setBounds(0, 0, (int) Float.intBitsToFloat((int) (drawNode.getSizeBits() >> 32)), (int) Float.intBitsToFloat((int) (drawNode.getSizeBits() & 4294967295L)));
                // value unused
                Canvas sharedCanvas = CanvasSupport.sharedCanvas;
                ((Drawable) this.payload).draw(((BoundsInfo) source).canvas);
                return UnitResult.INSTANCE;
            case 1:
                ((Transformer) value).transform((ScanController) this.payload);
                return UnitResult.INSTANCE;
            case 2:
                MenuNodeDispatcher target = (MenuNodeDispatcher) this.payload;
                TraversableNode node = (TraversableNode) value;
                Boolean handled = null;
                if (node instanceof MenuDataNode) {
                    target.transform(((MenuDataNode) node).count);
                    handled = Boolean.TRUE;
                } else {
                    // On a node that is not a MenuDataNode, handled stays null, so null is
                    // returned if this call returns.
                    TransferCurve.throwInvalidKey("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                }
                return handled;
            case 3:
                float delta = (Float) value;
                SliderNode slider = (SliderNode) this.payload;
                // keep the offset within 0..max
                if (slider.offset.getValue() + delta > slider.attestationCertIndex.getValue()) {
                    delta = slider.attestationCertIndex.getValue() - slider.offset.getValue();
                } else if (slider.offset.getValue() + delta < 0.0f) {
                    delta = -slider.offset.getValue();
                }
                slider.offset.setValue(slider.offset.getValue() + delta);
                return Float.valueOf(delta);
            case 4:
                Attachment attachment = (Attachment) this.payload;
                AutofillValue toggleValue = ((ToggleHolder) value).autofillValue;
                // A value that is not a toggle gives null, so nothing is set and false is
                // returned.
                Boolean bool = toggleValue.isToggle() ? Boolean.valueOf(toggleValue.getToggleValue()) : null;
                if (bool != null) {
                    Status status = bool.booleanValue() ? Status.On : Status.Off;
                    PropertyDescriptor[] descriptors = PropertyTable.descriptors;
                    PropertyKey toggleKey = PropertyKeys.toggleState;
                    // value unused
                    PropertyDescriptor descriptor = descriptors[25];
                    attachment.set(toggleKey, status);
                    return true;
                }
                return false;
            default:
                PanelSettings defaultParams = (PanelSettings) this.payload;
                return new PanelMessage(10, defaultParams);
        }
    }

    public MenuNodeDispatcher(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    /**
     * The wrapper is ignored; this builds a type 2 dispatcher that targets the given one.
     */
    public MenuNodeDispatcher(MenuNodeDispatcher menuNodeDispatcher, LambdaWrapper lambdaWrapper) {
        this(2, menuNodeDispatcher);
    }
}
