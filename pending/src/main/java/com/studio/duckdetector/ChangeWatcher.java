/*
 * Callback that records whether one specific ContextInfo object is ever passed as a value.
 */
package com.studio.duckdetector;

/**
 * 监控特定上下文是否被传入回调
 */
final public class ChangeWatcher implements Callback3 {
    public final ContextInfo watched;
    public boolean notified = false;

    public ChangeWatcher(ContextInfo watched) {
        this.watched = watched;
    }

    @Override
    public final void accept(Argument name, Object value) {
        // Identity comparison, not equals.
        if (value == watched) {
            notified = true;
        }
    }
}
