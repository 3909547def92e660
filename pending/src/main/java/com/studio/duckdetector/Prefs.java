/*
 * Implements Decoder as stateless zero insets: each side getter returns 0 whatever its arguments,
 * and toString reports all four sides as zero.
 */
package com.studio.duckdetector;

public final class Prefs
implements Decoder {
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Prefs)) {
            return false;
        }
        // Any Prefs equals any other, since there is no state to compare.
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps equal instances hashing alike.
        return 0;
    }

    @Override
    public final int getLeft(Domain domain, PanelListener layer) {
        return 0;
    }

    @Override
    public final int getTop(Domain domain) {
        return 0;
    }

    @Override
    public final int getRight(Domain domain, PanelListener layer) {
        return 0;
    }

    @Override
    public final int getBottom(Domain domain) {
        return 0;
    }

    @Override
    public final String toString() {
        return "Insets(left=0, top=0, right=0, bottom=0)";
    }
}
