package com.studio.duckdetector;

import android.app.Notification;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.RenderNode;
import android.text.TextPaint;
import android.view.View;
import android.view.Window;

import com.studio.duckdetector.service.DetectionLiveUpdateService;

/**
 * Thin static wrappers so callers reach newer platform APIs through one class; each method only
 * forwards its arguments.
 */
public abstract class ForegroundCompat
{
    /**
     * Calls {@code TextPaint.getTextRunCursor} over {@code [0, contextEnd)}, left to right, with cursor option 0.
     */
    public static int textRunCursor(final TextPaint paint, final CharSequence text, final int contextEnd, final int offset) {
        // Option 0 asks for the cursor position after offset; the context always starts at index
        // 0.
        return paint.getTextRunCursor(text, 0, contextEnd, false, offset, 0);
    }
    
    /**
     * Same as {@link #textRunCursor} but with cursor option 2.
     */
    public static int textRunCursorAlt(final TextPaint paint, final CharSequence text, final int contextEnd, final int offset) {
        // Option 2 asks for the cursor position before offset.
        return paint.getTextRunCursor(text, 0, contextEnd, false, offset, 2);
    }

    public static BlendModeColorFilter createBlendFilter(final int color, final BlendMode mode) {
        return new BlendModeColorFilter(color, mode);
    }
    
    /**
     * Starts the service in the foreground with notification id 1001.
     */
    public static void startForegroundCompat(final DetectionLiveUpdateService service, final Notification notification) {
        // Id 1001 and the type flags are fixed, so repeated calls update one foreground
        // notification.
        service.startForeground(1001, notification, 1073741824);
    }
    
    /**
     * Equivalent of {@code RenderNode.setClipToOutline(clip)}
     */
    public static void setNodeClipToOutline(final RenderNode node, final boolean clip) {
        node.setClipToOutline(clip);
    }

    /**
     * Equivalent of {@code RenderNode.setAlpha(alpha)}
     */
    public static void setNodeAlpha(final RenderNode node, final float alpha) {
        node.setAlpha(alpha);
    }
    
    /**
     * Equivalent of {@code RenderNode.setScaleY(scaleY)}
     */
    public static void setNodeScaleY(final RenderNode node, final float scaleY) {
        node.setScaleY(scaleY);
    }
    
    /**
     * Equivalent of {@code Window.setStatusBarContrastEnforced(false)}
     */
    public static void disableStatusBarContrast(final Window window) {
        window.setStatusBarContrastEnforced(false);
    }
    
    /**
     * Equivalent of {@code Window.setNavigationBarContrastEnforced(true)}
     */
    public static void enforceNavigationBarContrast(final Window window) {
        window.setNavigationBarContrastEnforced(true);
    }
    
    public static void disableForceDark(final View view) {
        // Stops the system from auto-darkening this view.
        view.setForceDarkAllowed(false);
    }
    
    /**
     * Intentionally does nothing.
     */
    public static void noOp() {
    }
}
