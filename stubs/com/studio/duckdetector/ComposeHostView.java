package com.studio.duckdetector;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * Stand-in for androidx.compose.ui.platform.ComposeView: holds the content and its composer, and
 * rebuilds its views from the root whenever a state that the content reads is set.
 */
public final class ComposeHostView extends FrameLayout {
    /** Hosts showing content; a state change recomposes each of them. */
    static final ArrayList<ComposeHostView> active = new ArrayList<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final Composer composer;
    private Object content;
    private boolean pending;

    public ComposeHostView(Context context) {
        super(context);
        composer = new Composer(context, this);
        if (context instanceof BaseActivityRef) {
            composer.restored = ((BaseActivityRef) context).savedState;
        }
    }

    /**
     * Ignored here; ComposeView would compose under the given parent context and its locals.
     */
    public final void setParentCompositionContext(Object parent) {
    }

    public final void setContent(Object content) {
        this.content = content;
        if (!active.contains(this)) {
            active.add(this);
        }
        recompose();
    }

    public final void disposeComposition() {
        active.remove(this);
        content = null;
        removeAllViews();
    }

    /** A host that leaves its window (its activity is gone) recomposes no more and closes its dialogs. */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        active.remove(this);
        composer.dispose();
    }

    /** Builds the whole view tree anew from the content. */
    final void recompose() {
        pending = false;
        if (content == null) {
            return;
        }
        removeAllViews();
        LayoutNode root = new LayoutNode(getContext());
        root.policy = BoxLayout.measurePolicy(Callback2.TopStart, false);
        addView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        composer.compose(root, content);
    }

    /** Schedules one recomposition of every host on the main thread. */
    static void invalidateAll() {
        for (ComposeHostView host : active) {
            if (!host.pending) {
                host.pending = true;
                MAIN.post(host::recompose);
            }
        }
    }
}
