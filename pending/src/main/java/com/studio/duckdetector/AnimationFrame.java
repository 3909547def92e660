/*
 * Holds one frame's transform (label, translation, rotation, scale, pivot) plus an item list and
 * an entry list, all in final fields. The constructor first resolves omitted arguments from the
 * bitmask i, then assigns every field.
 */
package com.studio.duckdetector;

import java.util.ArrayList;
import java.util.List;

public final class AnimationFrame {
    public final ArrayList entries;
    public final List items;
    public final String label;
    public final float pivotX;
    public final float pivotY;
    public final float rotation;
    public final float scaleX;
    public final float scaleY;
    public final float translationX;
    public final float translationY;

    public AnimationFrame(String label, float translationX, float translationY, float rotation, float scaleX, float scaleY, float pivotX, float pivotY, List items, int i) {
        // Each set bit in i replaces the matching argument with its default
        label = (i & 0x1) != 0 ? (String) "" : label;
        translationX = (i & 0x2) != 0 ? (float) 0.0f : translationX;
        translationY = (i & 0x4) != 0 ? (float) 0.0f : translationY;
        rotation = (i & 0x8) != 0 ? (float) 0.0f : rotation;
        // Scale falls back to 1.0 rather than 0, so an omitted scale leaves size unchanged. For
        // example, i = 0x11 gives label "" and scaleX 1.0 but keeps the passed scaleY.
        scaleX = (i & 0x10) != 0 ? (float) 1.0f : scaleX;
        scaleY = (i & 0x20) != 0 ? (float) 1.0f : scaleY;
        pivotX = (i & 0x40) != 0 ? (float) 0.0f : pivotX;
        pivotY = (i & 0x80) != 0 ? (float) 0.0f : pivotY;
        // Bit 0x100 swaps the passed list for the static DefaultLists.type value.
        if ((i & 0x100) != 0) {
            int flag01 = FrameDefaults.flag01;
            items = DefaultLists.type;
        }
        // entries is not a parameter; each frame starts with its own new empty list.
        ArrayList arrayList = new ArrayList();
        this.label = label;
        this.translationX = translationX;
        this.translationY = translationY;
        this.rotation = rotation;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.items = items;
        this.entries = arrayList;
    }
}
