/*
 * Produces one Boolean per phase from two int readings on a shared DefaultProvider, recomputed on
 * each get() call. The phase is chosen at construction and picks which comparison applies.
 */
package com.studio.duckdetector;

public final class TextSubstitutionCheck implements Options {
    public final int phase;
    public final DefaultProvider state;

    public TextSubstitutionCheck(DefaultProvider defaultProvider, int i) {
        this.phase = i;
        this.state = defaultProvider;
    }

    @Override
    public final Object get() {
        int i = this.phase;
        boolean z = true;
        DefaultProvider o = this.state;
        // Any phase other than 0 or 1 falls through to the default branch.
        switch (i) {
            case 0:
                int description = o.attestationCertIndices.description();
                // This is true only if the index reading is positive and flag01 is at least 50
                // below it or higher. For example, 100 and 60 give true, while 100 and 40 give
                // false.
                if (description <= 0 || o.flag01.description() < description - 50) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 1:
                int description2 = o.flag01.description();
                int description3 = o.attestationCertIndices.description();
                return Boolean.valueOf(description2 < description3);
            default:
                // True exactly when flag01 is positive.
                if (o.flag01.description() <= 0) {
                    z = false;
                }
                return Boolean.valueOf(z);
        }
    }
}
