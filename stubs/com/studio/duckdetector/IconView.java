package com.studio.duckdetector;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

/**
 * A view that draws a VectorIcon's path scaled to its size, in one tint.
 */
public final class IconView extends View {
    private final VectorIcon icon;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IconView(Context context, VectorIcon icon, int tint) {
        super(context);
        this.icon = icon;
        paint.setColor(tint);
        setContentDescription(icon.name);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(LayoutNode.resolve(widthSpec, Math.round(icon.defaultWidth * density)),
                LayoutNode.resolve(heightSpec, Math.round(icon.defaultHeight * density)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.scale(getWidth() / icon.viewportWidth, getHeight() / icon.viewportHeight);
        canvas.drawPath(path(icon), paint);
        canvas.restore();
    }

    /** Replays the icon's commands, keeping the pen and the last control point for relative ones. */
    static Path path(VectorIcon icon) {
        Path path = new Path();
        float x = 0;
        float y = 0;
        float startX = 0;
        float startY = 0;
        float ctrlX = 0;
        float ctrlY = 0;
        for (PathNode n : icon.nodes) {
            float[] a = n.args;
            boolean rel = Character.isLowerCase(n.command);
            float ox = rel ? x : 0;
            float oy = rel ? y : 0;
            switch (Character.toUpperCase(n.command)) {
                case 'M':
                    x = ox + a[0];
                    y = oy + a[1];
                    startX = x;
                    startY = y;
                    path.moveTo(x, y);
                    break;
                case 'L':
                    x = ox + a[0];
                    y = oy + a[1];
                    path.lineTo(x, y);
                    break;
                case 'H':
                    x = ox + a[0];
                    path.lineTo(x, y);
                    break;
                case 'V':
                    y = oy + a[0];
                    path.lineTo(x, y);
                    break;
                case 'C':
                    path.cubicTo(ox + a[0], oy + a[1], ox + a[2], oy + a[3], ox + a[4], oy + a[5]);
                    ctrlX = ox + a[2];
                    ctrlY = oy + a[3];
                    x = ox + a[4];
                    y = oy + a[5];
                    continue;
                case 'S':
                    path.cubicTo(2 * x - ctrlX, 2 * y - ctrlY, ox + a[0], oy + a[1], ox + a[2], oy + a[3]);
                    ctrlX = ox + a[0];
                    ctrlY = oy + a[1];
                    x = ox + a[2];
                    y = oy + a[3];
                    continue;
                case 'Z':
                    path.close();
                    x = startX;
                    y = startY;
                    break;
                // Arc and quadratic commands (A, Q, T) fall through here and are not drawn in this
                // stub, whereas Compose's vector path parser draws them.
                default:
                    break;
            }
            ctrlX = x;
            ctrlY = y;
        }
        return path;
    }
}
