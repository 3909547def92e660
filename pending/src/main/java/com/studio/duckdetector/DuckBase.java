/*
 * Abstract base that passes a null argument to AbstractKeyedEntry and shares one AlignmentToken
 * constant.
 */
package com.studio.duckdetector;

public abstract class DuckBase extends AbstractKeyedEntry {
    public static final AlignmentToken DEFAULT_CAPACITY = new AlignmentToken(25);

    protected DuckBase() {
        super(null);
    }
}
