/*
 * Draws an item and its scan options through the host's canvas scope, but only when the boolean
 * option is set. When enabled, the surface state is saved first, the drawing is mirrored about the
 * center, and the state is restored afterwards.
 */
package com.studio.duckdetector;

public final class DetectionTask7 implements Transformer {
    public final Options scanRecord;
    public final boolean enabled;
    public final RenderItem errorMessage;
    public final ScanOptions sensorLog;

    public DetectionTask7(Options scanRecord, boolean enabled,
                          RenderItem errorMessage,
                          ScanOptions sensorLog) {
        this.scanRecord = scanRecord;
        this.enabled = enabled;
        this.errorMessage = errorMessage;
        this.sensorLog = sensorLog;
    }

    @Override
    public final Object transform(Object obj) {
        ContentHost content = (ContentHost) obj;
        content.throwEmptyState();
        CanvasScope canvasScope = content.canvasScope;
        // If the option is false, nothing is drawn. Either case returns the same empty result.
        if ((Boolean)this.scanRecord.getValue()) {
            boolean enabled = this.enabled;
            RenderItem errorMessage = this.errorMessage;
            ScanOptions sensorLog = this.sensorLog;
            if (enabled) {
                long center = canvasScope.center();
                ValidationReport report = canvasScope.attestationCertIndices;
                // The value is taken before save() and passed to restore, pairing the two calls.
                long cpuCount = report.cpuCount();
                report.surface().save();

                try {
                    // flip horizontally around the center before rendering
                    ((MenuItemHolder)report.transformTarget).scale(-1.0F, 1.0F, center);
                    canvasScope.render(errorMessage, sensorLog);
                } finally {
                    // This runs in finally so the saved state returns even if render throws;
                    // otherwise the mirroring could stay applied to later drawing.
                    SurfaceState.restore(report, cpuCount);
                }
            } else {
                canvasScope.render(errorMessage, sensorLog);
            }
        }

        return EmptyResult.INSTANCE;
    }
}
