/*
 * Holds one shared object, built once at class initialization by passing nine constant-and-weight
 * pairs to CurveBuilder.build.
 */
package com.studio.duckdetector;

public abstract class ParameterTable {
    public static final Object table;

    static {
        // Weights are 1.0 except one at 0.01 and two at 0.4; the final field is assigned only
        // here.
        table = CurveBuilder.build(new ResultPair[]{
                new ResultPair(Constants.flag18, 1.0f),
                new ResultPair(Constants.boxed01, 1.0f),
                new ResultPair(Constants.flag02, 1.0f),
                new ResultPair(Constants.flag03, 0.01f),
                new ResultPair(Constants.BaseHolder, 1.0f),
                new ResultPair(Constants.flag19, 1.0f),
                new ResultPair(Constants.flag05, 1.0f),
                new ResultPair(Constants.flag06, 0.4f),
                new ResultPair(Constants.flag07, 0.4f)
        });
    }
}
