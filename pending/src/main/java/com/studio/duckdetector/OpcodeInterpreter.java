/*
 * Applies one of a few placement actions to a fixed LabelInfo, chosen by an opcode given at
 * construction. transform casts its argument to PositionScope and dispatches on the opcode to
 * PositionScope.place, placeRelative or a mirrored move, and every path returns NoResult.INSTANCE.
 * The same context is passed to each placement call, so repeated transforms re-place it from the
 * scope's current state.
 */
package com.studio.duckdetector;

public final class OpcodeInterpreter implements Transformer {
    /**
     * Opcodes 0, 3, 6 and any value outside 0-7 call place; 2, 4, 5 and 7 call placeRelative; only
     * 1 runs the mirroring logic.
     */
    public final int opcode;
    public final LabelInfo context;

    public OpcodeInterpreter(LabelInfo labelInfo, int opcode) {
        this.opcode = opcode;
        this.context = labelInfo;
    }

    @Override
    public final Object transform(Object object) {
        PositionScope scope = (PositionScope) object;
        switch (this.opcode) {
            case 0: {
                PositionScope.place(scope, this.context, 0, 0);
                break;
            }
            case 1: {
                // Mirrors the horizontal position when the direction is not left-to-right and the parent width is known
                if (scope.getDirection() != WritingDirection.Ltr && scope.getParentWidth() != 0) {
                    // Example: parent width 300 and context.type 100 give 200.
                    int mirroredX = scope.getParentWidth() - this.context.type;
                    int origin = (int)0L;
                    PositionScope.handlePlacement(scope, this.context);
                    // Packs origin (zero) into the low 32 bits and mirroredX into the high 32
                    // bits, then adds positionOffset to that packed offset.
                    this.context.moveTo(PackedOffset.plus(origin & 0xFFFFFFFFL | (long)(mirroredX - origin) << 32, this.context.positionOffset), 0.0f, null);
                    break;
                }
                PositionScope.handlePlacement(scope, this.context);
                // Unmirrored path: the zero packed offset leaves just positionOffset as the
                // target.
                this.context.moveTo(PackedOffset.plus(0L, this.context.positionOffset), 0.0f, null);
                break;
            }
            case 2: {
                PositionScope.placeRelative(scope, this.context, 0, 0);
                break;
            }
            case 3: {
                PositionScope.place(scope, this.context, 0, 0);
                break;
            }
            case 4: {
                PositionScope.placeRelative(scope, this.context, 0, 0);
                break;
            }
            case 5: {
                PositionScope.placeRelative(scope, this.context, 0, 0);
                break;
            }
            case 6: {
                PositionScope.place(scope, this.context, 0, 0);
                break;
            }
            case 7: {
                PositionScope.placeRelative(scope, this.context, 0, 0);
                break;
            }
            default: {
                PositionScope.place(scope, this.context, 0, 0);
            }
        }
        return NoResult.INSTANCE;
    }
}
