/*
 * Abstract subclass of AnalysisBase that adds no members of its own.
 */
package com.studio.duckdetector;

public abstract class AbstractTimingAnalysis extends AnalysisBase {
}
