package com.studio.duckdetector;

/**
 * Stand-in for the holder that ToastCountdownTask's second role (type 1, another merged lambda)
 * updates: when its counter or message changes, a computed report is dropped and made again. The
 * library class is not identified; only the members that role touches are here.
 */
public class MethodArgs {
    public TaskCounter counter;
    public String message;
    public InvocationTarget target;
    public Object value;
    public Object[] values;
    public ValidationReport report;

    public void recompute() {
    }
}
