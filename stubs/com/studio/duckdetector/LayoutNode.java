package com.studio.duckdetector;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Stand-in for Compose's LayoutNode as a real ViewGroup: its policy measures and places the
 * children, and with a scroll state it scrolls its content by dragging.
 */
public final class LayoutNode extends ViewGroup {
    public LayoutPolicy policy = BoxLayout.measurePolicy(Callback2.TopStart, false);
    public int keyHash;
    public ScrollState verticalScroll;
    public ScrollState horizontalScroll;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public LayoutNode(Context context) {
        super(context);
        setClipToPadding(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        policy.measure(this, widthSpec, heightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        policy.layout(this, r - l, b - t);
        // The scroll range is what the content takes beyond the node's own size.
        if (verticalScroll != null) {
            int content = 0;
            for (int i = 0; i < getChildCount(); i++) {
                content = Math.max(content, getChildAt(i).getBottom() + getPaddingBottom());
            }
            verticalScroll.maxValue = Math.max(0, content - (b - t));
            verticalScroll.value = Math.min(verticalScroll.value, verticalScroll.maxValue);
            scrollTo(getScrollX(), verticalScroll.value);
        }
        if (horizontalScroll != null) {
            int content = 0;
            for (int i = 0; i < getChildCount(); i++) {
                content = Math.max(content, getChildAt(i).getRight() + getPaddingRight());
            }
            horizontalScroll.maxValue = Math.max(0, content - (r - l));
            horizontalScroll.value = Math.min(horizontalScroll.value, horizontalScroll.maxValue);
            scrollTo(horizontalScroll.value, getScrollY());
        }
    }

    /** Lets the policy set the size it measured. */
    final void setSize(int width, int height) {
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (verticalScroll == null && horizontalScroll == null) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = event.getX();
            lastY = event.getY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            dragging = Math.abs(event.getY() - lastY) > slop || Math.abs(event.getX() - lastX) > slop;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (verticalScroll == null && horizontalScroll == null) {
            return super.onTouchEvent(event);
        }
        // Only dragging scrolls: nothing flings after release, unlike Compose's verticalScroll and
        // horizontalScroll.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            if (verticalScroll != null) {
                verticalScroll.value = Math.max(0, Math.min(verticalScroll.maxValue,
                        verticalScroll.value + (int) (lastY - event.getY())));
                scrollTo(getScrollX(), verticalScroll.value);
            }
            if (horizontalScroll != null) {
                horizontalScroll.value = Math.max(0, Math.min(horizontalScroll.maxValue,
                        horizontalScroll.value + (int) (lastX - event.getX())));
                scrollTo(horizontalScroll.value, getScrollY());
            }
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    /** A child's params, or plain wrap-content ones for a view added without a modifier. */
    static NodeParams params(View child) {
        ViewGroup.LayoutParams p = child.getLayoutParams();
        if (p instanceof NodeParams) {
            return (NodeParams) p;
        }
        NodeParams params = new NodeParams();
        child.setLayoutParams(params);
        return params;
    }

    /**
     * The spec for one axis of a child: fixed, fill (a share of the space) or wrap, within the
     * child's bounds. A negative space means unbounded, as inside a scroll.
     */
    static int childSpec(int mode, float fraction, int size, int min, int max, int space, int margins) {
        int avail = space < 0 ? -1 : Math.max(0, space - margins);
        int upper = Math.min(max, avail < 0 ? Integer.MAX_VALUE : avail);
        if (mode == NodeParams.FIXED) {
            return MeasureSpec.makeMeasureSpec(Math.max(min, Math.min(size, max)), MeasureSpec.EXACTLY);
        }
        if (mode == NodeParams.FILL && avail >= 0) {
            // The share is truncated here, so 101 px at 0.5 gives 50; Compose's fillMaxSize rounds
            // to 51.
            return MeasureSpec.makeMeasureSpec(Math.max(min, Math.min((int) (avail * fraction), max)), MeasureSpec.EXACTLY);
        }
        if (upper == Integer.MAX_VALUE) {
            return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        return MeasureSpec.makeMeasureSpec(upper, MeasureSpec.AT_MOST);
    }

    /** Measures a child against the space left, then raises it to its minimum size. */
    static void measureNodeChild(View child, int spaceW, int spaceH) {
        NodeParams p = params(child);
        int margW = p.leftMargin + p.rightMargin;
        int margH = p.topMargin + p.bottomMargin;
        int ws = childSpec(p.widthMode, p.widthFraction, p.width, p.minWidth, p.maxWidth, spaceW, margW);
        int hs = childSpec(p.heightMode, p.heightFraction, p.height, p.minHeight, p.maxHeight, spaceH, margH);
        child.measure(ws, hs);
        if (child.getMeasuredWidth() < p.minWidth || child.getMeasuredHeight() < p.minHeight) {
            child.measure(MeasureSpec.makeMeasureSpec(Math.max(p.minWidth, child.getMeasuredWidth()), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(p.minHeight, child.getMeasuredHeight()), MeasureSpec.EXACTLY));
        }
    }

    /** The node's size on one axis from its spec and the size its content wants. */
    static int resolve(int spec, int wanted) {
        int size = MeasureSpec.getSize(spec);
        switch (MeasureSpec.getMode(spec)) {
            case MeasureSpec.EXACTLY:
                return size;
            case MeasureSpec.AT_MOST:
                return Math.min(size, wanted);
            default:
                return wanted;
        }
    }

    /** The space that children get on one axis: none beyond the spec, unbounded when scrolling. */
    static int space(int spec, int padding, boolean scrolls) {
        if (scrolls || MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED) {
            return -1;
        }
        return Math.max(0, MeasureSpec.getSize(spec) - padding);
    }
}
