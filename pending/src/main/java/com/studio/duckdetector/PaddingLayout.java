/*
 * Lays out one child inside padding taken from defaultInstance, with start and end resolved for
 * the layout direction. Negative padding is rejected. The child is measured against constraints
 * reduced by the padding, and is placed at the start and top offsets.
 */
package com.studio.duckdetector;

public final class PaddingLayout extends BaseHandler implements LayoutSpec {
    public Handler2 defaultInstance;

    @Override
    public final MeasurableSource measure(Domain domain, Segment segment, long constraints) {
        float start = defaultInstance.startEdge(domain.getLayoutDirection());
        float top = defaultInstance.top;
        float end = defaultInstance.endEdge(domain.getLayoutDirection());
        float bottom = defaultInstance.bottom;
        // The comparisons are combined with bitwise AND, so any single negative edge makes the
        // result zero.
        int nonNegative = ((DialogBase.curve(start, (float) 0) >= 0) ? 1 : 0) & ((DialogBase.curve(top, (float) 0) >= 0) ? 1 : 0) & ((DialogBase.curve(end, (float) 0) >= 0) ? 1 : 0);
        int allNonNegative = nonNegative & ((DialogBase.curve(bottom, (float) 0) >= 0) ? 1 : 0);
        if (allNonNegative == 0) {
            ArgumentChecks.throwIllegalArgument("Padding must be non-negative");
        }
        // Edges are converted to whole pixels one at a time, and each axis total is the sum of its
        // two converted edges.
        int startPx = domain.index(start);
        int horizontal = domain.index(end) + startPx;
        int topPx = domain.index(top);
        int vertical = domain.index(bottom) + topPx;

        // Measure the content with the padding taken off the constraints
        MeasuredChild child = segment.measureChild(
                LambdaWrapper.offset(-horizontal, -vertical, constraints)
                );
        // The size is the child's size plus the padding, clamped to the original constraints. For
        // example, a 100-wide child with 8 pixels on each side asks for 116.
        int width = LambdaWrapper.constrainWidth(child.width + horizontal, constraints);
        int height = LambdaWrapper.constrainHeight(child.height + vertical, constraints);

        LabelInfo info = new LabelInfo(
                child,
                startPx,
                topPx,
                2
        );

        return domain.layout(
                width,
                height,
                Defaults.EMPTY,
                info);
    }
}
