/*
 * Walks the flattened modifier elements in chain order, folding sizes, weight and alignment into
 * one NodeParams and backgrounds into one drawable, and sets padding and params only after the
 * walk.
 */
package com.studio.duckdetector;

import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.WindowInsets;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Turns a modifier chain into a view's layout params, padding, background and listeners. Padding
 * outside the first size, background or click element is the view's margin; padding inside it
 * is the view's own padding, as Compose draws a background under inner padding only.
 */
public final class ModifierApplier {
    private ModifierApplier() {
    }

    public static void apply(View view, UiModifier modifier, float density) {
        NodeParams p = new NodeParams();
        int[] pad = new int[4];
        if (modifier != null) {
            ArrayList<ModifierElement> elements = new ArrayList<>();
            modifier.collect(elements);
            boolean inner = false;
            GradientDrawable background = null;
            Drawable behind = null;
            for (ModifierElement e : elements) {
                switch (e.kind) {
                    case ModifierElement.PADDING:
                        if (inner) {
                            pad[0] += px(e.a, density);
                            pad[1] += px(e.b, density);
                            pad[2] += px(e.c, density);
                            pad[3] += px(e.d, density);
                        } else {
                            p.leftMargin += px(e.a, density);
                            p.topMargin += px(e.b, density);
                            p.rightMargin += px(e.c, density);
                            p.bottomMargin += px(e.d, density);
                        }
                        break;
                    case ModifierElement.WIDTH:
                        p.widthMode = NodeParams.FIXED;
                        p.width = px(e.a, density);
                        inner = true;
                        break;
                    case ModifierElement.HEIGHT:
                        p.heightMode = NodeParams.FIXED;
                        p.height = px(e.a, density);
                        inner = true;
                        break;
                    case ModifierElement.FILL_WIDTH:
                        p.widthMode = NodeParams.FILL;
                        p.widthFraction = e.a;
                        inner = true;
                        break;
                    case ModifierElement.FILL_HEIGHT:
                        p.heightMode = NodeParams.FILL;
                        p.heightFraction = e.a;
                        inner = true;
                        break;
                    case ModifierElement.HEIGHT_IN:
                        p.minHeight = Float.isNaN(e.a) ? 0 : px(e.a, density);
                        p.maxHeight = Float.isNaN(e.b) ? Integer.MAX_VALUE : px(e.b, density);
                        inner = true;
                        break;
                    case ModifierElement.WIDTH_IN:
                        p.minWidth = Float.isNaN(e.a) ? 0 : px(e.a, density);
                        p.maxWidth = Float.isNaN(e.b) ? Integer.MAX_VALUE : px(e.b, density);
                        inner = true;
                        break;
                    case ModifierElement.WEIGHT:
                        p.weight = e.a;
                        p.weightFill = e.b > 0;
                        break;
                    case ModifierElement.ALIGN:
                        p.horizontalBias = e.a;
                        p.verticalBias = e.b;
                        break;
                    case ModifierElement.BACKGROUND:
                    case ModifierElement.BORDER:
                        Object[] colorShape = (Object[]) e.value;
                        // All background and border elements share one GradientDrawable, so a
                        // later color, stroke or shape replaces an earlier one, while Compose
                        // draws each element in chain order.
                        if (background == null) {
                            background = new GradientDrawable();
                        }
                        CornerShape shape = (CornerShape) colorShape[1];
                        if (shape != null) {
                            background.setCornerRadii(shape.radii(density, 10000, 10000));
                        }
                        int argb = Colors.toArgb((Long) colorShape[0]);
                        if (e.kind == ModifierElement.BACKGROUND) {
                            background.setColor(argb);
                        } else {
                            background.setStroke(Math.max(1, px(e.a, density)), argb);
                        }
                        inner = true;
                        break;
                    case ModifierElement.CLIP:
                        CornerShape clip = (CornerShape) e.value;
                        view.setOutlineProvider(new ViewOutlineProvider() {
                            @Override
                            public void getOutline(View v, Outline outline) {
                                // Only the first corner radius is used, so every corner is clipped
                                // alike, unlike Compose, which clips to the shape's own outline
                                // with each corner as the shape gives it.
                                float r = clip.radii(density, v.getWidth(), v.getHeight())[0];
                                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), r);
                            }
                        });
                        view.setClipToOutline(true);
                        inner = true;
                        break;
                    case ModifierElement.CLICK:
                        Function0 action = (Function0) e.value;
                        boolean enabled = e.a > 0;
                        view.setOnClickListener(v -> action.invoke());
                        view.setClickable(enabled);
                        view.setEnabled(enabled);
                        inner = true;
                        break;
                    case ModifierElement.VERTICAL_SCROLL:
                        if (view instanceof LayoutNode) {
                            ((LayoutNode) view).verticalScroll = (ScrollState) e.value;
                        }
                        inner = true;
                        break;
                    case ModifierElement.HORIZONTAL_SCROLL:
                        if (view instanceof LayoutNode) {
                            ((LayoutNode) view).horizontalScroll = (ScrollState) e.value;
                        }
                        inner = true;
                        break;
                    // Alpha, rotation, scale and elevation act on the whole view wherever they sit
                    // in the chain, whereas in Compose they affect only what the chain draws after
                    // them.
                    case ModifierElement.ALPHA:
                        view.setAlpha(e.a);
                        break;
                    case ModifierElement.ROTATE:
                        view.setRotation(e.a);
                        break;
                    case ModifierElement.SCALE:
                        view.setScaleX(e.a);
                        view.setScaleY(e.a);
                        break;
                    case ModifierElement.Z_INDEX:
                        // translationZ also raises the view toward the viewer and can cast a
                        // shadow, where Compose's zIndex only changes the drawing order among
                        // siblings.
                        view.setTranslationZ(e.a);
                        break;
                    case ModifierElement.SHADOW:
                        view.setElevation(px(e.a, density));
                        break;
                    case ModifierElement.SYSTEM_BARS:
                        int[] base = pad.clone();
                        view.setOnApplyWindowInsetsListener((v, insets) -> {
                            android.graphics.Insets bars = insets.getInsets(WindowInsets.Type.systemBars());
                            v.setPadding(base[0] + bars.left, base[1] + bars.top, base[2] + bars.right, base[3] + bars.bottom);
                            return insets;
                        });
                        break;
                    case ModifierElement.DRAW_BEHIND:
                        behind = new DrawScope.Behind((kotlin.jvm.functions.Function1) e.value);
                        break;
                    default:
                        break;
                }
            }
            if (background != null || behind != null) {
                view.setBackground(behind == null ? background
                        : background == null ? behind : new LayerDrawable(new Drawable[]{background, behind}));
            }
        }
        view.setPadding(pad[0], pad[1], pad[2], pad[3]);
        view.setLayoutParams(p);
    }

    static int px(float dp, float density) {
        return Math.round(dp * density);
    }
}
