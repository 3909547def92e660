package com.studio.duckdetector;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose's Dialog: a real dialog window whose content is composed with the rest of
 * the screen. It stays open while the screen keeps calling it, and closes when a pass leaves it
 * out; back or a tap outside calls onDismissRequest, unless its DialogProperties turn them off.
 */
public final class DialogWindows {
    private DialogWindows() {
    }

    /** The open dialog and its content's root, kept in the caller's slot from pass to pass. */
    static final class Window {
        final Dialog dialog;
        final LayoutNode root;
        Function0 onDismiss;

        Window(Composer composer) {
            dialog = new Dialog(composer.context);
            root = new LayoutNode(composer.context);
            root.policy = BoxLayout.measurePolicy(Callback2.Center, false);
            dialog.setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.setOnCancelListener(d -> {
                if (onDismiss != null) {
                    onDismiss.invoke();
                }
            });
        }

        void close() {
            dialog.setOnCancelListener(null);
            dialog.dismiss();
        }
    }

    public static void show(Object onDismissRequest, Object properties, Object content, Composer composer, int changed) {
        Object slot = composer.rememberedValue();
        Window window = slot instanceof Window ? (Window) slot : new Window(composer);
        composer.updateRememberedValue(window);
        window.onDismiss = (Function0) onDismissRequest;
        // Only the two dismiss flags are applied; Compose's Dialog also honours other
        // DialogProperties, such as the platform default width.
        if (properties instanceof DialogProperties) {
            window.dialog.setCancelable(((DialogProperties) properties).dismissOnBackPress);
            window.dialog.setCanceledOnTouchOutside(((DialogProperties) properties).dismissOnClickOutside);
        }
        window.root.removeAllViews();
        composer.composeInto(window.root, content);
        if (!window.dialog.isShowing()) {
            window.dialog.show();
        }
    }
}
