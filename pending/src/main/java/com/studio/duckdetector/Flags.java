/*
 * Immutable holder of a mode plus ascending and strict flags, all set once by the constructor.
 */
package com.studio.duckdetector;

public final class Flags {
    public final Mode mode;
    public final boolean ascending;
    public final boolean strict;

    public Flags(Mode mode, boolean ascending, boolean strict) {
        this.mode = mode;
        this.ascending = ascending;
        this.strict = strict;
    }
}
