/*
 * Reads the view group's plain background color, then builds an OverlayView wired back to this
 * object through a handler and a listener, and inserts it into that group, all within the
 * constructor.
 */
package com.studio.duckdetector;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * Adds an overlay view as the first child of a ViewGroup.
 */
public final class BackgroundOverlayInjector {

    public int backgroundColor;
    public final OverlayView overlay;

    public OverlayConfig defaultConfig = OverlayConfig.attestationCertIndices;

    public final ArrayList entries = new ArrayList<>();

    /**
     * Field initializers run in declaration order, so defaultConfig is already assigned when this
     * copy is taken.
     */
    public OverlayConfig config = defaultConfig;

    public BackgroundOverlayInjector(ViewGroup viewGroup) {
        Drawable background = viewGroup.getBackground();
        // A null background or a non-color one, such as an image, yields transparent.
        backgroundColor = background instanceof ColorDrawable
                ? ((ColorDrawable) background).getColor() : Color.TRANSPARENT;

        overlay = new OverlayView(this, viewGroup.getContext(), viewGroup);
        overlay.setWillNotDraw(true);
        OverlayHandler overlayHandler = new OverlayHandler(this);
        Field field = ChatMessageDao.reflectedField;
        FieldAccess.bind(overlay, overlayHandler);
        ChatMessageDao.bind(overlay, new OverlayListener(this));
        // Index 0 places the overlay before all existing children.
        viewGroup.addView(overlay, 0);
    }
}
