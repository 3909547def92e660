package com.studio.duckdetector;

import kotlin.jvm.functions.Function0;

/**
 * A finding's row in a severity card (ScanRecord): a rounded surface in the finding's tint that
 * opens the finding's detail card on a tap, with the row body of the finding's kind. Each is a
 * restartable composable whose restart block is ViewStateTask (opcode 0 Zygisk, 1 mounts, 2
 * memory integrity).
 */
public final class FindingRow {
    private FindingRow() {
    }

    /** A row of a severity card (ScanRecord), which opens its finding only while enabled. */
    public static void render(ZygiskFinding finding, long tint, boolean enabled, Function0 onClick, Composer composer, int changed) {
        draw(finding, tint, enabled, onClick, composer, changed, 0);
    }

    public static void render(ReportData finding, long tint, boolean enabled, Function0 onClick, Composer composer, int changed) {
        draw(finding, tint, enabled, onClick, composer, changed, 1);
    }

    public static void render(MemoryIntegrityFinding finding, long tint, boolean enabled, Function0 onClick, Composer composer, int changed) {
        draw(finding, tint, enabled, onClick, composer, changed, 2);
    }

    /** The row of a finding: opcode 0 Zygisk, 1 mounts, 2 memory integrity. */
    static void draw(Object finding, long tint, boolean enabled, Function0 onClick, Composer composer, int changed, int opcode) {
        composer.startRestartGroup(-1817563105 + opcode);
        Surfaces.surface(ClickModifiers.clickable(SizeModifiers.FILL_MAX_WIDTH, enabled, null, onClick, 6), Shapes.rounded(12),
                Colors.withAlpha(0.08F, tint), 0L, 0.0F, 0.0F, null, FindingCard.row(finding, tint, opcode == 0 ? 2 : opcode == 1 ? 1 : 0),
                composer, 12582912, 120);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ViewStateTask(finding, tint, enabled, onClick, changed, opcode));
        }
    }
}
