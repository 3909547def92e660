package com.studio.duckdetector;

/**
 * A numbered row as DetectorLambda restarts it: the number in a small circle, then the label, on
 * a rounded surface. No screen of the first commit hosts the rows yet.
 * The first commit holds no such host, so the rounded surface around the row is chosen.
 */
public final class DetectorComposables {
    private DetectorComposables() {
    }

    /** DetectorLambda's row (variant 0) on a rounded surface, with variant 1 as its restart block. */
    public static void labeledRow(int number, String label, Composer composer, int changed) {
        // The restart group key stays fixed across compositions; the row body is remembered under
        // its own key.
        composer.startRestartGroup(-1186349112);
        Surfaces.surface(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), Shapes.rounded(12),
                Theme.colors(composer).surfaceVariant, 0L, 0.0F, 0.0F, null,
                ComposableLambdas.remember(-1186350287, new DetectorLambda(label, number), composer), composer, 12582918, 120);
        ScopeUpdateScope scope = composer.endRestartGroup();
        // A null scope means nothing inside can ask for a redraw; otherwise the block redraws with
        // the same number, flags and label.
        if (scope != null) {
            scope.block = new DetectorLambda(number, changed, label);
        }
    }
}
