/*
 * Wraps an input node as a transformer that passes a matrix's values to the node's current screen
 * coordinates, doing nothing when none are set or they are detached.
 */
package com.studio.duckdetector;

public final class LocalToScreenReference extends ComponentBase implements Transformer {
    public final InputNode node;

    public LocalToScreenReference(InputNode node) {
        super(1, Reflection.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
        this.node = node;
    }

    @Override
    public final Object transform(Object obj) {
        // The array itself is handed to transformToScreen, and the return value is always the
        // VoidResult singleton.
        float[] matrix = ((MatrixValue) obj).values;
        // Coordinates are read from the node's state on each call, so later changes are seen
        // without rebuilding this object.
        ScreenCoordinates coordinates = (ScreenCoordinates) this.node.coordinatesState.getValue();
        if (coordinates != null) {
            // Only attached coordinates are transformed
            if (!coordinates.isAttached()) {
                coordinates = null;
            }
            if (coordinates != null) {
                coordinates.transformToScreen(matrix);
            }
        }
        return VoidResult.INSTANCE;
    }
}
