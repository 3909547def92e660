/*
 * Measures a list of child segments for a group layout, chosen by the kind code: kind 0 lays out
 * each child under the incoming constraints and sizes the group from the largest child type and
 * phase values, while any other kind throws.
 */
package com.studio.duckdetector;

import java.util.ArrayList;
import java.util.List;

public final class IntrinsicMeasurePolicy extends UnsupportedOperationBase {
    /**
     * Shared instance using kind 0, the only measuring branch.
     */
    public static final IntrinsicMeasurePolicy PLACEHOLDER = new IntrinsicMeasurePolicy("Undefined intrinsics block and it is required", 0);
    public final int kind;

    public IntrinsicMeasurePolicy(String str, int i) {
        super(str);
        this.kind = i;
    }

    @Override
    public final MeasurableSource measure(Domain domain, List measurables, long constraints) {
        switch (this.kind) {
            case 0:
                int size = measurables.size();
                EmptyAlignmentLines alignmentLines = EmptyAlignmentLines.INSTANCE;
                // With no children, the group size comes only from the constraints' min and max
                // width.
                if (size == 0) {
                    return domain.measureGroup(Spec.minWidth(constraints), Spec.maxWidth(constraints), alignmentLines, Defaults.EMPTY);
                }
                if (size != 1) {
                    List arrayList = new ArrayList(measurables.size());
                    int size2 = measurables.size();
                    int i = 0;
                    int i2 = 0;
                    // Lay out every child and track the largest extents
                    for (int i3 = 0; i3 < size2; i3++) {
                        Item2 layout = ((Segment) measurables.get(i3)).layout(constraints);
                        // Running maxima: children with types 40 and 70 leave i at 70, which then
                        // sizes the group.
                        i = Math.max(layout.type, i);
                        i2 = Math.max(layout.phase, i2);
                        arrayList.add(layout);
                    }
                    return domain.measureGroup(Extent.fromType(i, constraints), Extent.fromPhase(i2, constraints), alignmentLines, new Bucket(3, arrayList));
                }
                // A single child skips the list, and the group size comes directly from that
                // child's own layout.
                Item2 layout2 = ((Segment) measurables.get(0)).layout(constraints);
                return domain.measureGroup(Extent.fromType(layout2.type, constraints), Extent.fromPhase(layout2.phase, constraints), alignmentLines, new DispatchTask(layout2, 6));
            default:
                throw new IllegalStateException("Undefined measure and it is required");
        }
    }
}
